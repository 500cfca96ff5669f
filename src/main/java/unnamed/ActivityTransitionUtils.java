package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * The Android 11+ branch of ActivityTransitionHelper: the platform's public call turns the window
 * translucent, where older releases need the reflective path.
 */
public final class ActivityTransitionUtils {

    private ActivityTransitionUtils() {
    }

    public static void disableTransition(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
        }
    }
}
