/*
 * An Exception whose message is EventLogger.o applied to the message and the fixed version suffix.
 */
package unnamed;

public class VersionedException extends Exception {
    public VersionedException(String message, Throwable cause) {
        super(EventLogger.o(message, ". Version: 10.2.0"), cause);
    }

    public VersionedException(String message) {
        super(EventLogger.o(message, ". Version: 10.2.0"));
    }
}
