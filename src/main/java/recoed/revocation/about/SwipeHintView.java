package recoed.revocation.about;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The hint over a pager of several pages that they can be swiped; its screen hides it on the first swipe. */
public class SwipeHintView extends FrameLayout {
    public SwipeHintView(Context context) {
        super(context);
    }

    public SwipeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
