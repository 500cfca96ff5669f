/*
 * Singleton holding two int constants, computed once in the static initializer by passing 0 and 9
 * through IntCodec.encode. The getters return the stored results.
 */
package unnamed;

public final class SizeConstants {
    public static final int ZERO_SIZE;
    public static final int MAX_SIZE;
    public static final SizeConstants INSTANCE = new SizeConstants();

    public final int getZeroSize() {
        return ZERO_SIZE;
    }

    public final int getMaxSize() {
        return MAX_SIZE;
    }

    private SizeConstants() {}

    static {
        ZERO_SIZE = IntCodec.encode(0);
        MAX_SIZE = IntCodec.encode(9);
    }
}
