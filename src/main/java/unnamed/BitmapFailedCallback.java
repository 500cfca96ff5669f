/*
 * Runnable that BitmapTarget posts to the main thread after a failed load, so the callback's
 * onFailed runs on the main thread.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class BitmapFailedCallback<T> implements Runnable {
    public final BitmapTarget target;

    public BitmapFailedCallback(BitmapTarget<T> target) {
        this.target = target;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The callback may be null, so a target created without one does nothing here.
        if (target.callback != null) { target.callback.onFailed(); }
    }
}
