/*
 * Unchecked wrapper: the given Throwable becomes its cause, and the message is taken from the
 * cause.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable innerException) {
        super(innerException);
    }
}
