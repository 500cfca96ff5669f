package recoed.whittaker.derived.reduction;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The app's grid layout manager.
 */
public class SpanLayoutManager extends GridLayoutManager {
    public SpanLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SpanLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
