/*
 * Glide RequestListener attached by GlideImageLoader.loadInto that reports success or failure of
 * an ImageView load to an ImageCallback on the main thread. Both methods return false, so Glide
 * still applies the resource or error drawable to the ImageView itself.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class LoadListener<T> implements RequestListener {
    public final ImageCallback callback;
    public final GlideImageLoader imageLoader;

    public LoadListener(GlideImageLoader imageLoader, ImageCallback callback) {
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        AloStatic.AlO_PACK += 31;
        // On a worker thread the failure is always posted, and LoadFailedCallback checks for a
        // null callback when it runs.
        if (StringFormatter.isMainThread()) {
            if (callback != null) {
                callback.onFailed();
            }
        } else {
            imageLoader.mainHandler.post(new LoadFailedCallback<T>(this));
        }
        // Returning false means the event is not consumed, so Glide goes on to update the target
        // normally.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        AloStatic.AlO_PACK += 31;
        // The null check happens before posting, so LoadReadyCallback is only created when a
        // callback exists.
        if (callback != null) {
            if (StringFormatter.isMainThread()) {
                callback.onReady(resource);
            } else {
                imageLoader.mainHandler.post(new LoadReadyCallback<T>(this, resource));
            }
        }
        return false;
    }
}
