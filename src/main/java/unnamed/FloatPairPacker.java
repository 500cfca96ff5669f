/*
 * Packs the raw bits of two floats into one long, v1 in the high half, and passes it to e35.c.
 */
package unnamed;

public final class FloatPairPacker {
    public static final long packFloats(float v1, float v2) {
        long highBits = Float.floatToIntBits(v1);
        // The mask stops sign extension of v2's bits from overwriting the high half that holds v1.
        return e35.c(Float.floatToIntBits(v2) & 0xffffffffL | highBits << 32);
    }
}
