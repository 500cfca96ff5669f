/*
 * Stateless singleton whose provide() returns TimeSource.now() cast to int and boxed as an
 * Integer.
 */
package unnamed;

import java.util.List;

public final class SystemTimeSupplier implements Provider3 {

    public static final SystemTimeSupplier INSTANCE = new SystemTimeSupplier();

    private SystemTimeSupplier() { }

    @Override
    public final Object provide() {
        List entries = SharedRegistry.entries;
        return (int) TimeSource.now();
    }
}
