package unnamed;

/** The hash of a long, as Long.hashCode gives it. */
public final class LongHasher {
    private LongHasher() {
    }

    public static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
