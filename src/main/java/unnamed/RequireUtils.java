/*
 * Three null guards. requireSet throws IllegalStateException naming the type's canonical name.
 * requireNotNullInstance throws NullPointerException through getClass(). requireNonNullMessage
 * throws NullPointerException carrying the caller's message.
 */
package unnamed;

public final class RequireUtils {
    public static <T> void requireSet(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNotNullInstance(T value) {
        value.getClass();
        return value;
    }

    public static <T> T requireNonNullMessage(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
