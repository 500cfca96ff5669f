/*
 * Shares one StateFlags through INSTANCE, obtained from a Providers.singleton wrapper around a
 * StateFlagsImpl. initialize calls isEnabled, ignores the result and always returns true; isReady
 * reports isConnected.
 */
package unnamed;

public final class ProxyProvider implements Provider2 {
    public static final ProxyProvider INSTANCE = new ProxyProvider();
    public final Provider2 delegate;

    public ProxyProvider() {
        Provider2 provider = Providers.instance(new StateFlagsImpl());
        this.delegate = Providers.singleton(provider);
    }

    public static boolean initialize() {
        ProxyProvider.INSTANCE.get().isEnabled();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.get().isConnected();
    }

    @Override
    public final StateFlags get() {
        return (StateFlags) this.delegate.get();
    }
}
