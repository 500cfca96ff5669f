/*
 * Error subclass that passes its message and cause straight to Error.
 */
package unnamed;

public final class FatalError extends Error {
    public FatalError(String message, Throwable cause) {
        super(message, cause);
    }
}
