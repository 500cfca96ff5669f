package unnamed;

/**
 * A point on screen; as a long, x is packed in the high 32 bits and y in the low, each a float.
 */
public interface OffsetValue {
    Companion companion = new Companion();

    static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    final class Companion {
        public long zero() {
            return 0L;
        }
    }
}
