/*
 * Static logging helpers that prefix each tag, check Log.isLoggable at the matching level, and
 * only then format and write, so a disabled level skips String.format. createTag chooses how the
 * prefix is joined according to the SDK level. error passes the throwable on to Log.e and does not
 * format the message.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {

    public static void info(String tag, String message, Object format) {
        String finalTag = createTag(tag);
        if (Log.isLoggable(finalTag, Log.INFO)) {
            Log.i(finalTag, String.format(message, format));
        }
    }

    public static void warn(String tag, String message, Object format) {
        String finalTag = createTag(tag);
        if (Log.isLoggable(finalTag, Log.WARN)) {
            Log.w(finalTag, String.format(message, format));
        }
    }

    public static void error(String tag, String message, Throwable log) {
        String finalTag = createTag(tag);
        if (Log.isLoggable(finalTag, Log.ERROR)) {
            Log.e(finalTag, message, log);
        }
    }

    public static void debug(String tag, String message, Object format) {
        String finalTag = createTag(tag);
        if (Log.isLoggable(finalTag, Log.DEBUG)) {
            Log.d(finalTag, String.format(message, format));
        }
    }

    /**
     * Used with two or more format arguments; a call with exactly one argument resolves to the
     * single-Object overload above.
     */
    public static void debug(String tag, String message, Object... format) {
        String finalTag = createTag(tag);
        if (Log.isLoggable(finalTag, Log.DEBUG)) {
            Log.d(finalTag, String.format(message, format));
        }
    }

    // Below API 26 the prefixed tag is cut to 23 characters
    private static String createTag(String tag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return buildTag("TRuntime.", tag);
        } else {
            return CommonUtils.concatPair("TRuntime.", tag);
        }
    }

    private static String buildTag(String prefix, String suffix) {
        String fullTag = StringHelper.concat(prefix, suffix);
        // Log.isLoggable rejects longer tags before API 26. The 9-character prefix leaves 14 for
        // the tag: "NetworkScheduler" becomes "TRuntime.NetworkSchedul".
        if (fullTag.length() > 23) {
            fullTag = fullTag.substring(0, 23);
        }
        return fullTag;
    }
}
