package unnamed;

import android.os.Build;

/**
 * Platform feature checks.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** True from Android 5.0 (API 21), where a window can colour its status bar. */
    public static boolean supportsStatusBarColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
