/*
 * Holds one shared marker object to compare by identity, and a helper that always throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class Sentinels {

    public static final Object sentinel = new Object();

    public static final Object getSentinel() {
        return sentinel;
    }

    public static final Void fail() {
        throw new UnsupportedOperationException();
    }
}
