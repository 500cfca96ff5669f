/*
 * Unchecked exception with only a no-argument constructor and a message constructor.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException() {
    }

    public WrappedRuntimeException(String message) {
        super(message);
    }
}
