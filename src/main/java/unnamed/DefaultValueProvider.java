/*
 * Singleton provider whose provide returns whatever ValueFactory.create returns; the private
 * constructor leaves INSTANCE as the way to reach it.
 */
package unnamed;

import java.util.List;

public final class DefaultValueProvider implements Provider3 {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    @Override
    public final Object provide() {
        List list = ListHolder.ITEMS;
        return ValueFactory.create();
    }

    private DefaultValueProvider() {
    }
}
