/*
 * Runs one attempt to fetch a deferred deep link and counts attempts in preferences. After five
 * recorded attempts it stops for good by setting the retrieved flag. Once that flag is set, later
 * runs only log and return.
 */
package unnamed;

public final class DeferredDeepLinkRunnable implements Runnable {
    public final AnalyticsCore core;

    public DeferredDeepLinkRunnable(AnalyticsCore analyticsCore) {
        this.core = analyticsCore;
    }

    @Override
    public final void run() {
        AnalyticsCore analyticsCore = this.core;
        analyticsCore.checkState();
        AppComponent app = analyticsCore.app;
        if (!app.getPreferences().deferredDeepLinkRetrieved.get()) {
            // The counter is raised before the limit check, so the check sees the old value. With
            // 5 stored, the sixth run stores 6 and marks retrieval done instead of fetching.
            long attempts = app.getPreferences().deferredDeepLinkAttempts.get();
            app.getPreferences().deferredDeepLinkAttempts.set(1 + attempts);
            app.ensureInitialized();
            if (attempts >= 5) {
                app.getLogger().warn().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                app.getPreferences().deferredDeepLinkRetrieved.set(true);
                return;
            }
            app.fetchDeferredDeepLink();
            return;
        }
        app.getLogger().debug().log("Deferred Deep Link already retrieved. Not fetching again.");
    }
}
