/*
 * Singleton Provider3 whose get returns the result of Feature.isReady.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider implements Provider3 {

    public static final EmptyListProvider instance = new EmptyListProvider();

    private EmptyListProvider() {
    }

    @Override
    public final Object get() {
        List list = DefaultSequence.values;
        return Feature.isReady();
    }
}
