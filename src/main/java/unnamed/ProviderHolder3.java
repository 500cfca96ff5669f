/*
 * Shared single instance that wraps a DefaultProvider, caches it and serves its ProviderResult.
 * isAvailable reports whether that result is enabled.
 */
package unnamed;

public final class ProviderHolder3 implements Provider2 {
    public final Provider2 provider;

    public ProviderHolder3() {
        Provider2 provider = Providers.wrap(new DefaultProvider());
        // The cache wraps the already-wrapped provider, so get goes through the cache first.
        this.provider = Providers.cache(provider);
    }

    public static boolean isAvailable() {
        return instance.get().isEnabled();
    }

    public static final ProviderHolder3 instance = new ProviderHolder3();

    @Override
    public final ProviderResult get() {
        return (ProviderResult) provider.get();
    }
}
