package unnamed;

import android.view.WindowManager;

/** API 28 window attributes: the window may extend into a display cutout on the short edges. */
public final class WindowApi28 {

    private WindowApi28() {
    }

    public static void apply(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
