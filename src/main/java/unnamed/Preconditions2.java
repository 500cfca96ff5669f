/*
 * Static argument checks that throw on failure. The requireNotNull variants return the reference
 * unchanged or throw NullPointerException, carrying the message when one is given. The checkTrue
 * variants throw IllegalArgumentException when the expression is false.
 */
package unnamed;

public final class Preconditions2 {

  public static <T> T requireNotNull( T reference) {

    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
  public static <T> T requireNotNullWithMessage( T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }

  public static void checkTrue( boolean expression) {

    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkTrueWithMessage( boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  public static void checkAllNotNull( Object... objects) {
    // Checks the arguments in order and stops at the first null, throwing without a message; a
    // null array itself also makes the loop throw NullPointerException.
    for (Object o: objects) {
      requireNotNull( o);
    }
  }
}
