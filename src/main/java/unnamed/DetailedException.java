/*
 * Checked exception. Its message constructors pass the message to yc3.h with a non-empty
 * requirement after calling super, while the deprecated no-argument constructor skips this.
 */
package unnamed;

public class DetailedException extends Exception {

   /** @deprecated */
   @Deprecated
   public DetailedException() {
   }

   public DetailedException(String message) {
      super(message);
      yc3.h(message, "Detail message must not be empty");
   }

   public DetailedException(String message, Throwable cause) {
      super(message, cause);
      yc3.h(message, "Detail message must not be empty");
   }
}
