/*
 * An unchecked exception for parse failures, carrying a message and, optionally, the exception
 * that caused it.
 */
package unnamed;

public final class ParseFailureException extends RuntimeException {
    public ParseFailureException(String message) {
        super(message);
    }

    public ParseFailureException(String message, Exception cause) {
        super(message, cause);
    }
}
