/*
 * Sets the component's default data-collection flag to the captured value, then calls
 * AnalyticsCore.updateDataCollection. Both previous flags are read before the write, so the checks
 * below compare against the old state.
 */
package unnamed;

public final class DataCollectionToggler implements Runnable {
    public final AnalyticsCore owner;
    public final boolean enabled;

    public DataCollectionToggler(AnalyticsCore analyticsCore, boolean enabled) {
        this.owner = analyticsCore;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        AnalyticsCore analyticsCore = this.owner;
        boolean wasEnabled = analyticsCore.component.isCollectionEnabled();
        boolean wasDefault = analyticsCore.component.isDefaultCollectionEnabled();
        AppComponent component = analyticsCore.component;
        boolean enabled = this.enabled;
        component.setDefaultCollectionEnabled(enabled);
        // Logs only; the write above has already happened either way.
        if (wasDefault == enabled) {
            analyticsCore.component.getLogger().verbose().log("Default data collection state already set to", Boolean.valueOf(enabled));
        }
        // Warns when the effective flag did not change or now disagrees with the new default.
        // Example: effective stays true while the default becomes false.
        if (analyticsCore.component.isCollectionEnabled() == wasEnabled
                || analyticsCore.component.isCollectionEnabled() != analyticsCore.component.isDefaultCollectionEnabled()) {
            analyticsCore.component.getLogger().warning().log("Default data collection is different than actual status", Boolean.valueOf(enabled), Boolean.valueOf(wasEnabled));
        }
        AnalyticsCore.updateDataCollection(analyticsCore);
    }
}
