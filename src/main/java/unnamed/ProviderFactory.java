/*
 * Provider that asks its ModuleProvider for a value on each get call and rejects a null result
 * through NonNullChecker with a fixed message. create and the constructor give the same result.
 */
package unnamed;

public final class ProviderFactory implements ValueProvider4 {

    public final ModuleProvider provider;

    public ProviderFactory(ModuleProvider getValue) {
        this.provider = getValue;
    }

    public static ProviderFactory create(ModuleProvider getValue) {
        return new ProviderFactory(getValue);
    }

    public static ProvidedValue provideValue(ModuleProvider getValue) {
        return NonNullChecker.checkNotNull(getValue.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProvidedValue get() {
        return provideValue(provider);
    }
}
