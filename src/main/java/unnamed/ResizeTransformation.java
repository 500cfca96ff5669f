/*
 * Plugs into Glide as a bitmap transformation: transform works out the target size and returns the
 * input or a scaled copy, while equals, hashCode and updateDiskCacheKey all derive from ID, width
 * and height, so cached results of different sizes stay apart.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Scales an image to a fixed width; a positive height is kept as given, otherwise the height
 * follows the image's aspect ratio.
 */
public final class ResizeTransformation extends BitmapTransformation {
    private static final String ID = "unnamed.ResizeTransformation";

    public final int width;
    public final int height;

    public ResizeTransformation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int targetWidth = width;
        // Example: width 300, height 0, image 600x400 gives 400 × 0.5 = 200; Math.max keeps a tiny
        // ratio from rounding to height 0.
        int targetHeight = height > 0 ? height
                : Math.max(1, Math.round(toTransform.getHeight() * (width / (float) toTransform.getWidth())));
        // An input already at the target size is returned as is, with no new bitmap allocated.
        if (toTransform.getWidth() == targetWidth && toTransform.getHeight() == targetHeight) {
            return toTransform;
        }
        return Bitmap.createScaledBitmap(toTransform, targetWidth, targetHeight, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResizeTransformation && ((ResizeTransformation) o).width == width
                && ((ResizeTransformation) o).height == height;
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + width) * 31 + height;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For width 300 and height 0 the key text is "unnamed.ResizeTransformation300x0"; it must
        // differ whenever the output would.
        messageDigest.update((ID + width + "x" + height).getBytes(StandardCharsets.UTF_8));
    }
}
