/*
 * Holds one ValueProvider, created at class initialization from ProviderInitializer.INSTANCE;
 * getProvider returns it.
 */
package unnamed;

public final class ProviderHolder {
    public static final ValueProvider<ProvidedValue> provider = ValueProviders.create(ProviderInitializer.INSTANCE);

    public static final ValueProvider<ProvidedValue> getProvider() {
        return provider;
    }
}
