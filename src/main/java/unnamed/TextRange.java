/*
 * Represents a text range as one long, with start in the high 32 bits and end in the low 32. The
 * static helpers work on the raw long, and the class serves only as a box for it. A range may be
 * reversed, with start after end, so the helpers derive min, max and length instead of trusting
 * the order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class TextRange {
    public static final Companion Companion = new Companion(null);
    public static final long ZERO = TextRange2.pack(0);
    public final long packedValue;

    private TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long getZero() {
        return ZERO;
    }

    public static final TextRange box(long j) {
        return new TextRange(j);
    }

    public static long constructorImpl(long j) {
        return j;
    }

    /**
     * Containment uses min and max, so direction is ignored and equal ranges contain each other.
     */
    public static final boolean containsRange(long j, long other) {
        return getMin(j) <= getMin(other) && getMax(other) <= getMax(j);
    }

    /**
     * The range is half-open. For start 5 and end 2, min is 2 and max is 5, so offset 2 is inside
     * and offset 5 is not.
     */
    public static final boolean containsOffset(long j, int offset) {
        int min = getMin(j);
        return offset < getMax(j) && min <= offset;
    }

    public static boolean equalsImpl(long j, Object other) {
        if (!(other instanceof TextRange)) {
            return false;
        }
        return j == ((TextRange) other).unbox();
    }

    public static final boolean equalsImpl0(long j, long other) {
        return j == other;
    }

    public static final boolean getCollapsed(long j) {
        return getStart(j) == getEnd(j);
    }

    public static final int getEnd(long j) {
        // Example: start 3 and end 7 pack as (3L << 32) | 7. This mask returns 7, and getStart's
        // shift returns 3.
        return (int) (j & 4294967295L);
    }

    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long j) {
        return getStart(j) > getEnd(j) ? getStart(j) : getEnd(j);
    }

    public static final int getMin(long j) {
        return getStart(j) > getEnd(j) ? getEnd(j) : getStart(j);
    }

    public static final boolean getReversed(long j) {
        return getStart(j) > getEnd(j);
    }

    public static final int getStart(long j) {
        return (int) (j >> 32);
    }

    public static int hashCodeImpl(long j) {
        // Folds the high half into the low half with XOR, the same rule Long.hashCode uses.
        return (int) (j ^ j >>> 32);
    }

    public static final boolean intersects(long j, long other) {
        // The comparisons are strict, so ranges that only touch, such as 0..3 and 3..5, do not
        // intersect.
        return getMin(j) < getMax(other) && getMin(other) < getMax(j);
    }

    public static String toStringImpl(long j) {
        return "TextRange(" + getStart(j) + ", " + getEnd(j) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.packedValue, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public final long unbox() {
        return this.packedValue;
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getZero() {
            return TextRange.getZero();
        }

        private Companion() {
        }
    }
}
