/*
 * Holds the ints 0, 1, 2 and 4 as static fields, reachable through static getters and through an
 * equivalent Companion instance, plus a plain equality check.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntConstants2 {

    public static int identity(int value) {
        return value;
    }

    /**
     * Initialising through identity makes these ordinary static fields rather than compile-time
     * constants, so other classes read them at run time instead of inlining the numbers.
     */
    public static final int ZERO = identity(0);
    public static final int ONE = identity(1);
    public static final int TWO = identity(2);
    public static final int FOUR;

    static {
        identity(3);
        FOUR = identity(4);
    }

    public static final Companion companion = new Companion(null);

    public static final int getZero() {
        return ZERO;
    }

    public static final int getOne() {
        return ONE;
    }

    public static final int getFour() {
        return FOUR;
    }

    public static final int getTwo() {
        return TWO;
    }

    /**
     * Plain == on ints; for example isSame(FOUR, 4) is true.
     */
    public static final boolean isSame(int firstValue, int secondValue) {
        return firstValue == secondValue;
    }

    /**
     * Instance view of the same four values; every getter reads the outer static field, so both
     * paths always agree.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }

        public final int getZero() {
            return IntConstants2.ZERO;
        }

        public final int getOne() {
            return IntConstants2.ONE;
        }

        public final int getFour() {
            return IntConstants2.FOUR;
        }

        public final int getTwo() {
            return IntConstants2.TWO;
        }
    }
}
