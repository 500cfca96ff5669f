/*
 * Builds a CancellationException with the given message and attaches the cause through initCause,
 * because that exception type takes no cause in its constructor.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationExceptionFactory {
    public static final CancellationException newCancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
