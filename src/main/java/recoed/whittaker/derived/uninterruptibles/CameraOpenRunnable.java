/*
 * Opens a camera on a worker thread and connects it to the activity's preview. It chooses the
 * first front-facing camera, or camera 0 if there is none. It then sets the display orientation
 * and a preview size fitted to the preview view, attaches the view's holder and starts the
 * preview. The Camera and the ready flag are stored on the activity through its static accessors,
 * which the surface and shutter callbacks also use. Exceptions outside the inner IOException
 * handler finish the activity.
 */
package recoed.whittaker.derived.uninterruptibles;

import android.graphics.Point;
import android.hardware.Camera;

import cn.veltetix.AloStatic;

import java.io.IOException;

public final class CameraOpenRunnable implements Runnable {
    public transient int spareInt;
    public transient float spareFloat;
    public final WEPublishButtonExcitationModelActivity activity;

    public CameraOpenRunnable(WEPublishButtonExcitationModelActivity activity) {
        this.activity = activity;
    }

    // 只累加计数器
    public long bumpCounter(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int bumpCounter() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        try {
            int cameraCount = Camera.getNumberOfCameras();
            if (cameraCount == 0) {
                return;
            }
            // 选择前置还是后置
            int selectedIndex = 0;
            Camera.CameraInfo cameraInfo = null;

            // Breaks at the first front-facing index; with none, selectedIndex ends equal to
            // cameraCount. E.g. cameras [back, front] open index 1, while [back, back] take the
            // else branch.
            for (selectedIndex = 0; selectedIndex < cameraCount; selectedIndex++) {
                cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(selectedIndex, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    break; // 选择前置, 没有的话就用第一个
                }
            }

            if (selectedIndex < cameraCount) { // 如果有前置, 直接用
                WEPublishButtonExcitationModelActivity.setCamera(activity, Camera.open(selectedIndex));
            } else { // 否则用第一个
                WEPublishButtonExcitationModelActivity.setCamera(activity, Camera.open(0));
                // cameraInfo still holds the last scanned camera's info here, so camera 0's info
                // is re-read for the orientation call below.
                cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(0, cameraInfo);
            }

            Camera.Parameters params = WEPublishButtonExcitationModelActivity.getCamera(activity).getParameters();
            WEPublishButtonExcitationModelActivity.getCamera(activity)
                    .setDisplayOrientation(activity.getDisplayOrientation(cameraInfo));
            // Height goes into x and width into y, so a 1080x1920 view gives a 1920x1080 target
            // for the camera's size list.
            int width = WEPublishButtonExcitationModelActivity.getPreviewView(activity).getMeasuredHeight();
            int height = WEPublishButtonExcitationModelActivity.getPreviewView(activity).getMeasuredWidth();
            Point screenSize = new Point(width, height);
            // A null size, as with a view measured at 0, makes the next line throw into the outer
            // catch, which finishes the activity.
            Camera.Size supportedPreviewSize = WEPublishButtonExcitationModelActivity.selectPreviewSize(screenSize, params.getSupportedPreviewSizes());
            params.setPreviewSize(supportedPreviewSize.width, supportedPreviewSize.height);
            WEPublishButtonExcitationModelActivity.getCamera(activity).setParameters(params);

            if (WEPublishButtonExcitationModelActivity.getCamera(activity) == null) {
                return;
            }
            WEPublishButtonExcitationModelActivity.getPreviewView(activity).getHolder()
                    .addCallback(new PreviewSurfaceCallback(this));
            try {
                if (WEPublishButtonExcitationModelActivity.getPreviewView(activity).getHolder() != null) {
                    WEPublishButtonExcitationModelActivity.getCamera(activity)
                            .setPreviewDisplay(WEPublishButtonExcitationModelActivity.getPreviewView(activity).getHolder());
                    WEPublishButtonExcitationModelActivity.getCamera(activity).startPreview();
                    // Set only after startPreview returns, since ShutterClickListener takes
                    // pictures only while this is true.
                    WEPublishButtonExcitationModelActivity.setPreviewReady(activity, true);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.finish();
        }
    }
}
