/*
 * Static wrappers over java.util.Objects for null-tolerant equality, hashing of varargs, and null
 * checks that throw NullPointerException, optionally with a message.
 */
package unnamed;

import java.util.Objects;

public final class ObjectsUtil {
  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static int hashOf(Object... objects) {
    return Objects.hash(objects);
  }

  public static <T> T checkNotNull(T obj) {
    return Objects.requireNonNull(obj);
  }

  public static <T> T checkNotNullWithMessage(T obj, String message) {
    return Objects.requireNonNull(obj, message);
  }
}
