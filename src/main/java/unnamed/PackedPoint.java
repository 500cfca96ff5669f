/*
 * Packs two ints into one long and passes it through PackedSize.packValue. x goes to the high 32
 * bits and y to the low 32, and the mask stops a negative y from sign-extending over x.
 */
package unnamed;

public final class PackedPoint {

    public static final long pack(int x, int y) {
        long value = (long) x;
        // Example: x 3 and y -1 give 0x00000003FFFFFFFF before packValue.
        return PackedSize.packValue((value << 32) | (y & 0xFFFFFFFFL));
    }

    public static final long halve(long packed) {
        // Halves both components read through PackedSize and repacks them with the getHeight value
        // first.
        return pack((PackedSize.getHeight(packed) / 2), (PackedSize.getWidth(packed) / 2));
    }

    public static final long toPoint(long packed) {
        return OffsetKt2.packOffset(PackedSize.getHeight(packed), PackedSize.getWidth(packed));
    }


}
