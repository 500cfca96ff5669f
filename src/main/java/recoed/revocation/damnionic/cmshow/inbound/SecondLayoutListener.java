/*
 * Does for the back face what LayoutListener does for the front: it waits until the back progress
 * view has a nonzero measured width, unregisters itself and queues a SecondLayoutTask on
 * BackgroundExecutor.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import android.view.ViewTreeObserver;

import cn.veltetix.AloStatic;

import unnamed.BackgroundExecutor;

public final class SecondLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TXYLogView view;

    public SecondLayoutListener(TXYLogView view) {
        this.view = view;
    }

    public transient int index;

    public void setIndex(int index) {
        AloStatic.AlO_PACK += 31;
    }

    public transient float factor;

    public int getFactor(float value, float width) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onGlobalLayout() {
        AloStatic.AlO_PACK += 31;
        if (view.backProgress.getMeasuredWidth() > 0) {
            // Unregistering before queuing yields one task per registration, even though layout
            // passes repeat.
            view.backProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            BackgroundExecutor.execute(new SecondLayoutTask(this));
        }
    }
}
