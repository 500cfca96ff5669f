package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The action button of the member select dialog (layout hs, id alo_tvAction): a text label that
 * the dialog enables, titles and listens to.
 */
public class ActionButtonView extends TextView {

    public ActionButtonView(Context context) {
        super(context);
    }

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
