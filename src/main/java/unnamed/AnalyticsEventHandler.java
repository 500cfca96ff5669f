/*
 * Sends analytics events and breadcrumb-handler registrations to placeholder implementations until
 * a deferred AnalyticsConnector arrives, then swaps in real ones. The constructor subscribes to
 * the provider. When the connector is delivered, initConnector registers a
 * CrashlyticsAnalyticsListener, replays the queued breadcrumb handlers onto a new
 * BreadcrumbReceiver and replaces both volatile delegates under the instance lock. If no listener
 * can be registered, the placeholders stay in place.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class AnalyticsEventHandler {
    public final DeferredProvider<AnalyticsConnector> connectorProvider;
    /**
     * logEvent reads this without locking; volatile makes the swap in initConnector visible to
     * other threads.
     */
    public volatile AnalyticsEventLogger eventLogger;
    /**
     * The one-argument constructor starts this as a BreadcrumbErrorHandler, and addListener checks
     * for that type to decide whether to queue.
     */
    public volatile BreadcrumbSource listenerDelegate;
    /**
     * Holds handlers registered while the placeholder delegate is active; initConnector copies
     * them onto the new receiver.
     */
    public final ArrayList pendingListeners;

    public AnalyticsEventHandler(DeferredProvider<AnalyticsConnector> provider) {
        this(provider, new BreadcrumbErrorHandler(), new UnavailableEventLogger());
    }

    /**
     * These static entry points take the handler explicitly, and each forwards to the matching
     * private method.
     */
    public static void onConnectorAvailable(AnalyticsEventHandler handler, DeferredValue deferredValue) {
        handler.initConnector(deferredValue);
    }

    public static void onLogEvent(AnalyticsEventHandler handler, String str, Bundle bundle) {
        handler.logEvent(str, bundle);
    }

    public static void onAddListener(AnalyticsEventHandler handler, BreadcrumbHandler breadcrumbHandler) {
        handler.addListener(breadcrumbHandler);
    }

    private void subscribeToConnector() {
        // The cast requires the provider to be a DoubleCheckProvider; any other DeferredProvider
        // fails here with ClassCastException during construction.
        CallbackForwarder callbackForwarder = new CallbackForwarder(this);
        ((DoubleCheckProvider) this.connectorProvider).addListener(callbackForwarder);
    }

    private void logEvent(String str, Bundle bundle) {
        this.eventLogger.logEvent(str, bundle);
    }

    private void addListener(BreadcrumbHandler breadcrumbHandler) {
        // Because this locks against initConnector, a handler is either queued before the swap and
        // replayed, or registered directly on the new receiver.
        synchronized (this) {
            // Listeners added before the connector is available are replayed once it arrives
            if (this.listenerDelegate instanceof BreadcrumbErrorHandler) {
                this.pendingListeners.add(breadcrumbHandler);
            }
            this.listenerDelegate.registerBreadcrumbHandler(breadcrumbHandler);
        }
    }

    private void initConnector(DeferredValue deferredValue) {
        CrashLogger.getLogger().debug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) deferredValue.get();
        OriginEventLogger originLogger = new OriginEventLogger(connector);
        CrashlyticsAnalyticsListener analyticsListener = new CrashlyticsAnalyticsListener();
        // If registration fails under both origins, the placeholder logger and breadcrumb source
        // stay active.
        if (registerCrashlyticsListener(connector, analyticsListener) == null) {
            CrashLogger.getLogger().warn("Could not register Firebase Analytics listener; a listener is already registered.");
            return;
        }
        CrashLogger.getLogger().debug("Registered Firebase Analytics listener.");
        BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver();
        // Events pass through a blocking wrapper around the origin logger with a 500 ms timeout.
        BlockingEventLogger blockingLogger = new BlockingEventLogger(originLogger, 500, TimeUnit.MILLISECONDS);
        // Replay and delegate swap share one locked block, so addListener cannot add a handler
        // after the replay but before the swap.
        synchronized (this) {
            for (BreadcrumbHandler breadcrumbHandler : (ArrayList<BreadcrumbHandler>) this.pendingListeners) {
                breadcrumbReceiver.registerBreadcrumbHandler(breadcrumbHandler);
            }
            analyticsListener.setBreadcrumbReceiver(breadcrumbReceiver);
            analyticsListener.setEventReceiver(blockingLogger);
            this.listenerDelegate = breadcrumbReceiver;
            this.eventLogger = blockingLogger;
        }
    }

    /**
     * Tries the clx origin first and falls back to crash; it returns null only when both
     * registrations return null.
     */
    private static AnalyticsConnector.ConnectorHandle registerCrashlyticsListener(AnalyticsConnector connector, CrashlyticsAnalyticsListener analyticsListener) {
        AnalyticsConnector.ConnectorHandle handle = connector.registerListener("clx", analyticsListener);
        if (handle == null) {
            CrashLogger.getLogger().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            handle = connector.registerListener("crash", analyticsListener);
            if (handle != null) {
                CrashLogger.getLogger().warn("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }
        return handle;
    }

    /**
     * Both getters return a fresh CallbackForwarder bound to this handler, the same kind of object
     * that subscribeToConnector passes to the provider.
     */
    public AnalyticsEventLogger getDeferredEventLogger() {
        return new CallbackForwarder(this);
    }

    public BreadcrumbSource getDeferredBreadcrumbSource() {
        return new CallbackForwarder(this);
    }

    public AnalyticsEventHandler(DeferredProvider<AnalyticsConnector> deferredProvider, BreadcrumbSource breadcrumbSource, AnalyticsEventLogger analyticsEventLogger) {
        this.connectorProvider = deferredProvider;
        this.listenerDelegate = breadcrumbSource;
        this.pendingListeners = new ArrayList();
        this.eventLogger = analyticsEventLogger;
        // Subscribing last means every field is already set if the provider calls back at once.
        subscribeToConnector();
    }
}
