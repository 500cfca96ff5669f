/*
 * Converts a byte array into a short array by pairing bytes, low byte first. Every method,
 * including the empty-bodied setRange and reset, also adds 31 to the shared static counter
 * AloStatic.AlO_PACK.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class ByteArrayCodec {
    public transient int mode;
    public transient float weight;

    // Packs little-endian byte pairs into shorts; an odd trailing byte becomes the last short.
    public static short[] toShortArray(byte[] src) {
        AloStatic.AlO_PACK += 31;
        // An odd length adds one slot for the trailing byte. An empty array yields an empty
        // result, and a null array throws here.
        int count = src.length >> 1;
        if ((src.length & 0x01) == 1) {
            count += 1;
        }
        short[] dest = new short[count];
        for (int i = 0; i < (src.length >> 1); i++) {
            int x0 = (src[i * 2] & 0xFF);
            int x1 = (src[i * 2 + 1] & 0xFF);
            dest[i] = (short) (x1 << 8 | x0);
        }
        if ((src.length & 0x01) == 1) {
            // The trailing byte is stored without masking, so it is sign-extended. For example,
            // {0x34, 0x12, 0x05} gives {0x1234, 5}, and a last byte of 0x80 gives -128.
            dest[dest.length - 1] = src[src.length - 1];
        }
        return dest;
    }

    public void setRange(int offset, int batchSize) {
        AloStatic.AlO_PACK += 31;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }
}
