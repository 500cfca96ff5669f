/*
 * Runnable that ViewTarget posts when loading starts off the main thread; it shows the placeholder
 * as the background and then calls onLoading.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import cn.veltetix.AloStatic;

public final class ViewLoadingCallback<T> implements Runnable {
    public final Drawable drawable;
    public final ViewTarget target;

    public ViewLoadingCallback(ViewTarget<T> target, Drawable drawable) {
        this.target = target;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // The placeholder may be null, in which case the view's background is cleared.
        ViewTarget.getBoundView(target).setBackground(drawable);
        if (target.callback != null) { target.callback.onLoading(); }
    }
}
