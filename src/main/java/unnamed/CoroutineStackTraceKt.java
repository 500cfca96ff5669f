/*
 * Builds a synthetic stack frame named from the given string with a _COROUTINE. prefix and method
 * name _, keeping the file and line of the throwable's top frame.
 */
package unnamed;

public final class CoroutineStackTraceKt {
    public static final StackTraceElement createStackTraceElement(Throwable throwable, String str) {
        return buildStackTraceElement(throwable, str);
    }

    private static final StackTraceElement buildStackTraceElement(Throwable throwable, String str) {
        // Reads the top frame, so a throwable with an empty stack trace throws
        // ArrayIndexOutOfBoundsException.
        StackTraceElement stackTraceElement = throwable.getStackTrace()[0];
        return new StackTraceElement(CommonUtils.concatPair("_COROUTINE.", str), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }
}
