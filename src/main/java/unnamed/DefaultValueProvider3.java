/*
 * Singleton Provider3 whose provide() returns the result of DefaultValues.create() on each call.
 * The private constructor keeps INSTANCE as the only instance.
 */
package unnamed;

import java.util.List;

public final class DefaultValueProvider3 implements Provider3 {
    public static final DefaultValueProvider3 INSTANCE = new DefaultValueProvider3();

    private DefaultValueProvider3() {
    }

    @Override
    public final Object provide() {
        List items = DefaultSequence.items;
        return DefaultValues.create();
    }
}
