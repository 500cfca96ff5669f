/*
 * Returns a new DefaultProvider on every call, typed as ProviderBase.
 */
package unnamed;

public final class ProviderFactory2 {
    public static final ProviderBase createProvider() {
        return new DefaultProvider();
    }
}
