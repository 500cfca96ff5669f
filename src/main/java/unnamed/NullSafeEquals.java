package unnamed;

/**
 * Equals that first checks for reference equality and is null-safe.
 */
public final class NullSafeEquals {
    /**
     * True if the arguments are equal.
     *
     * <p>If the two references are the same, returns true, otherwise
     * uses .equals on objectA.
     *
     * <p>If objectA == objectB != null, then .equals will not be called.
     */
    public static boolean safeEquals(Object objectA, Object objectB) {
        if (objectA == objectB) {
            return true;
        }

        // A null first argument equals only null. A null second argument still reaches equals.
        if (objectA == null) {
            return false;
        }

        // Only objectA's equals is consulted, so the result is only symmetric if that equals is.
        return objectA.equals(objectB);
    }
}
