/*
 * Glide target with no view that only relays load events to an ImageCallback. Each event checks
 * StringFormatter.isMainThread(). On the main thread it calls the callback directly; otherwise it
 * posts a Bitmap*Callback Runnable to the loader's mainHandler, so the callback is always reached
 * on the main looper.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import cn.veltetix.AloStatic;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Built by GlideImageLoader.download2. The no-argument CustomTarget constructor asks for
 * Target.SIZE_ORIGINAL, so the decoded size comes only from options such as override.
 */
public final class BitmapTarget<T> extends CustomTarget {
    public final ImageCallback callback;
    public final GlideImageLoader imageLoader;

    public BitmapTarget(GlideImageLoader imageLoader, ImageCallback callback) {
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    /**
     * Clearing is not forwarded to the callback; this target keeps no reference to the resource,
     * so there is nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        AloStatic.AlO_PACK += 31;
        super.onLoadFailed(errorDrawable);
        // The callback is invoked inline only on the main thread; on other threads it is posted so
        // that the UI-facing callback never runs on a Glide worker.
        if (StringFormatter.isMainThread()) {
            if (callback != null) { callback.onFailed(); }
        } else {
            imageLoader.mainHandler.post(new BitmapFailedCallback<T>(this));
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        AloStatic.AlO_PACK += 31;
        super.onLoadStarted(placeholder);
        if (StringFormatter.isMainThread()) {
            if (callback != null) { callback.onLoading(); }
        } else {
            imageLoader.mainHandler.post(new BitmapLoadingCallback<T>(this));
        }
    }

    /**
     * The resource is passed on unchanged; its runtime type follows the class chosen by
     * resolveTargetClass, e.g. Bitmap for a callback typed on Bitmap.
     */
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        AloStatic.AlO_PACK += 31;
        if (StringFormatter.isMainThread()) {
            if (callback != null) { callback.onReady(resource); }
        } else {
            imageLoader.mainHandler.post(new BitmapReadyCallback<T>(this, resource));
        }
    }
}
