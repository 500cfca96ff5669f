package unnamed;

public final class MissingFieldsException extends RuntimeException {
  /**
   * Creates a MissingFieldsException for the given Message.
   */
  public MissingFieldsException(ProtoMessage partialMessage) {
    // The text names no fields because the lite runtime cannot tell which are missing.
    super("Message was missing required fields.  "
        + "(Lite runtime could not determine which fields were missing).");
  }
}
