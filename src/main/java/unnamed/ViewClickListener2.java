package unnamed;

import android.view.ViewTreeObserver;

import recoed.whittaker.derived.adjugate.UpdateCiInfoResponseActivity;

/**
 * Hands a view tree's layout passes to one of several static handlers. kind selects the handler,
 * and target must fit that branch's cast.
 */
public final class ViewClickListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public ViewClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 4:
                UpdateCiInfoResponseActivity.routeLayoutChange((UpdateCiInfoResponseActivity) target);
                break;
            default:
                break;
        }
    }
}
