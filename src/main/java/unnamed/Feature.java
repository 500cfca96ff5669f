/*
 * Holds one FeatureStateImpl behind a provider wrapped by Providers.memoize. It exposes that state
 * through get and through static shortcuts on INSTANCE.
 */
package unnamed;

public final class Feature implements Feature_GetFromFactoryFactory {
    public static final Feature INSTANCE = new Feature();
    public final Feature_GetFromFactoryFactory delegate;

    public Feature() {
        Feature_GetFromFactoryFactory provider = Providers.of(new FeatureStateImpl());
        this.delegate = Providers.memoize(provider);
    }

    @Override
    public final FeatureState get() {
        // Casts whatever the delegate supplies; a value that is not a FeatureState fails here with
        // ClassCastException.
        return (FeatureState) this.delegate.get();
    }

    public static boolean initialize() {
        Feature.INSTANCE.get().initialize();
        // Returns true once initialize completes; any exception from it propagates to the caller.
        return true;
    }

    public static boolean isCapturing() {
        return INSTANCE.get().isCapturing();
    }

    public static boolean isPaused() {
        return INSTANCE.get().isPaused();
    }

    public static boolean isReady() {
        return INSTANCE.get().isReady();
    }
}
