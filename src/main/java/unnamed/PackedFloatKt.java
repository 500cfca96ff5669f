/*
 * Packs two floats into one long and scales a packed size by a packed scale factor.
 */
package unnamed;

public final class PackedFloatKt {

    public static final long createOffset(float x, float y) {
        // The raw bits of x fill the high 32 bits and those of y the low 32. Masking y stops its
        // sign extension from overwriting x.
        long m = FloatPacking.pack(Float.floatToIntBits(y) & 0xffffffffL | ((long) Float.floatToIntBits(x) << 32));
        return m;
    }

    public static final long scaleSize(long size, long scale) {
        // Width is multiplied by the scale's x part and height by its y part, and the product is
        // repacked as an offset.
        return OffsetKt2.packOffset(SizeUnpacker.unpackWidth(size) * FloatPacking.unpackX(scale), SizeUnpacker.unpackHeight(size) * FloatPacking.unpackY(scale));
    }
}
