/*
 * Implements ImageLoader on top of Glide, and every load path except getBitmap, cacheFile and
 * cancelView goes through buildRequest. buildRequest turns an ImageOptions into a RequestBuilder
 * with a cross-fade, placeholder and error images, a decode format, a cache strategy, a size
 * override, an ordered chain of transformations and an optional thumbnail. The public entry points
 * differ only in where the request ends: an ImageView, a View background through ViewTarget, a
 * callback target, or a blocking Future for a Bitmap or cached File. resolveTargetClass reads the
 * callback's generic type to choose a Bitmap, File or Drawable result. When
 * Profile24XYPHProfileServiceRouter.isRestricted() is true, disk caching is off and the blocking
 * getters return null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Glide 实现
 */
public final class GlideImageLoader implements ImageLoader {
    // 主线程Handler
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Passes no decode class, so buildRequest uses manager.load and Glide decodes to a Drawable,
     * which is what the ImageView entry points use.
     */
    private RequestBuilder buildDefaultRequest(Object source, ImageOptions options, Transformation transformation) {
        AloStatic.AlO_PACK += 31;
        return buildRequest(source, options, null, transformation);
    }

    /**
     * 构建加载请求
     * @param source 图片源
     * @param options 图片选项
     * @param resource 对应实现类
     * @param transformation 转换实现类
     * @return 图片请求
     */
    private RequestBuilder buildRequest(Object source, ImageOptions options, Class resource, Transformation transformation) {
        AloStatic.AlO_PACK += 31;
        // A null options falls back to ImageOptions.forSource(source), so every later field read
        // works on a non-null object.
        if (options == null) options = ImageOptions.forSource(source);

        RequestManager manager = Glide.with(getContext());
        // A null source becomes an empty string, so source.toString() in the error logs below
        // cannot throw a NullPointerException.
        if (source == null) {
            source = "";
        }
        RequestBuilder builder = null;
        // Null and array classes fall back to the default Drawable loader; any other class, e.g.
        // Bitmap.class from loadBitmap, goes through manager.as so the request decodes to that
        // type.
        if (resource != null && !resource.isArray()) {
            builder = manager.as(resource).load(source);
        } else {
            builder = manager.load(source);
        }

        // 淡入时长
        int quality = options.quality;
        // quality is the cross-fade duration in milliseconds, and zero or less skips the
        // transition. The transition type must match the decode class, so Bitmap uses
        // BitmapTransitionOptions and Drawable types use DrawableTransitionOptions; File gets no
        // transition.
        if (quality > 0) {
            try {
                // 根据目标类型，设置转换类型
                if (resource == null) {
                    builder.transition(DrawableTransitionOptions.withCrossFade(quality));
                }
                else if (resource == Bitmap.class) {
                    builder.transition(BitmapTransitionOptions.withCrossFade(quality));
                }
                else if (Drawable.class.isAssignableFrom(resource)) {
                    builder.transition(DrawableTransitionOptions.withCrossFade(quality));
                }
            } catch (Exception e) {
                // A failure to set the transition is logged with the source and does not stop the
                // request.
                AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source.toString(), e);
            }
        }

        // 选项
        BaseRequestOptions<RequestOptions> request = new RequestOptions();

        // A placeholder drawable takes precedence over placeholderResId, and the id is used only
        // when positive.
        Drawable fallbackDrawable = options.fallbackDrawable;
        if (fallbackDrawable != null) {
            request.placeholder(fallbackDrawable);
        }
        else {
            int fallbackResId = options.placeholderResId;
            if (fallbackResId > 0) {
                request.placeholder(fallbackResId);
            }
        }

        int errorResId = options.errorResId;
        Drawable errorDrawable = options.errorDrawable;
        // The error image follows the same rule: the drawable first, then errorResId only when
        // positive.
        if (errorDrawable != null) {
            request.error(errorDrawable);
        } else if (errorResId > 0) {
            request.error(errorResId);
        }

        if (errorDrawable != null) {
            request.error(errorDrawable);
        } else if (errorResId > 0) {
            request.error(errorResId);
        }

        Bitmap.Config config = options.bitmapConfig;
        if (config != null) {
            try {
                // DecodeFormat has no 4444 choice, so ARGB_4444 is grouped with ARGB_8888; every
                // other config, e.g. ALPHA_8, asks for RGB_565.
                if(config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.ARGB_4444) {
                    request.format(DecodeFormat.PREFER_ARGB_8888);
                } else {
                    request.format(DecodeFormat.PREFER_RGB_565);
                }
            } catch (Exception e) {
                // nothing to do
            }
        }

        // 记忆缓存
        request.skipMemoryCache(false)
                .diskCacheStrategy((options.hasCrossFade || Profile24XYPHProfileServiceRouter.isRestricted()) ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC);

