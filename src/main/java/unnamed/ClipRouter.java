package unnamed;

import android.app.Activity;

/**
 * Entry of the deep link's clip action: shows the clip screen for a count and reports the chosen
 * percentage through ClipCallback. No clip screen stands in the code, so show opens nothing and the
 * callback is not called.
 */
public final class ClipRouter {
    private ClipRouter() {
    }

    /** Hears the clip's chosen percentage; order is the value show was given. */
    public interface ClipCallback {
        void onClipChanged(int percentage, int order);
    }

    public static void show(Activity activity, int count, ClipCallback callback, int order) {
    }
}
