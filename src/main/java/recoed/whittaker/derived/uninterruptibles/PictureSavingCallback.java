/*
 * Handles a photo taken by the camera and saves it to the owner activity's output file path, or
 * else its output URI. It decodes the bytes at a reduced size, passes the bitmap through the
 * activity's transform, and writes the result. RESULT_OK is set only when the write succeeds, and
 * the activity finishes either way.
 */
package recoed.whittaker.derived.uninterruptibles;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import cn.veltetix.AloStatic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import unnamed.BitmapSaver;
import unnamed.FileStorage;

public final class PictureSavingCallback implements Camera.PictureCallback {
    public transient int spareInt;
    public transient float spareFloat;
    /**
     * Supplies the owner activity, which holds the output target, receives the result and is
     * finished after each saved or failed picture.
     */
    public final ShutterClickListener shutterListener;

    public PictureSavingCallback(ShutterClickListener shutterListener) {
        this.shutterListener = shutterListener;
    }

    // 只累加计数器
    public float bumpCounter(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void bumpCounter() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        AloStatic.AlO_PACK += 31;
        // Without an output URI or path, nothing is written and the activity stays open.
        if (WEPublishButtonExcitationModelActivity.getOutputUri(shutterListener.owner) == null
                && WEPublishButtonExcitationModelActivity.getOutputPath(shutterListener.owner) == null) {
            return;
        }
        OutputStream os = null;
        try {
            // When both a path and a URI are set, the file path wins and the URI is ignored.
            if (WEPublishButtonExcitationModelActivity.getOutputPath(shutterListener.owner) != null) {
                os = new FileOutputStream(new File(WEPublishButtonExcitationModelActivity.getOutputPath(shutterListener.owner)));
            } else {
                os = shutterListener.owner.getContentResolver()
                        .openOutputStream(WEPublishButtonExcitationModelActivity.getOutputUri(shutterListener.owner));
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the image's dimensions into outWidth and outHeight
            // without allocating pixels, so computeSampleSize can choose a downsampling factor
            // before the full bitmap is built.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = BitmapSaver.computeSampleSize(options.outWidth, options.outHeight);
            // The second decode must turn bounds-only mode back off to produce the actual,
            // subsampled bitmap.
            options.inJustDecodeBounds = false;
            Bitmap old = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            Bitmap mirroredBitmap = WEPublishButtonExcitationModelActivity.transformBitmap(shutterListener.owner, old);
            boolean saved = BitmapSaver.writeBitmap(mirroredBitmap, os);
            // 回收bitmap
            if (mirroredBitmap != null && !mirroredBitmap.isRecycled()) {
                mirroredBitmap.recycle();
            }

            // When the write reports failure, no result is set and the activity still closes.
            if (saved) {
                shutterListener.owner.setResult(Activity.RESULT_OK);
            }
            shutterListener.owner.finish();
        } catch (Exception e) {
            e.printStackTrace();
            shutterListener.owner.finish();
        } finally {
            // Runs after both success and failure, so the output stream opened above is always
            // released.
            FileStorage.closeQuietly(os);
        }
    }
}
