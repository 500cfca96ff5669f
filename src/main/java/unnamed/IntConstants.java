/*
 * Holds a single default int, -1. It is reachable statically through getDefault and through the
 * Companion singleton, which forwards to the static method.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntConstants {
    public static final Companion Companion = new Companion(null);
    /**
     * identity returns its argument unchanged, so this value is -1.
     */
    public static final int negativeOne = identity(-1);

    static {
        identity(1);
    }

    public static final int getDefault() {
        return negativeOne;
    }


    private static int identity(int v) {
        return v;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        public final int getDefault() {
            return IntConstants.getDefault();
        }

    }
}
