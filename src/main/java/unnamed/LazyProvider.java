/*
 * Stateless singleton provider whose provide method returns whatever ValueFactory.create returns,
 * on every call.
 */
package unnamed;

import java.util.List;

public final class LazyProvider implements Provider3
{
    public static final LazyProvider INSTANCE = new LazyProvider();

    @Override
    public final Object provide()
    {
        List injectables = DefaultSequence.values;
        return ValueFactory.create();
    }

    private LazyProvider()
    {
    }
}
