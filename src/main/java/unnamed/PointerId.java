/*
 * Wraps a long pointer id in an immutable value object. Equality, hashing and the string form live
 * in static helpers that take the raw long, so the same logic works on boxed and unboxed values.
 */
package unnamed;

public final class PointerId {
    public final long value;

    private PointerId(long v) {
        this.value = v;
    }

    public static final PointerId of(long value) {
        return new PointerId(value);
    }

    public static long unwrap(long j) {
        return j;
    }

    /**
     * A null or any non-PointerId object is never equal, because the instanceof check fails for
     * both.
     */
    public static boolean equalsValue(long $this, Object obj) {
        if (!(obj instanceof PointerId)) {
            return false;
        }
        return $this == ((PointerId) obj).getValue();
    }

    public static final boolean valuesEqual(long p1, long p2) {
        return p1 == p2;
    }

    /**
     * Folds the high 32 bits into the low ones, matching Long.hashCode. For example, 0x100000001
     * gives 0x100000001 ^ 1 = 0x100000000, which truncates to 0.
     */
    public static int hashCodeOf(long $this) {
        return (int) ($this ^ $this >>> 32);
    }

    public static String toStringOf(long $this) {
        return "PointerId(value=" + $this + ")";
    }

    @Override
    public boolean equals(Object other) {
        return PointerId.equalsValue(this.value, other);
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return PointerId.hashCodeOf(this.value);
    }

    @Override
    public String toString() {
        return PointerId.toStringOf(this.value);
    }
}
