package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

/**
 * The image step that ImageOptions.metrics adds (GlideImageLoader, which passes null for both
 * arguments). What the step changes in the picture is named nowhere in the code, so the image
 * passes unchanged; the step keeps its own cache key.
 */
public final class MetricsTransformation extends BitmapTransformation {
    private static final String ID = "unnamed.MetricsTransformation.1";

    public final Object first;
    public final Object second;

    public MetricsTransformation(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MetricsTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Key.CHARSET));
    }
}
