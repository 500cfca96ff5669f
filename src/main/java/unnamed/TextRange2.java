package unnamed;

/**
 * Builds the packed ranges that TextRange reads: start in the high 32 bits, end in the low.
 */
public final class TextRange2 {
    private TextRange2() {
    }

    public static long of(int start, int end) {
        return TextRange.constructorImpl(((long) start << 32) | (end & 4294967295L));
    }

    public static long create(int start, int end) {
        return of(start, end);
    }

    /** A collapsed range at index. */
    public static long pack(int index) {
        return of(index, index);
    }
}
