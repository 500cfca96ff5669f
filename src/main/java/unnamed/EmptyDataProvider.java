package unnamed;

import java.util.List;

/**
 * Singleton: the private constructor keeps INSTANCE the only instance, and provide() returns
 * DefaultValues.get().
 */
public final class EmptyDataProvider implements Provider3 {
    public static final EmptyDataProvider INSTANCE = new EmptyDataProvider();

    @Override
    public final Object provide() {
        // Reading the registry makes sure it is initialised first.
        List providers = ProviderRegistry.providers;
        return DefaultValues.get();
    }

    private EmptyDataProvider() {
    }
}
