/*
 * A NullPointerException subtype, constructible with or without a message, so callers can catch it
 * apart from other null errors.
 */
package unnamed;

public final class NullValueException extends NullPointerException {

      public NullValueException() {}

      public NullValueException(String message) {
         super(message);
      }
   }
