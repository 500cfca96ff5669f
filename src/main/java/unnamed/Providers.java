package unnamed;

/**
 * Factories for Provider2: a fixed instance, or a provider that asks its source once.
 */
public final class Providers {
    private Providers() {
    }

    public static Provider2 of(final Object instance) {
        return () -> instance;
    }

    public static Provider2 ofInstance(Object instance) {
        return of(instance);
    }

    public static Provider2 instance(Object instance) {
        return of(instance);
    }

    /** A fixed instance, as of does. */
    public static Provider2 wrap(Object instance) {
        return of(instance);
    }

    /** A provider is asked once, as memoize does. */
    public static Provider2 wrap(Provider2 provider) {
        return memoize(provider);
    }

    public static Provider2 memoize(Provider2 provider) {
        return provider instanceof MemoizingSupplier2 ? provider : new MemoizingSupplier2(provider);
    }

    public static Provider2 singleton(Provider2 provider) {
        return memoize(provider);
    }

    public static Provider2 cache(Provider2 provider) {
        return memoize(provider);
    }
}
