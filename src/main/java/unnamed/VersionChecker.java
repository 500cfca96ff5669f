package unnamed;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class VersionChecker {
    private VersionChecker() {
    }

    /** True from Android 7.0 (API 24), where a file is shared through a content uri, not a file uri. */
    public static boolean isNewApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
