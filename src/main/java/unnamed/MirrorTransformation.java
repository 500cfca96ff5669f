/*
 * A Glide bitmap transformation that returns a horizontally flipped copy of the image, drawn into
 * a bitmap taken from the pool. All instances compare equal, and both the hash and the disk cache
 * key come from the constant CACHE_KEY. This lets Glide share cached results between instances.
 * Each method first adds 31 to a shared static counter. getRatio, getCount and getProgress return
 * fixed values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cn.veltetix.AloStatic;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BitmapTransformation;

import java.security.MessageDigest;

public final class MirrorTransformation extends BitmapTransformation {

    /**
     * Changing this key changes the disk cache key, so results cached under the old key are no
     * longer found.
     */
    public static final String CACHE_KEY = StringDecoder.decode("AAAAAAAAAAAAAAAAAAgdEQQKQ0kNBQsVTzAYDFw1AhENHAtBEwEOBAgdGlc==") + "1";
    public transient float scale;
    public transient char marker;
    public transient long timestamp;

    public float getRatio(float f, float f1) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getProgress(long l) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    @Override // com.bumptech.glide.load.Key
    public boolean equals(Object obj) {
        AloStatic.AlO_PACK += 31;
        // Equality depends only on the type, which matches hashCode being built from the
        // class-wide constant.
        return obj instanceof MirrorTransformation;
    }

    @Override // com.bumptech.glide.load.Key
    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        return this.CACHE_KEY.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        AloStatic.AlO_PACK += 31;
        return StringDecoder.decode("LgYfXA4eChQ1ABUXXQcfAg4OGUcOAkdZ=");
    }

    @Override // com.bumptech.glide.load.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        AloStatic.AlO_PACK += 31;
        // Key.CHARSET gives a fixed encoding, so the same bytes reach the digest on every device.
        byte[] bArr = this.CACHE_KEY.getBytes(Key.CHARSET);
        messageDigest.update(bArr);

    }

    /**
     * Copies the source's density so the flipped bitmap scales on screen the same way the source
     * does.
     */
    public void copyDensity(Bitmap bitmap, Bitmap bitmap2) {
        AloStatic.AlO_PACK += 31;
        bitmap2.setDensity(bitmap.getDensity());
    }

    // Draws the bitmap flipped horizontally.
    @Override
    public Bitmap transform(Context context, BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        AloStatic.AlO_PACK += 31;
        int width = bitmap.getWidth();
        Bitmap mirrored = bitmapPool.get(width, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        copyDensity(bitmap, mirrored);
        Canvas canvas = new Canvas(mirrored);
        // Translating by width, then scaling x by -1, maps source x to width - x. For width 100,
        // column 0 lands at 99..100. Without the translate the image would fall at negative x and
        // be clipped.
        canvas.translate(width, 0.0f);
        canvas.scale(-1.0f, 1.0f);
        Paint paint = new Paint();
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap as it is drawn.
        paint.setFlags(2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return mirrored;
    }
}
