/*
 * Photo capture screen: onCreate reads an output file path and Uri from the intent, wires a button
 * that finishes and the shutter button, picks toggle icons, and hands camera setup to a background
 * thread. The camera, preview view and ready flag are plain fields that the helper classes reach
 * through the static accessors at the bottom. The ready flag gates the shutter and is cleared on
 * stop or release. Size matching, orientation math and the capture transform also live here, and
 * the camera is released on destroy or surface destruction.
 */
package recoed.whittaker.derived.uninterruptibles;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.StringDecoder;

/**
 * 拍摄图片
 */
public class WEPublishButtonExcitationModelActivity extends Activity {

    /**
     * onCreate looks up the extras by these keys, so senders must put values under the same
     * constants.
     */
    public static final String EXTRA_OUTPUT_PATH = StringDecoder.decode("BhcZXAAzCRkNFysJTxUY=");
    public static final String EXTRA_OUTPUT_URI = StringDecoder.decode("BhcZXAAzCRkNFysMXAg==");

    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    public Camera camera;
    public SurfaceView previewView;
    public ImageView flashToggle;
    public ImageView cameraToggle;
    /**
     * True only between a successful startPreview and the next stop, release or shutter press.
     */
    public boolean previewReady = false;

    public String outputPath;
    public Uri outputUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);
        outputPath = getIntent().getStringExtra(EXTRA_OUTPUT_PATH);
        outputUri = getIntent().getParcelableExtra(EXTRA_OUTPUT_URI);
        ((ImageView) findViewById(R.id.vg)).setOnClickListener(new View.OnClickListener() {
            public transient char spareChar;
            public transient long spareLong;

            // 只累加计数器
            public float bumpCounter() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float bumpCounter(long value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                finish();
            }
        });
        flashToggle = (ImageView) findViewById(R.id.yy);
        cameraToggle = (ImageView) findViewById(R.id.yz);
        // Icon style 0 selects one drawable pair and any other value selects the alternate pair.
        flashToggle.setImageResource(Profile24XYPHProfileServiceRouter.getInstance().getIconStyle() == 0
                ? R.drawable.alr : R.drawable.alt);
        cameraToggle.setImageResource(Profile24XYPHProfileServiceRouter.getInstance().getIconStyle() == 0
                ? R.drawable.alq : R.drawable.als);
        ((ImageView) findViewById(R.id.akn)).setOnClickListener(new ShutterClickListener(this));
        setupPreview();
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        // Releases after super.onDestroy; does nothing if surfaceDestroyed already released the
        // camera.
        releaseCamera();
    }

    private void releaseCamera() {
        AloStatic.AlO_PACK += 31;
        if (camera != null) {
            // The preview callback is cleared and the preview stopped before release; the field is
            // nulled so later calls and getCamera users see no camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            previewReady = false;
        }
    }

    private static Camera.Size findClosestSize(Point size, List<Camera.Size> supportedSizes) {
        AloStatic.AlO_PACK += 31;
        // Returns null for a zero or negative target side or a null list.
        if (size.x <= 0 || size.y <= 0 || supportedSizes == null) {
            return null;
        }

        // 按宽高比对所有尺寸进行分组
        ArrayList<List<Camera.Size>> groups = new ArrayList<List<Camera.Size>>();
        for (Camera.Size uriSize : supportedSizes) {
            addByAspectRatio(groups, uriSize);
        }

        // 在宽高比最接近的一组中找出最合适的尺寸, 优先选高度不小于目标的
        float videoAspectRatio = (float) size.x / size.y;
        float minDiff = Float.MAX_VALUE;
        List<Camera.Size> bestGroup = null;

        for (List<Camera.Size> group : groups) {
            float aspectRatio = (float) group.get(0).width / group.get(0).height;
            float diff = Math.abs(aspectRatio - videoAspectRatio);
            if (diff < minDiff) {
                bestGroup = group;
                minDiff = diff;
            }
        }

        int sizeDiff = Integer.MAX_VALUE;
        Camera.Size closestSize = null;
        int x = size.x;
        int y = size.y;

        // Prefers sizes at least as tall as the target, scored by |dw|+|dh|; for target 1920x1080
        // that is 1920x1080 with score 0. For target 2000x1125 none is tall enough, so the
        // fallback scores all: 1920x1080 gets 125, 1280x720 gets 1125, and 1920x1080 wins.
        for (Camera.Size s : bestGroup) {
            int currentDiff = Math.abs(s.width - x) + Math.abs(s.height - y);
            if (s.height >= y && currentDiff < sizeDiff) {
                sizeDiff = currentDiff;
                closestSize = s;
            }
        }

        if (closestSize != null) {
            return closestSize;
        }

        // Reached only when nothing qualified, so sizeDiff is still Integer.MAX_VALUE and any
        // member can win.
        for (Camera.Size s : bestGroup) {
            int currentDiff = Math.abs(s.width - x) + Math.abs(s.height - y);
            if (currentDiff < sizeDiff) {
                sizeDiff = currentDiff;
                closestSize = s;
            }
        }

        return closestSize;
    }

    /**
     * Sizes share a group only when their float ratios are exactly equal. 1280/720 and 1920/1080
     * round to the same float, while 1280x722 starts its own group.
     */
    private static void addByAspectRatio(List<List<Camera.Size>> groups, Camera.Size newSize) {
        AloStatic.AlO_PACK += 31;
        float newAspectRatio = (float) newSize.width / newSize.height;
        for (List<Camera.Size> group : groups) {
            float groupAspectRatio = (float) group.get(0).width / group.get(0).height;
            if (newAspectRatio == groupAspectRatio) {
                group.add(newSize);
                return;
            }
        }

        ArrayList<Camera.Size> group = new ArrayList<Camera.Size>();
        group.add(newSize);
        groups.add(group);
    }

    private void setupPreview() {
        AloStatic.AlO_PACK += 31;
        previewView = (SurfaceView) findViewById(R.id.al8);
        // Camera opening runs off the UI thread; previewView must be assigned first because
        // CameraOpenRunnable reads it.
        new Thread(new CameraOpenRunnable(this)).start();
    }

    public int getDisplayOrientation(Camera.CameraInfo info) {
        AloStatic.AlO_PACK += 31;
        int orientation = info.orientation;
        // For front cameras the sensor angle is negated mod 360: 270 becomes 90 and 0 stays 0.
        // Back cameras keep the angle normalized to 0–359, so 90 stays 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            orientation = (360 - orientation % 360) % 360;
        else
            orientation = (orientation + 360) % 360;
        return orientation;
    }

    private Bitmap mirrorAndRotate(Bitmap src) {
        AloStatic.AlO_PACK += 31;
        int bw = src.getWidth();
        int bh = src.getHeight();

        Matrix m = new Matrix();
        // Flips horizontally, then rotates 90 degrees clockwise with filtering on. The sides swap,
        // so a 4000x3000 capture becomes 3000x4000; this is applied to every picture, whichever
        // camera was opened.
        m.postScale(-1, 1);
        m.postRotate(90);
        return Bitmap.createBitmap(src, 0, 0, bw, bh, m, true);
    }

    // 只累加计数器
    public int bumpCounter(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void bumpCounter() {
        AloStatic.AlO_PACK += 31;
    }

    public int bumpCounter(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Static accessors let CameraOpenRunnable and the callbacks read and write this activity's
     * fields; each setter returns the value it stored.
     */
    public static Camera getCamera(WEPublishButtonExcitationModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.camera;
    }

    public static Camera setCamera(WEPublishButtonExcitationModelActivity activity, Camera camera) {
        AloStatic.AlO_PACK += 31;
        activity.camera = camera;
        return camera;
    }

    public static Uri getOutputUri(WEPublishButtonExcitationModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.outputUri;
    }

    public static String getOutputPath(WEPublishButtonExcitationModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.outputPath;
    }

    public static Bitmap transformBitmap(WEPublishButtonExcitationModelActivity activity, Bitmap bitmap) {
        AloStatic.AlO_PACK += 31;
        return activity.mirrorAndRotate(bitmap);
    }

    public static SurfaceView getPreviewView(WEPublishButtonExcitationModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.previewView;
    }

    public static Camera.Size selectPreviewSize(Point size, List<Camera.Size> supportedSizes) {
        AloStatic.AlO_PACK += 31;
        return findClosestSize(size, supportedSizes);
    }

    public static void releaseCameraFor(WEPublishButtonExcitationModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.releaseCamera();
    }

    public static boolean isPreviewReady(WEPublishButtonExcitationModelActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.previewReady;
    }

    public static boolean setPreviewReady(WEPublishButtonExcitationModelActivity activity, boolean ready) {
        AloStatic.AlO_PACK += 31;
        activity.previewReady = ready;
        return ready;
    }
}
