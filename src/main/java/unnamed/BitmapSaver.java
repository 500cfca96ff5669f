package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bitmap helpers: sampled decoding, EXIF orientation, text rendered into a bitmap for the SVGA
 * posters, and saving to a file, a stream or the gallery.
 */
public final class BitmapSaver {

    private BitmapSaver() {
    }

    public static Bitmap decodeResource(Resources resources, int resId, BitmapFactory.Options options) {
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    /**
     * The first stream is read for the bounds only and the second for the pixels, sampled so the
     * result is not much larger than maxWidth x maxHeight.
     */
    public static Bitmap decodeBitmap(InputStream boundsStream, InputStream dataStream, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(boundsStream, null, options);
        options.inSampleSize = sampleSizeFor(options.outWidth, options.outHeight, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeStream(dataStream, null, options);
    }

    /** The sample size that brings an image of this size down to about the screen's size. */
    public static int computeSampleSize(int width, int height) {
        return sampleSizeFor(width, height, DensityUtils2.getScreenWidth(), DensityUtils2.getScreenHeight());
    }

    private static int sampleSizeFor(int width, int height, int maxWidth, int maxHeight) {
        int sample = 1;
        if (width <= 0 || height <= 0 || maxWidth <= 0 || maxHeight <= 0) {
            return sample;
        }
        // Powers of two, as BitmapFactory rounds the sample size down to one anyway.
        while (width / (sample * 2) >= maxWidth || height / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        return sample;
    }

    /** The file's EXIF orientation tag, ExifInterface.ORIENTATION_NORMAL when it has none. */
    public static int getExifRotation(String path) {
        try {
            return new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    public static Bitmap createTextBitmap(String text, int color, int width, int height, int textSize) {
        return createTextBitmap(text, color, width, height, textSize, false, Paint.Align.LEFT);
    }

    /** Draws one line of text, vertically centred, on a transparent width x height bitmap. */
    public static Bitmap createTextBitmap(String text, int color, int width, int height, int textSize,
                                          boolean bold, Paint.Align align) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(align);
        if (bold) {
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        float x = align == Paint.Align.CENTER ? width / 2f : align == Paint.Align.RIGHT ? width : 0f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float y = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        new Canvas(bitmap).drawText(text == null ? "" : text, x, y, paint);
        return bitmap;
    }

    /** Writes the bitmap as JPEG and closes the stream. */
    public static boolean writeBitmap(Bitmap bitmap, OutputStream out) {
        if (bitmap == null || out == null) {
            return false;
        }
        try {
            return writeBitmap(bitmap, out, Bitmap.CompressFormat.JPEG);
        } catch (IOException e) {
            return false;
        }
    }

    /** Saves to the file, as PNG when its name ends in .png and as JPEG otherwise. */
    public static boolean save(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return writeBitmap(bitmap, new FileOutputStream(file), file.getName().toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
        } catch (IOException e) {
            return false;
        }
    }

    /** Decodes encoded image data and adds it to the gallery in the given format. */
    public static boolean save(Context context, byte[] imageData, Bitmap.CompressFormat format) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        if (bitmap == null) {
            return false;
        }
        boolean saved = saveToGallery(context, bitmap, format);
        bitmap.recycle();
        return saved;
    }

    /** Adds the bitmap to the shared Pictures collection. */
    public static boolean saveToGallery(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        boolean png = format == Bitmap.CompressFormat.PNG;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            OutputStream out = resolver.openOutputStream(uri);
            return out != null && writeBitmap(bitmap, out, format);
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static boolean writeBitmap(Bitmap bitmap, OutputStream out, Bitmap.CompressFormat format) throws IOException {
        try {
            boolean done = bitmap.compress(format, format == Bitmap.CompressFormat.PNG ? 100 : 90, out);
            out.flush();
            return done;
        } finally {
            FileStorage.closeQuietly(out);
        }
    }
}
