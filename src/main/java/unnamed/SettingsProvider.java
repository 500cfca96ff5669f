/*
 * Singleton Provider2 whose settings come from a delegate built around a new SettingsImpl by f66.b
 * and then f66.a; getSettings casts the delegate's result to FeatureFlags2.
 */
package unnamed;

public final class SettingsProvider implements Provider2 {
    public static final SettingsProvider instance = new SettingsProvider();
    public final Provider2 delegate;


    @Override
    public final FeatureFlags2 getSettings() {
        return (FeatureFlags2) this.delegate.getSettings();
    }

    public SettingsProvider() {
        Provider2 settings = f66.b(new SettingsImpl());
        this.delegate = f66.a(settings);
    }

    /**
     * Always returns true; the isEnabledByDefault result is discarded, and reading instance
     * creates the singleton first.
     */
    public static boolean ensureInitialized() {
        SettingsProvider.instance.getSettings().isEnabledByDefault();
        return true;
    }

    public static boolean isFeatureOn() { return instance.getSettings().isEnabled(); }
}
