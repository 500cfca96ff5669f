/*
 * Unchecked exception for a message that lacks required fields. The message argument is ignored
 * and a fixed text is used.
 */
package unnamed;

public final class MissingFieldsException2 extends RuntimeException {
   private static final long serialVersionUID = -7466929953374883507L;

   public MissingFieldsException2(LiteMessage message) {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
   }
}
