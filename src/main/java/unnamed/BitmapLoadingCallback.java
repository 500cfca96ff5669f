/*
 * Runnable that BitmapTarget posts when a load starts off the main thread, so the callback's
 * onLoading runs on the main looper.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class BitmapLoadingCallback<T> implements Runnable {
    public final BitmapTarget target;

    public BitmapLoadingCallback(BitmapTarget<T> target) {
        this.target = target;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // A null callback is allowed and simply skipped.
        if (target.callback != null) { target.callback.onLoading(); }
    }
}
