/*
 * Exposes the current count from CountValues as a boxed Integer through a lazily created
 * singleton; each get call reads the count afresh rather than caching it.
 */
package unnamed;

public final class IntegerSupplier implements ValueSource<Integer> {

    public static final class SingletonHolder {
        public static final IntegerSupplier INSTANCE = new IntegerSupplier();

        public static IntegerSupplier getInstance() {
            return INSTANCE;
        }
    }

    public static IntegerSupplier getInstance() {
        return IntegerSupplier.SingletonHolder.getInstance();
    }

    public static int currentCount() {
        return CountValues.getCount();
    }

    @Override
    public Integer get() {
        return currentCount();
    }
}
