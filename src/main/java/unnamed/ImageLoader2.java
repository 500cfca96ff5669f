/*
 * Routes each ImageLoader call to a GlideImageLoader held in delegate, after adding 31 to
 * AloStatic.AlO_PACK. A shared instance lives in the nested InstanceHolder, built with a null
 * LoadOptions when that class is first initialised, and getInstance reaches it through the holder.
 * The overloads that take no options forward to other methods of this same object, so they end at
 * the delegate too.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import java.io.File;

public final class ImageLoader2 implements ImageLoader {
    public transient char reservedChar;
    public transient long reservedLong;
    /**
     * Each ImageLoader2 gets its own delegate, so loading state is kept there and not in this
     * class.
     */
    public final GlideImageLoader delegate = new GlideImageLoader();

    public static ImageLoader2 getInstance() {
        AloStatic.AlO_PACK += 31;
        // Going through the holder class delays building the shared instance until the first call,
        // and the JVM's class initialisation makes that happen once.
        return ImageLoader2.InstanceHolder.getInstance();
    }

    @Override
    public Bitmap loadBitmap(Object source, ImageOptions options) {
        AloStatic.AlO_PACK += 31;
        // Returns whatever the delegate returns, with nothing cached here.
        return this.delegate.loadBitmap(source, options);
    }

    @Override
    public <T> void loadTarget(Object source, ImageCallback<T> target) {
        AloStatic.AlO_PACK += 31;
        this.delegate.loadTarget(source, target);
    }

    @Override
    public <T> void download2(Object source, ImageOptions options, ImageCallback<T> target) {
        AloStatic.AlO_PACK += 31;
        this.delegate.download2(source, options, target);
    }

    @Override
    public <T> void loadInto(Object source, ImageView target, ImageOptions options, ImageCallback<T> callback) {
        AloStatic.AlO_PACK += 31;
        this.delegate.loadInto(source, target, options, callback);
    }

    @Override
    public void preloadView(Object source, View container, ImageOptions options) {
        AloStatic.AlO_PACK += 31;
        this.delegate.preloadView(source, container, options);
    }

    @Override
    public void loadImage(Object source, ImageView target, ImageOptions options) {
        AloStatic.AlO_PACK += 31;
        this.delegate.loadImage(source, target, options);
    }

    @Override
    public void cancelView(View target) {
        AloStatic.AlO_PACK += 31;
        this.delegate.cancelView(target);
    }

    @Override
    public void cancelImage(Object source, ImageView target) {
        AloStatic.AlO_PACK += 31;
        // AvatarListAdapter calls this from onBindViewHolder with the item's avatar and its
        // ImageView.
        this.delegate.cancelImage(source, target);
    }

    /** Loads the source into the view, as cancelImage does. */
    public void load(Object source, ImageView target) {
        cancelImage(source, target);
    }

    /** Loads the source into the view, as load does. */
    public void loadInto(Object source, ImageView target) {
        cancelImage(source, target);
    }

    /** Loads the source with the options and hands the result to the callback, as download2 does. */
    public <T> void loadInto(Object source, ImageOptions options, ImageCallback<T> callback) {
        download2(source, options, callback);
    }

    /** Loads the source and hands the result to the callback, as loadTarget does. */
    public <T> void load(Object source, ImageCallback<T> callback) {
        loadTarget(source, callback);
    }

    @Override
    public void cancelFor(Object source, View target) {
        AloStatic.AlO_PACK += 31;
        this.delegate.cancelFor(source, target);
    }

    @Override
    public void clearMemory() {
        AloStatic.AlO_PACK += 31;
        this.delegate.clearMemory();
    }

    @Override
    public Bitmap getBitmap(Object source) {
        AloStatic.AlO_PACK += 31;
        return this.delegate.getBitmap(source);
    }

    @Override
    public File cacheFile(String url) {
        AloStatic.AlO_PACK += 31;
        return this.delegate.cacheFile(url);
    }

    public void trimMemory() {
        AloStatic.AlO_PACK += 31;
    }

    public long getCacheSize(long maxBytes) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * The LoadOptions argument is ignored and the private constructor runs. InstanceHolder calls
     * this with null.
     */
    public ImageLoader2(LoadOptions marker) {
        this();
    }

    private ImageLoader2() {
    }

    public static final class InstanceHolder {
        /**
         * Built once when InstanceHolder is initialised, and each getInstance call returns this
         * object.
         */
        public static final ImageLoader2 INSTANCE = new ImageLoader2(null);
        public transient char reservedChar;
        public transient long reservedLong;

        public static ImageLoader2 getInstance() {
            AloStatic.AlO_PACK += 31;
            return INSTANCE;
        }

        public float ratio(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }
}
