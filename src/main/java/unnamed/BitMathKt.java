/*
 * Permutes selected bits of an int using fixed masks, as a pure static function.
 */
package unnamed;

public final class BitMathKt {
    public static final int interleaveBits(int bits) {
        int middleBits = 0x12492492 & bits;
        int highBits = 0x24924924 & bits;
        return bits & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits;
    }
}
