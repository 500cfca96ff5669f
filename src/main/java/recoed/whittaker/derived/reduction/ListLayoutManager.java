package recoed.whittaker.derived.reduction;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's list layout manager: vertical unless told otherwise.
 */
public class ListLayoutManager extends LinearLayoutManager {
    public ListLayoutManager(Context context) {
        super(context);
    }

    public ListLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
