/*
 * Packs two floats into one long and derives halved sizes and rectangles from packed longs.
 */
package unnamed;

public final class OffsetKt2 {
    public static final long packOffset(float x, float y) {
        long bits = Float.floatToIntBits(x);
        // High 32 bits hold the first value, low 32 bits the second
        return SizeValue.create(Float.floatToIntBits(y) & 4294967295L | bits << 32);
    }

    /**
     * Halves both components of a packed size: width 100 and height 40 become 50 and 20.
     */
    public static final long halveOffset(long x) {
        return PackedFloatUtils.packFloats(SizeValue.getWidth(x) / 2.0f, SizeValue.getHeight(x) / 2.0f);
    }

    public static final BoundingRect toOffsetVector(long value) {
        return RectFactory.create(OffsetValue.companion.zero(), value);
    }
}
