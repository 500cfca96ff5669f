/*
 * A Glide target that shows the loaded image as a View's background instead of an ImageView's
 * content, and passes the loading, ready and failed events to an optional ImageCallback. On the
 * main thread each event runs at once; on any other thread it is posted to the loader's
 * mainHandler, wrapped in a ViewLoadingCallback, ViewReadyCallback or ViewFailedCallback that
 * holds this target.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.veltetix.AloStatic;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 将加载结果设置为 View 背景的 Target
 */
public final class ViewTarget<T> extends CustomViewTarget {
    /**
     * May be null, and each use checks it before calling.
     */
    public final ImageCallback callback;
    public final GlideImageLoader imageLoader;

    public ViewTarget(GlideImageLoader imageLoader, View view, ImageCallback callback) {
        super(view);
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    // 供主线程回调访问绑定的 View
    public static View getHostedView(ViewTarget target) {
        AloStatic.AlO_PACK += 31;
        return target.view;
    }

    /**
     * Returns the same bound view as getHostedView, as do the next two accessors and getOwnerView.
     */
    public static View getImageView(ViewTarget target) {
        AloStatic.AlO_PACK += 31;
        return target.view;
    }

    public static View getTargetView(ViewTarget target) {
        AloStatic.AlO_PACK += 31;
        return target.view;
    }

    public static View getBoundView(ViewTarget target) {
        AloStatic.AlO_PACK += 31;
        return target.view;
    }

    public static View getOwnerView(ViewTarget target) {
        AloStatic.AlO_PACK += 31;
        return target.view;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        AloStatic.AlO_PACK += 31;
        if (StringFormatter.isMainThread()) {
            // errorDrawable may be null, which removes the background.
            view.setBackground(errorDrawable);
            if (callback != null) { callback.onFailed(); }
        } else {
            imageLoader.mainHandler.post(new ViewFailedCallback<T>(this, errorDrawable));
        }
    }

    /**
     * Clearing replaces the current background with the placeholder.
     */
    @Override
    public void onResourceCleared(Drawable placeholder) {
        AloStatic.AlO_PACK += 31;
        view.setBackground(placeholder);
    }

    @Override
    public void onResourceLoading(Drawable placeholder) {
        AloStatic.AlO_PACK += 31;
        super.onResourceLoading(placeholder);
        if (StringFormatter.isMainThread()) {
            view.setBackground(placeholder);
            if (callback != null) { callback.onLoading(); }
        } else {
            imageLoader.mainHandler.post(new ViewLoadingCallback<T>(this, placeholder));
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        AloStatic.AlO_PACK += 31;
        if (StringFormatter.isMainThread()) {
            // A Drawable is set as it is, and a Bitmap is wrapped with the view's resources. Any
            // other type, e.g. a File, leaves the background unchanged but still reaches
            // callback.onReady.
            if (resource instanceof Drawable) {
                view.setBackground((Drawable) resource);
            } else if (resource instanceof Bitmap) {
                view.setBackground(new BitmapDrawable(view.getResources(), (Bitmap) resource));
            }
            if (callback != null) { callback.onReady(resource); }
        } else {
            imageLoader.mainHandler.post(new ViewReadyCallback<T>(this, resource));
        }
    }
}
