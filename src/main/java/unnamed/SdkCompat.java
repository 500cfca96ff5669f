package unnamed;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class SdkCompat {
    private SdkCompat() {
    }

    /** True from Android 10 (API 29), where ContentResolver.loadThumbnail exists. */
    public static boolean isNewApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
