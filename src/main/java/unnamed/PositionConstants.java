/*
 * Exposes three position constants as plain ints: start 0, center 1 and end 2. Conversion is the
 * identity and equality is int comparison. The nested companion forwards each getter to the
 * matching static one, and a single companion instance is kept in returnCompanion.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class PositionConstants {
    public static final PositionConstantsCompanion returnCompanion = new PositionConstantsCompanion(null);

    public static final int start = PositionConstants.fromValue(0);
    public static final int center = PositionConstants.fromValue(1);
    public static final int end = PositionConstants.fromValue(2);

    public static final int getEnd() {
        return PositionConstants.end;
    }

    public static final int getCenter() {
        return PositionConstants.center;
    }

    public static final int getStart() {
        return PositionConstants.start;
    }

    /**
     * Identity mapping, so each constant equals its raw value; for example, fromValue(2) gives 2,
     * the value of end.
     */
    public static int fromValue(int value) {
        return value;
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    public static final class PositionConstantsCompanion {
        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public PositionConstantsCompanion(DefaultConstructorMarker defaultParameterMarker) {
            this();
        }

        public final int getEnd() {
            return PositionConstants.getEnd();
        }

        public final int getCenter() {
            return PositionConstants.getCenter();
        }

        public final int getStart() {
            return PositionConstants.getStart();
        }

        private PositionConstantsCompanion() {
        }
    }
}
