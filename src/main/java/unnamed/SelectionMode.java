/*
 * Represents a selection mode as a plain int: the two modes are 0 and 1, wrap returns its value
 * unchanged, isSame compares by value, and Companion forwards to the static getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class SelectionMode {
    public static final Companion Companion = new Companion(null);
    public static final int MODE_FIRST = wrap(0);
    public static final int MODE_SECOND = wrap(1);

    public static final int modeFirst() {
        return MODE_FIRST;
    }

    public static final int modeSecond() {
        return MODE_SECOND;
    }

    public static int wrap(int value) {
        return value;
    }

    /**
     * This is plain int equality, so isSame(MODE_SECOND, 1) is true because both hold 1.
     */
    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getModeFirst() {
            return SelectionMode.modeFirst();
        }

        public final int getModeSecond() {
            return SelectionMode.modeSecond();
        }

        private Companion() {}
    }
}
