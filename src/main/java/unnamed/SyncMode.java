/*
 * Integer constants for three synchronization modes, with getters mirrored on a Companion object,
 * an equality check and a describe method that renders a value as a readable name. Values are
 * plain ints, so any int is accepted, and fromInt returns its input unchanged.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class SyncMode {
    public static final Companion Companion = new Companion(null);
    public static final int BLOCKING = identity(0);
    public static final int OPTIONAL = identity(1);
    public static final int ASYNC = identity(2);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getAsync() {
            return SyncMode.getAsync();
        }

        public final int getBlocking() {
            return SyncMode.getBlocking();
        }

        public final int getOptional() {
            return SyncMode.getOptional();
        }

        private Companion() {
        }
    }

    public static final int getAsync() {
        return ASYNC;
    }

    public static final int getBlocking() {
        return BLOCKING;
    }

    public static final int getOptional() {
        return OPTIONAL;
    }

    private static int identity(int value) {
        return value;
    }

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    public static int fromInt(int value) {
        return value;
    }

    /**
     * Tests the value against BLOCKING, OPTIONAL and ASYNC in turn. Any other value, for example
     * 5, yields "Invalid(value=5)".
     */
    public static String describe(int value) {
        if (isEqual(value, BLOCKING)) {
            return "Blocking";
        }
        if (isEqual(value, OPTIONAL)) {
            return "Optional";
        }
        if (isEqual(value, ASYNC)) {
            return "Async";
        }
        return "Invalid(" + "value=" + (value) + ')';
    }
}
