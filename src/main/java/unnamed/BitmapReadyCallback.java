/*
 * Runnable that carries a finished resource from BitmapTarget to the main thread and passes it to
 * the callback's onReady.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class BitmapReadyCallback<T> implements Runnable {
    public final BitmapTarget target;
    /**
     * The resource as Glide delivered it: a Drawable, Bitmap or File, depending on the class the
     * request was built for.
     */
    public final Object result;

    public BitmapReadyCallback(BitmapTarget<T> target, Object result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // Skipped when the target was built without a callback.
        if (target.callback != null) { target.callback.onReady(result); }
    }
}
