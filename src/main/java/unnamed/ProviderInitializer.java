/*
 * Zero-argument function whose invoke always returns null; the 0 passed to ArityLambda is its
 * arity, and INSTANCE is the shared copy.
 */
package unnamed;

public final class ProviderInitializer extends ArityLambda<ProvidedValue> implements NoArgFunction<ProvidedValue> {
    public static final ProviderInitializer INSTANCE = new ProviderInitializer();

    public ProviderInitializer() {
        super(0);
    }

    @Override
    public final ProvidedValue invoke() {
        return null;
    }
}
