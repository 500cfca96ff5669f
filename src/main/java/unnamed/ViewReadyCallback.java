/*
 * Runnable that ViewTarget posts to show a finished resource as the view's background on the main
 * thread and then pass it to the callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cn.veltetix.AloStatic;

public final class ViewReadyCallback<T> implements Runnable {
    public final Object result;
    public final ViewTarget target;

    public ViewReadyCallback(ViewTarget<T> target, Object result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // Drawables are set directly, and Bitmaps are wrapped in a BitmapDrawable using the view's
        // resources. Any other result, such as a File, leaves the background untouched but is
        // still reported as ready.
        if (result instanceof Drawable) {
            ViewTarget.getHostedView(target).setBackground((Drawable) result);
        } else if (result instanceof Bitmap) {
            ViewTarget.getTargetView(target).setBackground(new BitmapDrawable(ViewTarget.getImageView(target).getResources(), (Bitmap) result));
        }
        if (target.callback != null) { target.callback.onReady(result); }
    }
}
