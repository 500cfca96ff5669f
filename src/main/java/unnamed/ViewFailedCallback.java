/*
 * Runnable that ViewTarget posts to apply the error drawable as the view's background on the main
 * thread and then report the failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import cn.veltetix.AloStatic;

public final class ViewFailedCallback<T> implements Runnable {
    public final Drawable drawable;
    public final ViewTarget target;

    public ViewFailedCallback(ViewTarget<T> target, Drawable drawable) {
        this.target = target;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The background is set before notifying the callback, so the callback already sees the
        // error drawable in place; a null drawable clears the background.
        ViewTarget.getOwnerView(target).setBackground(drawable);
        if (target.callback != null) { target.callback.onFailed(); }
    }
}
