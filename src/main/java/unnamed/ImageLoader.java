/*
 * Declares the image operations: caching to a file, loading into views, bitmaps or callbacks,
 * preloading, cancelling and clearing memory. Most calls take an Object lifecycle first, and
 * getInstance hands back what ImageLoader2.getInstance() returns.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {
    /** The app's one loader, ImageLoader2. */
    static ImageLoader2 getInstance() {
        // As a static interface method, it is reached only as ImageLoader.getInstance() and is not
        // inherited by implementing classes.
        return ImageLoader2.getInstance();
    }

    File cacheFile(String url);
    <T> void loadTarget(Object lifecycle, ImageCallback<T> callback);
    void cancelView(View view);
    <T> void download2(Object lifecycle, ImageOptions options, ImageCallback<T> callback);
    /** Loads the source into the view; the new request replaces whatever was loading there. */
    void cancelImage(Object lifecycle, ImageView view);
    void preloadView(Object lifecycle, View target, ImageOptions options);
    void clearMemory();
    /**
     * Returns the bitmap directly, unlike the callback-based loads.
     */
    Bitmap loadBitmap(Object lifecycle, ImageOptions options);
    void loadImage(Object lifecycle, ImageView view, ImageOptions options);
    void cancelFor(Object lifecycle, View view);
    <T> void loadInto(Object lifecycle, ImageView view, ImageOptions options, ImageCallback<T> callback);
    /**
     * Takes a plain Object rather than a View.
     */
    Bitmap getBitmap(Object view);
}
