/*
 * Stores a width and a height in dp as two float bit patterns packed into one long. Static methods
 * work on the raw long. The DpSize object wraps that long and delegates equals, hashCode and
 * toString to those static methods. Unspecified is a sentinel value that both dimension getters
 * reject.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DpSize {
    /**
     * Example: width 2.0 (bits 0x40000000) and height 1.0 (bits 0x3F800000) pack to
     * 0x400000003F800000.
     */
    public final long packedValue;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final long Zero = DpFactory.packSize(DpUnit.of((float) 0), DpUnit.of((float) 0));
    public static final long Unspecified = DpFactory.packSize(DpUnit.Companion.getUnspecified(), DpUnit.Companion.getUnspecified());

    private DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long access$getUnspecified$cp() {
        return Unspecified;
    }

    public static final long access$getZero$cp() {
        return Zero;
    }

    public static final DpSize boxImpl(long v) {
        return new DpSize(v);
    }

    public static long constructorImpl(long packedValue) {
        return packedValue;
    }

    /**
     * True only for another boxed DpSize with identical bits, so sizes are compared bit for bit
     * rather than as floats.
     */
    public static boolean equalsImpl(long j, Object obj) {
        return (obj instanceof DpSize) && j == ((DpSize) obj).unboxImpl();
    }

    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    // Height is stored in the low 32 bits.
    public static final float getHeight(long j) {
        // Reading either dimension of the Unspecified sentinel throws instead of returning its
        // stored bits.
        if (j == Unspecified) {
            throw new IllegalStateException("DpSize is unspecified".toString());
        }
        FloatCompanion floatCompanion = FloatCompanion.INSTANCE;
        // The mask keeps the low 32 bits, which are reinterpreted as a float.
        return DpUnit.of(Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    // Width is stored in the high 32 bits.
    public static final float getWidth(long j) {
        if (j == Unspecified) {
            throw new IllegalStateException("DpSize is unspecified".toString());
        }
        FloatCompanion floatCompanion = FloatCompanion.INSTANCE;
        // The shift drops the low half, and the int cast keeps the 32 width bits.
        return DpUnit.of(Float.intBitsToFloat((int) (j >> 32)));
    }

    public static int hashCodeImpl(long j) {
        // XORs the high half into the low half so both dimensions affect the hash.
        return (int) (j ^ j >>> 32);
    }

    public static String toStringImpl(long j) {
        // Checked first because getWidth and getHeight would throw on this value.
        if (j == Companion.getUnspecified()) {
            return "DpSize.Unspecified";
        }
        return DpUnit.format(getWidth(j)) + " x " + DpUnit.format(getHeight(j));
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public final long unboxImpl() {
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
            return DpSize.access$getUnspecified$cp();
        }

        public final long getZero() {
            return DpSize.access$getZero$cp();
        }
    }
}
