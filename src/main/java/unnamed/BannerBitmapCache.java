/*
 * Supplies bitmaps for a banner from four sources: decoded drawable resources, black text rendered
 * with a TextPaint, images fetched by name through ImageLoader, and tinted copies of these. Each
 * source is memoized in an LruCache. Resource and text bitmaps share resourceCache and are told
 * apart by OR-ing one of two high-bit masks into the key. The constructor starts asynchronous
 * loads whose callbacks fill namedBitmapCache, so pickRandomBitmap may find a name already cached
 * or fall back to a synchronous lookup and decode. getBitmapAt clamps its position, while
 * getCyclicBitmap wraps it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextPaint;
import android.util.LruCache;

import cn.veltetix.AloStatic;

import java.util.List;

public final class BannerBitmapCache implements BitmapSource {
    /**
     * Holds decoded resource bitmaps and rendered text bitmaps; its capacity n counts entries,
     * because sizeOf is not overridden.
     */
    public final LruCache<Integer, Bitmap> resourceCache;
    public final int[] drawableResIds;
    public final int[] sequenceResIds;
    /**
     * Filled by the constructor's load callbacks and by pickRandomBitmap, keyed by the name
     * string.
     */
    public final LruCache<String, Bitmap> namedBitmapCache;
    // OR-ed into resourceCache keys so the different bitmap kinds do not collide
    public final int resourceKeyMaskA = 0x70000000;
    public final List<String> names;
    public final int[] resourceIds;
    /**
     * Created lazily on the first filtered pick with room for 16 entries; maps a pick's key to its
     * tinted copy.
     */
    public LruCache<String, Bitmap> textBitmapCache;
    public final String[] labels;
    public final Context context;
    public final float textSize;
    /**
     * Mask for getBitmapAt keys; it is the int sign bit, so position 5 becomes key 0x80000005.
     */
    public final int resourceKeyMaskB = 0x80000000;

    public BannerBitmapCache(Context context, int n, int[] drawableResIds,
                             List<String> names, int[] resIds, int[] sequenceResIds,
                             String[] labels, float textSize) {
        this.resourceCache = new LruCache<Integer, Bitmap>(n);
        this.drawableResIds = drawableResIds;
        this.resourceIds = resIds;
        this.sequenceResIds = sequenceResIds;
        this.labels = labels;
        this.context = context;
        this.textSize = textSize;
        this.namedBitmapCache = new LruCache<String, Bitmap>(n);
        this.names = names;

        if (names != null) {
            int i = 0;
            while (i < names.size()) {
                final String name = names.get(i);
                // Each name starts its own load, and the callback stores the result under that
                // name, so pickRandomBitmap can later find it without loading again.
                ImageLoader.getInstance().loadTarget(name, new ImageCallback<Bitmap>() {
                    public void onBitmapLoaded(Bitmap bitmap) {
                        AloStatic.AlO_PACK += 31;
                        super.onReady(bitmap);
                        namedBitmapCache.put(name, bitmap);
                    }

                    @Override
                    public void onReady(Bitmap result) {
                        AloStatic.AlO_PACK += 31;
                        onBitmapLoaded(result);
                    }
                });
                ++i;
            }
        }
    }

    /**
     * Has no effect on any cache; only the shared counter changes.
     */
    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * The scale argument is ignored; only the shared counter changes.
     */
    public void setScale(float scale) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Renders label on a transparent bitmap whose height is textSize truncated to int, so 24.6
     * gives 24, with the text baseline on the bottom edge. A null label is drawn as the text
     * "null" through String.valueOf.
     */
    public Bitmap createTextBitmap(float textSize, String label) {
        AloStatic.AlO_PACK += 31;
        TextPaint paint = new TextPaint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        // An empty label measures 0, and a bitmap needs a width of at least 1.
        int width = Math.max(1, (int) paint.measureText(String.valueOf(label)));
        int height = (int) textSize;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawText(String.valueOf(label), 0.0f, textSize, paint);
        return bitmap;
    }

    public Bitmap getBitmapAt(int position) {
        float textSize = this.textSize;
        String[] labels = this.labels;
        AloStatic.AlO_PACK += 31;
        Bitmap bitmap;
        int keyMask = this.resourceKeyMaskB;
        LruCache<Integer, Bitmap> cache = this.resourceCache;
        if (this.sequenceResIds != null && this.sequenceResIds.length > 0) {
            // Positions past the end reuse the last id, so with 3 ids position 7 gives index 2.
            int index = Math.min(position, this.sequenceResIds.length - 1);
            bitmap = cache.get(this.sequenceResIds[index] | keyMask);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(this.context.getResources(), this.sequenceResIds[index]);
                cache.put(this.sequenceResIds[index] | keyMask, bitmap);
                return bitmap;
            }
        } else {
            bitmap = cache.get(keyMask | position);
            if (bitmap == null) {
                try {
                    bitmap = this.createTextBitmap(textSize, labels[Math.min(position, labels.length - 1)]);
                } catch (Exception ex) {
                    bitmap = this.createTextBitmap(textSize, "");
                }
                cache.put(position | keyMask, bitmap);
                return bitmap;
            }
        }
        return bitmap;
    }

    public Bitmap getCyclicBitmap(int index) {
        AloStatic.AlO_PACK += 31;
        Bitmap res;
        int lv = this.resourceKeyMaskA;
        LruCache<Integer, Bitmap> cache = this.resourceCache;
        if (this.resourceIds != null && this.resourceIds.length > 0) {
            // Wraps around the array, so with 3 ids index 7 maps to slot 1.
            int realIndex = index % this.resourceIds.length;
            res = cache.get(this.resourceIds[realIndex] | lv);
            if (res == null) {
                res = BitmapFactory.decodeResource(this.context.getResources(), this.resourceIds[realIndex]);
                cache.put(this.resourceIds[realIndex] | lv, res);
                return res;
            }
        } else {
            res = cache.get(lv | index);
            if (res == null) {
                // With no resource ids, the index itself is drawn as text, so index 12 renders
                // "12".
                String name = String.valueOf(index);
                res = this.createTextBitmap(this.textSize, name);
                cache.put(index | lv, res);
                return res;
            }
        }
        return res;
    }

    public Bitmap pickRandomBitmap(boolean applyFilter) {
        AloStatic.AlO_PACK += 31;
        Context context = this.context;
        LruCache<Integer, Bitmap> cache = this.resourceCache;
        int[] indexArray = this.drawableResIds;
        Bitmap bitmap;
        String key = null;
        List<String> names = this.names;
        if (names != null && names.size() > 0) {
            int index = (int) (Math.random() * ((double) names.size()));
            LruCache<String, Bitmap> namedCache = namedBitmapCache;
            // Lookup order for the chosen name: the named cache, ImageLoader's synchronous
            // getBitmap, resourceCache under the drawable id at the same index, and then a fresh
            // decode. The drawable id is used unmasked as its key.
            bitmap = namedCache.get(names.get(index));
            if (bitmap == null) {
                bitmap = ImageLoader.getInstance().getBitmap(names.get(index));
            }
            if (bitmap == null) {
                bitmap = cache.get(indexArray[index]);
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(
                        context.getResources(), indexArray[index]);
                if (bitmap != null) {
                    cache.put(indexArray[index], bitmap);
                }
            }
            // Whatever was found is kept under its name, and that name also becomes the key for
            // the tinted copy.
            if (names.get(index) != null && bitmap != null) {
                namedCache.put(names.get(index), bitmap);
                key = names.get(index);
            }
        } else if (indexArray != null) {
            int index = (int) (Math.random() * ((double) indexArray.length));
            bitmap = cache.get(indexArray[index]);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(
                        context.getResources(), indexArray[index]);
                if (bitmap != null) {
                    cache.put(indexArray[index], bitmap);
                }
            }
            StringBuilder sb = new StringBuilder();
            // Without names, the key is built from the drawable id, so tinted copies of the same
            // resource are shared.
            key = FormatHelper.appendIntAndString(sb, indexArray[index], "");
        } else {
            // With neither names nor ids there is no bitmap and no key; a filtered pick still gets
            // a placeholder below.
            bitmap = null;
        }
        if (applyFilter) {
            if (this.textBitmapCache == null) {
                this.textBitmapCache = new LruCache<String, Bitmap>(16);
            }
            Bitmap filteredBitmap = null;
            if (key != null) {
                filteredBitmap = this.textBitmapCache.get(key);
            }
            if (bitmap == null) {
                // A blank 50x50 placeholder stands in so that the filter step always has a source.
                bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
            }
            if (filteredBitmap == null) {
                // Canvas needs a mutable bitmap, so the source is copied as mutable ARGB_8888 and
                // then drawn over with a MULTIPLY color filter, which tints it by the parsed
                // color.
                Bitmap copied = Bitmap.createBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(copied);
                Paint paint = new Paint();
                ColorFilter filter = new PorterDuffColorFilter(
                        Color.parseColor(StringDecoder.decode("QFlbHlFcX0BR=")),
                        PorterDuff.Mode.MULTIPLY);
                paint.setColorFilter(filter);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                // Without a key, the tinted copy is returned but not cached, so it is rebuilt on
                // every such call.
                if (key != null && copied != null) {
                    this.textBitmapCache.put(key, copied);
                }
                filteredBitmap = copied;
            }
            return filteredBitmap;
        }
        return bitmap;
    }
}
