/*
 * Wraps one long that holds two 32-bit ints: getHeight reads the high half and getWidth reads the
 * low half. packValue stores a long unchanged. Equality, hashing and the Companion's getZero all
 * work on the raw packed value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class PackedSize {

    public static final Companion Companion = new Companion(null);
    public static final long ZERO = PackedSize.packValue(0L);

    private PackedSize(long packed) {
        this.packed = packed;
    }

    public static final PackedSize fromPacked(long v) {
        return new PackedSize(v);
    }

    public static long packValue(long v) {
        return v;
    }

    @Override
    public boolean equals(Object other) {
        return PackedSize.equalsPacked(this.packed, other);
    }

    @Override
    public int hashCode() {
        return PackedSize.hashPacked(this.packed);
    }

    public static boolean equalsPacked(long value, Object other) {
        if (!(other instanceof PackedSize))
            return false;
        return value == ((PackedSize) other).getPacked();

    }

    /**
     * The arithmetic shift keeps the sign: packed 0x0000000300000005 gives 3, and a negative
     * packed value gives a negative height.
     */
    public static final int getHeight(long value) {
        return (int) (value >> 32);

    }

    public static int hashPacked(long value) {
        return Long.hashCode(value);

    }

    public final long getPacked() {
        return packed;
    }

    /**
     * Masks the low 32 bits; the cast to int makes any low half of 0x80000000 or more negative.
     */
    public static final int getWidth(long value) {
        return (int) (value & 0xFFFFFFFFL);

    }

    public static final long getZero() {
        return ZERO;
    }

    public static final boolean isSamePacked(long value, long other) {
        return value == other;

    }

    public static String toSizeString(long value) {
        // Height comes first, so packed 0x0000000300000005 prints as "3 x 5" and ZERO prints as "0
        // x 0".
        return "" + (PackedSize.getHeight(value)) + " x " + (PackedSize.getWidth(value));

    }

    @Override
    public String toString() {
        return PackedSize.toSizeString(this.packed);
    }

    public final long packed;

    public static final class Companion {
        private Companion() {
        }

        public final long getZero() {
            return PackedSize.getZero();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
