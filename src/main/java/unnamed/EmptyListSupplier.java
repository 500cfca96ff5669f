/*
 * Stateless singleton Provider3 whose provide() returns the result of CacheStats.readLongY(). The
 * private constructor keeps INSTANCE as the only instance.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier implements Provider3 {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    private EmptyListSupplier() {
    }

    @Override
    public final Object provide() {
        List list = DefaultSequence.items;
        return CacheStats.readLongY();
    }
}
