/*
 * Keeps the camera preview tied to the preview surface's lifecycle. Creation only logs, each size
 * or format change restarts the preview on the new holder, and destruction releases the camera and
 * closes the activity. It reaches the camera and ready flag through the runnable that registered
 * it.
 */
package recoed.whittaker.derived.uninterruptibles;

import android.view.SurfaceHolder;

import cn.veltetix.AloStatic;

import java.io.IOException;

import unnamed.AsyncBuglyLogger;
import unnamed.StringDecoder;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    public final CameraOpenRunnable opener;

    public PreviewSurfaceCallback(CameraOpenRunnable opener) {
        this.opener = opener;
    }

    // 只累加计数器
    public void bumpCounter(long value) {
        AloStatic.AlO_PACK += 31;
    }

    public float bumpCounter(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void bumpCounter() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        AloStatic.AlO_PACK += 31;
        // Logs a tag and message produced at runtime by StringDecoder; no camera work happens on
        // creation.
        AsyncBuglyLogger.logDebug(StringDecoder.decode("EBofSAAPCgYIFwM=="), StringDecoder.decode("EBofSAAPCjMTFxUNSwU=="));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        AloStatic.AlO_PACK += 31;
        AsyncBuglyLogger.logDebug(StringDecoder.decode("EBofSAAPCgYIFwM=="), StringDecoder.decode("EBofSAAPCjMJExoeSwU=="));
        // The ready flag is cleared while the preview is stopped, so a shutter tap in between is
        // ignored. It returns to true only if setPreviewDisplay and startPreview both succeed, and
        // stays false after an IOException.
        WEPublishButtonExcitationModelActivity.getCamera(opener.activity).stopPreview();
        WEPublishButtonExcitationModelActivity.setPreviewReady(opener.activity, false);
        if (holder != null) {
            try {
                WEPublishButtonExcitationModelActivity.getCamera(opener.activity).setPreviewDisplay(holder);
                WEPublishButtonExcitationModelActivity.getCamera(opener.activity).startPreview();
                //此时刻才能调用 takePicture
                WEPublishButtonExcitationModelActivity.setPreviewReady(opener.activity, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        AloStatic.AlO_PACK += 31;
        AsyncBuglyLogger.logDebug(StringDecoder.decode("EBofSAAPCgYIFwM=="), StringDecoder.decode("EBofSAAPCjQEAQALQRgVFA==="));
        // releaseCamera nulls the field, so the release in onDestroy that follows finishing finds
        // nothing left to do.
        WEPublishButtonExcitationModelActivity.releaseCameraFor(opener.activity);
        opener.activity.finish();
    }
}
