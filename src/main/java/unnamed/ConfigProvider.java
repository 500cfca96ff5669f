/*
 * Exposes one shared provider whose value comes from a wrapped provider built around a new
 * DefaultToggleable. The static isEnabled reads that value's flag through the shared instance.
 */
package unnamed;

public final class ConfigProvider implements Provider2 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public final Provider2 delegate;

    public ConfigProvider() {
        Provider2 provider = Providers.of(new DefaultToggleable());

        delegate = Providers.wrap(provider);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final Toggleable get() {
        return (Toggleable) delegate.get();
    }
}
