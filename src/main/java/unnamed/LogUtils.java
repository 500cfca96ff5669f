package unnamed;

import android.util.Log;

/** Another name for LogUtil, with the info level. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
