/*
 * Abstract checked-exception base whose subclasses record no stack trace. It also holds two static
 * constants: whether the surefire test class-path system property is set, and an empty trace
 * array.
 */
package unnamed;

public abstract class LightweightException extends Exception {
    public static final boolean isSurefire;
    
    static {
        isSurefire = (System.getProperty("surefire.test.class.path") != null);
    }
    
    public static final StackTraceElement[] EMPTY_TRACE;
    
    static {
        EMPTY_TRACE = new StackTraceElement[0];
    }
    
    // Skips capturing a stack trace.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
