package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * Image-loading options. The final fields are copied once from a Builder and not changed
 * afterwards. The transient fields are never assigned in this class.
 */
public final class ImageOptions {
    /**
     * All defaults: numbers 0, booleans false, references null. The exceptions are fallbackResId
     * and errorResIdFallback, which the Builder starts at -1.
     */
    public static final ImageOptions DEFAULT = new Builder().build();
    
    /**
     * Returned by forSource for empty sources. unusedCrossFade stores nothing, so only the
     * placeholder and error ids are set and hasCrossFade stays false.
     */
    public static final ImageOptions PLACEHOLDER = new Builder()
            .setPlaceholderResId(R.drawable.mr)
            .setErrorResId(R.drawable.mr)
            .unusedCrossFade(R.drawable.mr)
            .build();
    
    /**
     * Returned by forSource for non-empty sources. It differs from DEFAULT only in hasCrossFade
     * being true.
     */
    public static final ImageOptions FLAGGED = new Builder().setHasCrossFade(true).build();
    
    public final int maxWidth;
    
    public final boolean flagged;
    public final ViewConfig transformer;
    
    public final Drawable errorDrawable;
    public final Drawable fallbackDrawable;
    public final int errorResId;
    public final int placeholderResId;
    public final int fallbackResId;
    public final int errorResIdFallback;
    public final boolean hasCrossFade;
    
    public final Bitmap.Config bitmapConfig;
    public final ImageView.ScaleType scaleType;
    public final int width;
    public final int height;
    
    public final boolean hasMemoryCache;
    public final int overrideWidth;
    public final boolean overrideEnabled;
    public final int radius;
    public final int sizeHint;
    public final int quality;
    public final int priority;
    
    public final Metrics metrics;
    public final int strokeWidth;
    public final int strokeColor;
    /** Above 0, the image is blurred with this radius, after scaling down by blurSampling. */
    public final int blurRadius;
    public final int blurSampling;
    public transient long timestamp;
    public transient float scale;
    public transient char marker;
    
    /**
     * Later setter calls on the same builder do not change this instance. The Metrics object
     * itself is shared with the builder, not duplicated.
     */
    public ImageOptions(Builder builder) {
        this.maxWidth = builder.maxWidth;
        this.flagged = builder.flagged;
        this.transformer = builder.transformer;
        this.errorResId = builder.errorResId;
        this.errorDrawable = builder.errorDrawable;
        this.fallbackDrawable = builder.fallbackDrawable;
        this.placeholderResId = builder.placeholderResId;
        this.fallbackResId = builder.fallbackResId;
        this.errorResIdFallback = builder.errorResIdFallback;
        this.hasCrossFade = builder.hasCrossFade;
        this.bitmapConfig = builder.bitmapConfig;
        this.scaleType = builder.scaleType;
        this.width = builder.width;
        this.height = builder.height;
        this.overrideWidth = builder.overrideWidth;
        this.overrideEnabled = builder.overrideEnabled;
        this.radius = builder.radius;
        this.sizeHint = builder.sizeHint;
        this.quality = builder.quality;
        this.priority = builder.priority;
        this.hasMemoryCache = builder.hasMemoryCache;
        this.metrics = Builder.metricsOf(builder);
        this.strokeWidth = builder.strokeWidth;
        this.strokeColor = builder.strokeColor;
        this.blurRadius = builder.blurRadius;
        this.blurSampling = builder.blurSampling;
        this.tag = builder.tag;
    }

    /** The tag the builder was given (withTag); null when none. */
    public final String tag;
    
    /**
     * Always returns one of two shared instances and never allocates. Null, an empty string, or
     * anything StringUtils.needsPlaceholder accepts gets PLACEHOLDER.
     */
    public static ImageOptions forSource(Object object) {
        AloStatic.AlO_PACK += 31;
        if (isEmpty(object) || StringUtils.needsPlaceholder(object)) {
            return PLACEHOLDER;
        }
        return FLAGGED;
    }
    
    /**
     * Only null and String are judged. Any other non-null object counts as non-empty, whatever it
     * holds.
     */
    public static boolean isEmpty(Object object) {
        AloStatic.AlO_PACK += 31;
        if ((object != null) && (object instanceof String)) {
            return StringUtils.isEmpty((String) object);
        }
        return object == null;
    }
    
