package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

/**
 * The image step that ImageOptions.maxWidth adds (GlideImageLoader): an image wider than maxWidth
 * is scaled down to that width, keeping its aspect ratio; narrower images, and any maxWidth of 0
 * or less, pass unchanged.
 */
public final class MaxWidthTransformation extends BitmapTransformation {
    private static final String ID = "unnamed.MaxWidthTransformation.1";

    public final int maxWidth;

    public MaxWidthTransformation(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        if (maxWidth <= 0 || width <= maxWidth) {
            return toTransform;
        }
        int height = Math.max(1, Math.round(toTransform.getHeight() * (maxWidth / (float) width)));
        return Bitmap.createScaledBitmap(toTransform, maxWidth, height, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaxWidthTransformation && ((MaxWidthTransformation) o).maxWidth == maxWidth;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * maxWidth;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + maxWidth).getBytes(Key.CHARSET));
    }
}
