/*
 * Unchecked exception with a fixed message that can be turned into an InvalidMessageException
 * carrying the same text.
 */
package unnamed;

/**
 * Signals a message that is missing required fields.
 */
public final class UninitializedMessageException extends RuntimeException {
  private static final long serialVersionUID = -7466929953374883507L;

  public UninitializedMessageException(ContentSource message) {
    super("Message was missing required fields.  (Lite runtime could not "
         + "determine which fields were missing).");
  }

  /**
   * The new exception copies only the message, not this exception's stack trace.
   */
  public InvalidMessageException asInvalidProtocolBufferException() {
    return new InvalidMessageException(getMessage());
  }
}
