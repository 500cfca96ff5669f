/*
 * A Provider3 singleton whose provide returns whatever DefaultValueSource.get() gives.
 */
package unnamed;

import java.util.List;

public final class DefaultValueProvider4 implements Provider3 {

    public static final DefaultValueProvider4 INSTANCE = new DefaultValueProvider4();

    @Override // unnamed.Provider3
    public final Object provide() {
        List list = DefaultSequence.ITEMS;
        return DefaultValueSource.get();
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private DefaultValueProvider4() {
    }
}
