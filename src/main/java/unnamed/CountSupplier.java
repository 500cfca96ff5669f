/*
 * Supplies the count from CacheStats narrowed to an int, through the single shared INSTANCE.
 */
package unnamed;

import java.util.List;

public final class CountSupplier implements Provider3 {
    public static final CountSupplier INSTANCE = new CountSupplier();

    @Override
    public final Object provide() {
        List list = DefaultSequence.items;
        return (int) CacheStats.count();
    }

    private CountSupplier() {}
}