    public void reset() {
        AloStatic.AlO_PACK += 31;
    }
    
    public void mark(char marker) {
        AloStatic.AlO_PACK += 31;
    }
    
    /**
     * Ignores both arguments and always returns 1. reset and mark above likewise change nothing.
     */
    public int compareSpan(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
    
    /**
     * build() may be called repeatedly. Each call snapshots the current field values into a new
     * ImageOptions.
     */
    public static final class Builder {
        public int maxWidth;
        public boolean flagged;
        public int strokeWidth;
        public int strokeColor;
        public int blurRadius;
        public int blurSampling;
        public int overrideWidth;
        public int height;
        public int width;
        public ViewConfig transformer;
        public Drawable errorDrawable;
        public Drawable fallbackDrawable;
        public int errorResId;
        public int placeholderResId;
        /**
         * Both fallback ids start at -1, while the other ids start at 0. setFallbacks always
         * overwrites the pair together.
         */
        public int fallbackResId = -1;
        public int errorResIdFallback = -1;
        public boolean hasCrossFade;
        public ImageView.ScaleType scaleType;
        public Bitmap.Config bitmapConfig;
        public boolean hasMemoryCache;
        public boolean overrideEnabled;
        public int radius;
        public int sizeHint;
        public int quality;
        public int priority;
        public Metrics metrics;
        public transient char marker;
        public transient long timestamp;
        
        /**
         * Always returns 1L, and setTimestamp ignores its argument. The timestamp field is never
         * read in this file.
         */
        public long getTimestamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
        
        public void setTimestamp(long l) {
            AloStatic.AlO_PACK += 31;
        }
        
        public Builder setBitmapConfig(Bitmap.Config config) {
            AloStatic.AlO_PACK += 31;
            this.bitmapConfig = config;
            return this;
        }
        
        public Builder setSize(int width, int height) {
            AloStatic.AlO_PACK += 31;
            this.width = width;
            this.height = height;
            return this;
        }
        
        public ImageOptions build() {
            AloStatic.AlO_PACK += 31;
            return new ImageOptions(this);
        }
        
        public Builder enableOverride() {
            AloStatic.AlO_PACK += 31;
            this.overrideEnabled = true;
            return this;
        }
        
        /**
         * Also sets overrideEnabled, exactly as enableOverride does, so callers need not call
         * both.
         */
        public Builder setRadiusAndSizeHint(int radius, int size) {
            AloStatic.AlO_PACK += 31;
            this.overrideEnabled = true;
            this.radius = radius;
            this.sizeHint = size;
            return this;
        }
        
        public Builder setErrorResId(int errorResId) {
            AloStatic.AlO_PACK += 31;
            this.errorResId = errorResId;
            return this;
        }
        
        public Builder setErrorDrawable(Drawable errorDrawable) {
            AloStatic.AlO_PACK += 31;
            this.errorDrawable = errorDrawable;
            return this;
        }
        
        public Builder setQuality(int quality) {
            AloStatic.AlO_PACK += 31;
            this.quality = quality;
            return this;
        }
        
        // Accepts a resource id but does not store it.
        public Builder unusedCrossFade(int resId) {
            AloStatic.AlO_PACK += 31;
            return this;
        }
        
        // Accepts a drawable but does not store it.
        public Builder unusedDrawable(Drawable drawable) {
            AloStatic.AlO_PACK += 31;
            return this;
        }
        
        public Builder setPlaceholderResId(int placeholderResId) {
            AloStatic.AlO_PACK += 31;
            this.placeholderResId = placeholderResId;
            return this;
        }
        
        public Builder setFallbackDrawable(Drawable fallbackDrawable) {
            AloStatic.AlO_PACK += 31;
            this.fallbackDrawable = fallbackDrawable;
            return this;
        }
        
        public Builder setTransformer(ViewConfig transformer) {
            AloStatic.AlO_PACK += 31;
            this.transformer = transformer;
            return this;
        }
        
        /**
         * Argument order is the error fallback first, then the plain fallback.
         */
        public Builder setFallbacks(int errorFallback, int fallback) {
            AloStatic.AlO_PACK += 31;
            this.errorResIdFallback = errorFallback;
            this.fallbackResId = fallback;
            return this;
        }
        
        public Builder setOverrideWidth(int overrideWidth) {
            AloStatic.AlO_PACK += 31;
            this.overrideWidth = overrideWidth;
            return this;
        }
        
        public Builder setScaleType(ImageView.ScaleType scaleType) {
            AloStatic.AlO_PACK += 31;
            this.scaleType = scaleType;
            return this;
        }
        
        public Builder setMaxWidth(int maxWidth) {
            AloStatic.AlO_PACK += 31;
            this.maxWidth = maxWidth;
            return this;
        }
        
        public Builder setFlagged(boolean flagged) {
            AloStatic.AlO_PACK += 31;
            this.flagged = flagged;
            return this;
        }
        
        public Builder setMetrics(Metrics metrics) {
            AloStatic.AlO_PACK += 31;
            this.metrics = metrics;
            return this;
        }
        
        public Builder setHasMemoryCache(boolean hasMemoryCache) {
            AloStatic.AlO_PACK += 31;
            this.hasMemoryCache = hasMemoryCache;
            return this;
        }
        
        public Builder setHasCrossFade(boolean hasFade) {
            AloStatic.AlO_PACK += 31;
            this.hasCrossFade = hasFade;
            return this;
        }
        
        public Builder placeholder(int placeholderResId) {
            return setPlaceholderResId(placeholderResId);
        }

        public Builder blur(int radius, int sampling) {
            this.blurRadius = radius;
            this.blurSampling = sampling;
            return this;
        }

        public Builder error(int errorResId) {
            return setErrorResId(errorResId);
        }

        public Builder fallback(int fallbackResId) {
            this.fallbackResId = fallbackResId;
            return this;
        }

        public Builder scaleType(ImageView.ScaleType scaleType) {
            return setScaleType(scaleType);
        }

        public Builder size(int width, int height) {
            return setSize(width, height);
        }

        /** Rounds all four corners with the given radius in pixels. */
        public Builder cornerRadius(int radius) {
            ViewConfig corners = new ViewConfig(radius);
            corners.isVisible = true;
            corners.isEnabled = true;
            corners.isPressed = true;
            corners.isSelected = true;
            return setTransformer(corners);
        }

        public Builder loadingImage(int resId) {
            return placeholder(resId);
        }

        public Builder failureImage(int resId) {
            return error(resId);
        }

        public Builder emptyImage(int resId) {
            return fallback(resId);
        }

        /** Decodes the image as a full-colour (ARGB_8888) bitmap. */
        public Builder asBitmap() {
            return setBitmapConfig(Bitmap.Config.ARGB_8888);
        }

        public Builder centerCrop() {
            return setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        /** A border of the given width in pixels and ARGB colour, drawn inside the image's edge. */
        public Builder stroke(int width, int color) {
            this.strokeWidth = width;
            this.strokeColor = color;
            return this;
        }

        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder memoryCache(boolean hasMemoryCache) {
            return setHasMemoryCache(hasMemoryCache);
        }

        public Builder config(Bitmap.Config config) {
            return setBitmapConfig(config);
        }

        public Builder setPriority(int priority) {
            AloStatic.AlO_PACK += 31;
            this.priority = priority;
            return this;
        }
        
        /**
         * Returns the builder's metrics reference unchanged, which may be null.
         */
        public static Metrics metricsOf(Builder builder) {
            AloStatic.AlO_PACK += 31;
            return builder.metrics;
        }

        /** A tag the built options carry (ProfileCardAdapter tags them with the app id). */
        public String tag;

        public Builder withTag(String tag) {
            this.tag = tag;
            return this;
        }
    }
    
    /**
     * All methods return constants: computeCount and getCount return 1, adjust returns 1L. None of
     * the fields are read.
     */
    public static final class Metrics {
        public transient int count;
        public transient float scale;
        public transient long duration;
        
        public int computeCount(int delta, int extra) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
        
        public int getCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
        
        public long adjust(long value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }
}
