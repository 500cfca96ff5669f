package unnamed;

import java.util.List;

/**
 * Singleton: the private constructor keeps INSTANCE the only instance, and provide() returns
 * CollectionValues.get().
 */
public final class EmptyCollectionProvider implements Provider3 {
    public static final EmptyCollectionProvider INSTANCE = new EmptyCollectionProvider();

    @Override
    public final Object provide() {
        // Reading the registry makes sure it is initialised first.
        List providers = ProviderRegistry.providers;
        return CollectionValues.get();
    }

    private EmptyCollectionProvider() {
    }
}
