/*
 * Stands in for a native crash component that may become available later. The constructor asks the
 * provider to call back once it is ready and then stores the component in an AtomicReference, so
 * any thread reads either null or the delivered component. Until then the query methods answer
 * with EMPTY or false; openSession instead registers its own callback, so the session is passed to
 * the real component through the provider.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implementation of NativeCrashlyticsComponent that defers access to the underlying
 * component until it's available.
 */
public final class DeferredNativeBridge implements NativeCrashlyticsComponent {

    /**
     * Null until the availability callback runs; each reader takes one get() into a local, so its
     * null check and its call use the same value.
     */
    public final AtomicReference<NativeCrashlyticsComponent> nativeComponent = new AtomicReference<>(null);
    public final DeferredProvider<NativeCrashlyticsComponent> deferredComponent;
    public static final EmptyFilesProvider EMPTY = new EmptyFilesProvider();

    /**
     * Casts the provider to OptionalDeferredProvider, so any other DeferredProvider implementation
     * fails here with ClassCastException.
     */
    public DeferredNativeBridge(DeferredProvider<NativeCrashlyticsComponent> deferredComponent) {
        this.deferredComponent = deferredComponent;
        ((OptionalDeferredProvider) deferredComponent).whenAvailable(notifier -> setNativeComponent(notifier));
    }

    private void setNativeComponent(AvailabilityNotifier<NativeCrashlyticsComponent> notifier) {
        CrashLogger.getLogger().debug("Crashlytics native component now available.");
        nativeComponent.set(notifier.get());
    }

    @Override
    public FilesProvider getFilesFor(String sessionId) {
        NativeCrashlyticsComponent currentNative = nativeComponent.get();
        // Without a component the shared EMPTY provider is returned, whose getters all return
        // null; getMinidumpFile() is null before native loads.
        return currentNative == null ? EMPTY : currentNative.getFilesFor(sessionId);
    }

    @Override
    public boolean isNativeAvailable() {
        NativeCrashlyticsComponent currentNative = nativeComponent.get();
        return currentNative != null && currentNative.isNativeAvailable();
    }

    @Override
    public boolean hasNativeReport(String sessionId) {
        NativeCrashlyticsComponent currentNative = nativeComponent.get();
        return currentNative != null && currentNative.hasNativeReport(sessionId);
    }

    /**
     * Unlike the query methods, this does not read nativeComponent; each call registers a fresh
     * callback on the provider and opens the session on the component that callback receives.
     */
    @Override
    public void openSession(String sessionId, String reportDirectory, long startedAtSeconds, SessionEventData reserveSessionData) {
        CrashLogger.getLogger().info("Deferring native open session: " + sessionId);
        ((OptionalDeferredProvider) deferredComponent).whenAvailable(notifier -> {
            NativeCrashlyticsComponent nativeComponent = (NativeCrashlyticsComponent) notifier.get();
            nativeComponent.openSession(sessionId, reportDirectory, startedAtSeconds, reserveSessionData);
        });
    }

    /**
     * Stateless with a private constructor, so the static EMPTY is its only instance.
     */
    public static final class EmptyFilesProvider implements FilesProvider {
        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getOsFile() {
            return null;
        }

        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public CrashReport.ApplicationExitInfo getApplicationExitInfo() {
            return null;
        }

        private EmptyFilesProvider() {}
    }
}
