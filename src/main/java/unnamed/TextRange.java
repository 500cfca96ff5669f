/*
 * Stores a text range as one long, start in the upper 32 bits and end in the lower 32. The static
 * helpers work on that packed value, and instances only box it for equals, hashCode and toString.
 * Start may exceed end, so min and max order the pair before any range test.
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

    public static final TextRange box(long packed) {
        return new TextRange(packed);
    }

    public static long constructorImpl(long packed) {
        return packed;
    }

    /**
     * Inclusive at both ends: (2,8) contains (2,8) and (3,5), and for (8,2) the same holds after
     * ordering.
     */
    public static final boolean containsRange(long packed, long other) {
        return getMin(packed) <= getMin(other) && getMax(other) <= getMax(packed);
    }

    /**
     * Half-open: for (2,5), offset 2 is inside and offset 5 is not.
     */
    public static final boolean containsOffset(long packed, int offset) {
        int min = getMin(packed);
        return offset < getMax(packed) && min <= offset;
    }

    public static boolean equalsImpl(long packed, Object other) {
        if (!(other instanceof TextRange)) {
            return false;
        }
        return packed == ((TextRange) other).unbox();
    }

    public static final boolean equalsImpl0(long packed, long other) {
        return packed == other;
    }

    public static final boolean getCollapsed(long packed) {
        return getStart(packed) == getEnd(packed);
    }

    public static final int getEnd(long packed) {
        // Masking keeps the lower word; the int cast then restores its sign.
        return (int) (packed & 4294967295L);
    }

    public static final int getLength(long packed) {
        return getMax(packed) - getMin(packed);
    }

    public static final int getMax(long packed) {
        return getStart(packed) > getEnd(packed) ? getStart(packed) : getEnd(packed);
    }

    public static final int getMin(long packed) {
        return getStart(packed) > getEnd(packed) ? getEnd(packed) : getStart(packed);
    }

    /**
     * True for a backward pair such as (5,2).
     */
    public static final boolean getReversed(long packed) {
        return getStart(packed) > getEnd(packed);
    }

    public static final int getStart(long packed) {
        // The arithmetic shift brings the upper word down, and the cast drops the rest.
        return (int) (packed >> 32);
    }

    public static int hashCodeImpl(long packed) {
        // Folds the upper and lower words together with XOR.
        return (int) (packed ^ packed >>> 32);
    }

    /**
     * Strict comparisons, so ranges that only touch, like (0,3) and (3,5), do not intersect.
     */
    public static final boolean intersects(long packed, long other) {
        return getMin(packed) < getMax(other) && getMin(other) < getMax(packed);
    }

    public static String toStringImpl(long packed) {
        return "TextRange(" + getStart(packed) + ", " + getEnd(packed) + ")";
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
