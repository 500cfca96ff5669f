package unnamed;

/**
 * Stands in for MemoizingSupplier's delegate once the value is cached; it is never asked for a
 * value.
 */
public final class SentinelSupplier implements Provider2 {
    public static final SentinelSupplier INSTANCE = new SentinelSupplier();

    private SentinelSupplier() {
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