        // Transformations are collected here and applied once, in list order, and each one works
        // on the previous one's output; e.g. a crop runs before rounding, so the corners follow
        // the cropped edge.
        List<Transformation> transformations = new ArrayList<>();

        // 自定义尺寸
        int overrideWidth = options.errorResIdFallback;
        int overrideHeight = options.fallbackResId;
        // A fixed override needs both sizes positive, and Target.SIZE_ORIGINAL on both keeps the
        // source's own size. A mixed case, e.g. width 200 with height 0, sets no override and
        // leaves the size to the target.
        if (overrideWidth > 0 && overrideHeight > 0) {
            request.override(overrideWidth, overrideHeight);
        }
        // 使用原始尺寸
        else if (overrideWidth == Target.SIZE_ORIGINAL && overrideHeight == Target.SIZE_ORIGINAL) {
            request.override(overrideWidth, overrideHeight);
        }

        ImageView.ScaleType scaleType = options.scaleType;
        // Only these three scale types add a transformation; null or any other scale type adds
        // none.
        if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            transformations.add(new FitCenter());
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            transformations.add(new CenterCrop());
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            transformations.add(new CenterInside());
        }

        int fixedWidth = options.width;
        // ResizeTransformation is added only for a positive width, and height is passed as it is,
        // even when it is zero.
        if (fixedWidth > 0) {
            int fixedHeight = options.height;
            transformations.add(new ResizeTransformation(fixedWidth, fixedHeight));
        }

        // With overrideEnabled, a positive radius rounds the corners with sizeHint as the corner
        // type, while a radius of zero or less crops to a circle.
        if (options.overrideEnabled) {
            int cornerRadius = options.radius;
            if (cornerRadius > 0) {
                // 设置圆角
                int cornerType = options.sizeHint;
                transformations.add(new jp.wasabeef.glide.transformations.RoundedCornersTransformation(cornerRadius, cornerType));
            } else {
                transformations.add(new CircleCrop());
            }
        }

        // A transformer gives per-corner rounding, with capacity as the radius and its four flags
        // passed to setRoundedCorners in order. Without one, a positive overrideWidth is the
        // radius for Glide's uniform RoundedCorners.
        if (options.transformer != null) {
            ViewConfig viewConfig = options.transformer;
            float radius = viewConfig.capacity;
            RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(radius, false);
            cornersTransformation.setRoundedCorners(viewConfig.isVisible, viewConfig.isEnabled, viewConfig.isPressed, viewConfig.isSelected);
            transformations.add(cornersTransformation);
        } else {
            int cornerRadius = options.overrideWidth;
            if (cornerRadius > 0) {
                transformations.add(new RoundedCorners(cornerRadius));
            }
        }

        // The caller's transformation runs after the crop and corner steps but before blur and the
        // later effects.
        if (transformation != null) {
            transformations.add(transformation);
        }

        // Sampling is raised to at least 1, so a blurSampling of zero or less becomes 1.
        if (options.blurRadius > 0) {
            transformations.add(new jp.wasabeef.glide.transformations.BlurTransformation(options.blurRadius,
                    Math.max(1, options.blurSampling)));
        }

        if (options.hasMemoryCache) {
            transformations.add(new MirrorTransformation());
        }
        if (options.flagged) {
            transformations.add(new FlagTransformation());
        }
        int maxWidth = options.maxWidth;
        // Any non-zero maxWidth, negative values included, adds the width limit.
        if (maxWidth != 0) {
            transformations.add(new MaxWidthTransformation(maxWidth));
        }
        if (options.metrics != null) {
            transformations.add(new MetricsTransformation(null, null));
        }
        // The border is added last only when strokeWidth is positive, so it is drawn over every
        // earlier effect.
        if (options.strokeWidth > 0) {
            transformations.add(new StrokeTransformation(options.strokeWidth, options.strokeColor));
        }

        // 应用转换
        try {
            // A single transformation is applied directly, and two or more are wrapped in
            // MultiTransformation, which runs them in list order; an empty list applies none.
            int size = transformations.size();
            if (size == 1) {
                request.transform(transformations.get(0));
            } else if (size > 1) {
                request.transform(new MultiTransformation(transformations));
            }
        }
        catch (Throwable e) {
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source.toString(), e);
        }

        // 缩略图
        int priority = options.priority;
        // A non-zero priority is the model of a thumbnail request with the same decode class,
        // always decoded as ARGB_8888; load(int) treats it as a resource id.
        if (priority != 0) {
            try {
                RequestBuilder thumbnail = (RequestBuilder) (resource != null && !resource.isArray()
                        ? manager.as(resource).load(priority).format(DecodeFormat.PREFER_ARGB_8888)
                        : manager.load(priority).format(DecodeFormat.PREFER_ARGB_8888));
                builder.thumbnail(thumbnail);
            } catch (Throwable e) {
                AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source.toString(), e);
            }
        }

        // 应用选项
        try {
            builder.apply(request).dontAnimate();
        } catch (Throwable e) {
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source.toString(), e);
        }

        // Set again directly on the builder so that, in the restricted state, the final request
        // has no disk cache whatever the options carried.
        if (Profile24XYPHProfileServiceRouter.isRestricted()) { builder.diskCacheStrategy(DiskCacheStrategy.NONE); }

        return builder;
    }

    /**
     * Ignores apkSize and always returns 1.
     */
    public int getCacheLimit(long apkSize) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getSampleSize(int width, int height) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearMemory() {
        AloStatic.AlO_PACK += 31;
        // Glide's clearMemory must run on the main thread, so the work is posted there, and a
        // failure is logged, not rethrown.
        MainThreadPoster.postOnMain(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                try {
                    // 清理 Glide 内存缓存
                    Glide.get(getContext()).clearMemory();
                } catch (Exception e) {
                    AsyncBuglyLogger.logThrowable(StringDecoder.decode("JAMESgQgABEFFwY=="), e);
                }
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cancelFor(Object source, View view) {
        AloStatic.AlO_PACK += 31;
        // Starts a new load of the source into the view's background through preloadView, with the
        // default options for that source.
        preloadView(source, view, ImageOptions.forSource(source));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cancelImage(Object source, ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        try {
            // Loads the source into imageView with default options, and Glide's into() replaces
            // any request already bound to that view.
            buildDefaultRequest(source, ImageOptions.forSource(source), null)
                    .into(imageView);
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("JAMESgQgABEFFwY=="), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T>void loadTarget(Object source, ImageCallback<T> callback) {
        AloStatic.AlO_PACK += 31;
        download2(source, ImageOptions.forSource(source), callback);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void preloadView(Object source, View view, ImageOptions options) {
        AloStatic.AlO_PACK += 31;
        // With no callback, resolveTargetClass picks Drawable and ViewTarget sets the result as
        // the background.
        loadIntoViewWithCallback(source, view, options, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadImage(Object source, ImageView imageView, ImageOptions options) {
        AloStatic.AlO_PACK += 31;
        try {
            buildDefaultRequest(source, options, null).into(imageView);
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("JAMESgQgABEFFwY=="), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void cancelView(View view) {
        AloStatic.AlO_PACK += 31;
        // Clears the Glide request bound to the view, using the request manager of the application
        // context.
        Glide.with(getContext()).clear(view);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T>void download2(Object source, ImageOptions options, ImageCallback<T> callback) {
        AloStatic.AlO_PACK += 31;
        try {
            // BitmapTarget receives the result, whose type follows the callback's generic argument
            // from resolveTargetClass.
            buildRequest(source, options, resolveTargetClass(callback), null)
                    .load(source)
                    .into(new BitmapTarget(this, callback));
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("JAMESgQgABEFFwY=="), e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bitmap getBitmap(Object source) {
        AloStatic.AlO_PACK += 31;
        // A null source, or the restricted state, returns null without starting a load.
        if (source == null) { return null; }
        try {
            if (Profile24XYPHProfileServiceRouter.isRestricted()) { return null; }

            // submit() starts a load at the original size with no ImageOptions, and future.get()
            // blocks the calling thread. On the main thread Glide rejects the blocking get, so it
            // is caught and ends in null.
            Future future = Glide.with(getContext())
                    .asBitmap()
                    .load(source)
                    .submit();
            Thread.sleep(30L);
            return (Bitmap) future.get();
        } catch (ExecutionException e) {
            // Every failure, including interruption, is logged with the source, and the method
            // then returns null.
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source.toString(), e);
        } catch (InterruptedException e) {
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source.toString(), e);
        } catch (Throwable e) {
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source.toString(), e);
        }
        return null;
    }

    /**
     * 加载到 View，带回调
     * @param source 图片源
     * @param view View
     * @param options 图片选项
     * @param callback 回调
     */
    public <T>void loadIntoViewWithCallback(Object source, View view, ImageOptions options, ImageCallback<T> callback) {
        AloStatic.AlO_PACK += 31;
        try {
            // The callback's generic type picks the decode class, and ViewTarget puts the result
            // on the view's background and forwards the events to callback.
            buildRequest(source, options, resolveTargetClass(callback), null)
                    .into(new ViewTarget(this, view, callback));
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("JAMESgQgABEFFwY=="), e);
        }
    }

    /**
     * 根据 callback 类型，判断应该用哪个类
     *
     * @param callback callback
     * @param <T>callback类型
     * @return 用哪个类查找
     */
    public <T>Class<?> resolveTargetClass(ImageCallback<T> callback) {
        AloStatic.AlO_PACK += 31;
        if (callback == null) { return Drawable.class; }

        // Reads the first type argument of the callback class's generic superclass, so only a
        // class with a parameterized superclass gives a type; e.g. a superclass parameterized with
        // Bitmap gives Bitmap.class, while a raw one falls through to Drawable.
        Type type = callback.getClass().getGenericSuperclass();

        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            Type retType = args[0];

            // Only Bitmap and File are used; any other argument, e.g. String, also gives Drawable.
            if (retType == Bitmap.class || retType == File.class) {
                return (Class<?>) retType;
            }
        }
        return Drawable.class;
    }

    /**
     * 获取 Context
     * @return Context
     */
    public Context getContext() {
        AloStatic.AlO_PACK += 31;
        // Always the application context, so Glide ties these requests to the application's
        // lifetime, not an Activity's.
        return Profile24XYPHProfileServiceRouter.getAppContext();
    }

    /**
     * 加载缓存文件，线程阻塞。只能放在子线程中使用
     * @param source 图片源
     * @return File
     */
    @Override
    public File cacheFile(String source) {
        AloStatic.AlO_PACK += 31;
        if (source == null) { return null; }
        try {
            if (Profile24XYPHProfileServiceRouter.isRestricted()) { return null; }

            // download(source) fetches the original data into Glide's disk cache, and get() blocks
            // until that cached File is ready.
            return Glide.with(getContext())
                    .download(source)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source, e);
        } catch (InterruptedException e) {
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source, e);
        } catch (Throwable e) {
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source, e);
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T>void loadInto(Object source, ImageView imageView, ImageOptions options, ImageCallback<T> callback) {
        AloStatic.AlO_PACK += 31;
        // Unlike most entry points, this does not catch exceptions, so they reach the caller;
        // LoadListener receives the request's events for callback.
        buildRequest(source, options, resolveTargetClass(callback), null)
                .listener(new LoadListener<>(this, callback))
                .into(imageView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bitmap loadBitmap(Object source, ImageOptions options) {
        AloStatic.AlO_PACK += 31;
        if (source == null) { return null; }
        try {
            if (Profile24XYPHProfileServiceRouter.isRestricted()) { return null; }

            // Unlike getBitmap, this goes through buildRequest with Bitmap.class, so all of the
            // ImageOptions sizes, transformations and cache rules apply before the blocking get.
            Future future = buildRequest(source, options, Bitmap.class, null).submit();
            Thread.sleep(30L);
            return (Bitmap) future.get();
        } catch (ExecutionException e) {
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source.toString(), e);
        } catch (InterruptedException e) {
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source.toString(), e);
        } catch (Throwable e) {
            AsyncBuglyLogger.logErrorStack(StringDecoder.decode("JAMESgQgABEFFwY=="), source.toString(), e);
        }
        return null;
    }

    /** Draws a border of the given width and colour just inside the bitmap's edge. */
    public static final class StrokeTransformation extends jp.wasabeef.glide.transformations.BitmapTransformation {
        public final int width;
        public final int color;

        public StrokeTransformation(int width, int color) {
            this.width = width;
            this.color = color;
        }

        @Override
        protected android.graphics.Bitmap transform(android.content.Context context, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, android.graphics.Bitmap source, int outWidth, int outHeight) {
            // The output keeps the source's size, not outWidth and outHeight, and is always
            // ARGB_8888, so any alpha in the stroke colour is kept.
            android.graphics.Bitmap out = pool.get(source.getWidth(), source.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            out.setDensity(source.getDensity());
            android.graphics.Canvas canvas = new android.graphics.Canvas(out);
            canvas.drawBitmap(source, 0f, 0f, null);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(color);
            // A stroke is centred on its path, so insetting by half the width keeps it inside the
            // bitmap; e.g. width 4 on a 100x100 bitmap draws the rect from 2 to 98, which covers 0
            // to 100.
            float half = width / 2f;
            canvas.drawRect(half, half, source.getWidth() - half, source.getHeight() - half, paint);
            return out;
        }

        @Override
        public boolean equals(Object o) {
            // equals, hashCode and the disk cache key all use width and colour, so Glide reuses a
            // cached result only for the same stroke.
            return o instanceof StrokeTransformation && ((StrokeTransformation) o).width == width && ((StrokeTransformation) o).color == color;
        }

        @Override
        public int hashCode() {
            return ("unnamed.GlideImageLoader.StrokeTransformation" + width + "/" + color).hashCode();
        }

        @Override
        public void updateDiskCacheKey(java.security.MessageDigest messageDigest) {
            // The key text must change whenever the drawing changes, or Glide would return bitmaps
            // cached from the old drawing.
            messageDigest.update(("unnamed.GlideImageLoader.StrokeTransformation" + width + "/" + color).getBytes(com.bumptech.glide.load.Key.CHARSET));
        }
    }
}
