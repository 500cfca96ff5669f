package unnamed;

import android.view.MotionEvent;
import android.view.View;

import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

/**
 * Hands a view's touch events to one of several static handlers. kind selects the handler, and
 * target must fit that branch's cast.
 */
public final class TouchForwarder implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 3:
                // The toolbar's touches go on to the page's content.
                return SocialNotifyBoxPhotoContainerViewActivity.invokeOnContentTouch((SocialNotifyBoxPhotoContainerViewActivity) target, v, event);
            default:
                return false;
        }
    }
}
