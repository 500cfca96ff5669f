/*
 * A singleton Provider3 whose provide() returns CacheStats.readLongAA() narrowed to its low 32
 * bits and boxed as an Integer.
 */
package unnamed;

import java.util.List;

public final class CountProvider2 implements Provider3 {
    public static final CountProvider2 instance = new CountProvider2();
    private CountProvider2() {}
    @Override
    public final Object provide() {
        List<?> list = DefaultSequence.values;
        return (int) CacheStats.readLongAA();
    }
}
