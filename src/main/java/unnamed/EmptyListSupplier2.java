/*
 * Single shared Provider3 whose provide returns the value of CacheStats.readLongW().
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier2 implements Provider3 {
    public static final EmptyListSupplier2 INSTANCE = new EmptyListSupplier2();

    @Override
    public final Object provide() {
        List defaults = DefaultSequence.VALUES;
        return CacheStats.readLongW();
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private EmptyListSupplier2() {
    }
}
