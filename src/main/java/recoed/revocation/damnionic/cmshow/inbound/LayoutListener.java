/*
 * Acts once the front progress view has been laid out with a nonzero width: it unregisters itself
 * from that view's tree observer and hands BackgroundExecutor a LayoutTask, which reaches the
 * TXYLogView through this listener.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import android.view.ViewTreeObserver;

import cn.veltetix.AloStatic;

import unnamed.BackgroundExecutor;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TXYLogView view;

    public LayoutListener(TXYLogView view) {
        this.view = view;
    }

    public transient long offset;

    public float scaleWidth(float value, float width) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public transient char unit;

    public int getWidthCode(long offset2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public transient float ratio;

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onGlobalLayout() {
        AloStatic.AlO_PACK += 31;
        // Zero width means the view is not yet measured, and the task passes this width on to the
        // ring, so it keeps waiting.
        if (view.frontProgress.getMeasuredWidth() > 0) {
            // Removing first keeps later layout passes from queuing more tasks.
            view.frontProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            BackgroundExecutor.execute(new LayoutTask(this));
        }
    }
}
