/*
 * Forwards every call to AsyncBuglyLogger, so call sites can use several method names for one
 * logger. log and logDebug go to logDebug. logError with a message goes to logError. Every form
 * that takes a Throwable goes to logThrowable.
 */
package unnamed;

/** Another name for AsyncBuglyLogger, with the forms some files use. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message) {
        AsyncBuglyLogger.logDebug(tag, message);
    }

    public static void logDebug(String tag, String message) {
        AsyncBuglyLogger.logDebug(tag, message);
    }

    public static void logError(String tag, String message) {
        AsyncBuglyLogger.logError(tag, message);
    }

    /**
     * Overload chosen at compile time by argument type: a Throwable goes to logThrowable, while a
     * String goes to logError.
     */
    public static void logError(String tag, Throwable throwable) {
        AsyncBuglyLogger.logThrowable(tag, throwable);
    }

    public static void logThrowable(String tag, Throwable throwable) {
        AsyncBuglyLogger.logThrowable(tag, throwable);
    }

    public static void error(String tag, Throwable throwable) {
        AsyncBuglyLogger.logThrowable(tag, throwable);
    }

    public static void f(String tag, Throwable throwable) {
        AsyncBuglyLogger.logThrowable(tag, throwable);
    }
}
