/*
 * Keeps a two-dimensional dp offset in one long: x as float bits in the high 32 bits and y in the
 * low 32 bits. The value can travel unboxed through the static Impl methods and is wrapped in a
 * DpOffset by box only when an object is needed. UNSPECIFIED marks an offset with no value; getX
 * and getY throw for it, and toStringImpl prints a fixed name instead. equals and hashCode work on
 * the raw bits.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DpOffset {
    public static final Companion Companion = new Companion(null);
    public static final long UNSPECIFIED;
    public final long packedValue;

    static {
        float zero = 0;
        // The packed zero offset is computed here and then discarded.
        DpOffsetFactory.pack(DpValue.of(zero), DpValue.of(zero));
        DpValue.Companion dpCompanion = DpValue.Companion;
        UNSPECIFIED = DpOffsetFactory.pack(dpCompanion.getUnspecified(), dpCompanion.getUnspecified());
    }

    private DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long getUnspecifiedValue() {
        return UNSPECIFIED;
    }

    public static final DpOffset box(long value) {
        return new DpOffset(value);
    }

    public static long constructorImpl(long value) {
        return value;
    }

    public static boolean equalsImpl(long value, Object other) {
        return (other instanceof DpOffset) && value == ((DpOffset) other).unbox();
    }

    /**
     * Example: for 0x3F80000040000000 the high half 0x3F800000 decodes to 1.0f here, and the low
     * half 0x40000000, taken by getY's mask, decodes to 2.0f; each goes through DpValue.of.
     */
    public static final float getX(long value) {
        if (value == UNSPECIFIED) {
            throw new IllegalStateException("DpOffset is unspecified".toString());
        }
        SharedInstance instance = SharedInstance.instance;
        return DpValue.of(Float.intBitsToFloat((int) (value >> 32)));
    }

    public static final float getY(long value) {
        if (value == UNSPECIFIED) {
            throw new IllegalStateException("DpOffset is unspecified".toString());
        }
        SharedInstance instance = SharedInstance.instance;
        return DpValue.of(Float.intBitsToFloat((int) (value & 4294967295L)));
    }

    /**
     * Folds the high half into the low half with XOR, the same mix as Long.hashCode.
     */
    public static int hashCodeImpl(long value) {
        return (int) (value ^ value >>> 32);
    }

    public static String toStringImpl(long value) {
        return value != Companion.getUnspecified() ? "(" + DpValue.toStringImpl(getX(value)) + ", " + DpValue.toStringImpl(getY(value)) + ")" : "DpOffset.Unspecified";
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
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getUnspecified() {
            return DpOffset.getUnspecifiedValue();
        }
    }
}
