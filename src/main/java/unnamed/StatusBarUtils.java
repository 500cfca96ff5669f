package unnamed;

import android.os.Build;
import android.view.Window;

/**
 * Window setup for drawing edge to edge under the status bar (API 29 and up): the system draws no
 * contrast scrim of its own behind the status bar, so the app's bar colours show as set.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void configureStatusBar(Window window) {
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setStatusBarContrastEnforced(false);
        }
    }

    public static void setupWindow(Window window) {
        configureStatusBar(window);
    }
}
