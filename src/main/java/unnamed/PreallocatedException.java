/*
 * Supplies one shared exception, created in the static initializer with an empty stack trace.
 * getInstance returns a new instance instead whenever LightweightException.isSurefire is set.
 */
package unnamed;

public final class PreallocatedException extends LightweightException {
    public static final PreallocatedException INSTANCE;

    static {
        PreallocatedException preallocatedException = new PreallocatedException();
        INSTANCE = preallocatedException;
        preallocatedException.setStackTrace(LightweightException.EMPTY_TRACE);
    }

    private PreallocatedException() {
    }

    public static PreallocatedException getInstance() {
        return LightweightException.isSurefire ? new PreallocatedException() : INSTANCE;
    }
}
