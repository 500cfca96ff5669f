/*
 * Holds a value source that may be supplied after creation and lets callers register listeners
 * that run once it is. The volatile provider field starts as the UNINITIALIZED sentinel. provide
 * swaps in the real source under the lock, takes the listener chain held in delegate, and then
 * calls that chain outside the lock. whenAvailable either calls a listener at once or, while the
 * sentinel is still set, appends it to the chain, so waiting listeners fire in the order they
 * registered. get reads through whichever source is current.
 */
package unnamed;

public final class DoubleCheckProvider<T> implements DeferredValue<T>, DeferredProvider<T> {
    /**
     * Does nothing; createEmpty seeds the listener chain with it, so a chain built on an empty
     * provider starts from a listener that can be called.
     */
    public static final DeferredProvider.LazyListener EMPTY_LISTENER = DoubleCheckProvider::ignoreProvided;
    /**
     * Sentinel compared by identity. Its get returns null through emptyValue, so get() on an
     * instance that has not been provided yields null.
     */
    public static final DeferredValue UNINITIALIZED = DoubleCheckProvider::emptyValue;
    public DeferredProvider.LazyListener<T> delegate;
    public volatile DeferredValue<T> provider;

    private DoubleCheckProvider(DeferredProvider.LazyListener<T> delegate, DeferredValue<T> delegateProvider) {
        this.delegate = delegate;
        this.provider = delegateProvider;
    }

    public static Object emptyValue() {
        return readEmptyValue();
    }

    public static void ignoreProvided(DeferredValue deferredValue) {
        discardProvided(deferredValue);
    }

    public static void forwardProvided(DeferredProvider.LazyListener first, DeferredProvider.LazyListener second, DeferredValue deferredValue) {
        notifyBoth(first, second, deferredValue);
    }

    private static void discardProvided(DeferredValue deferredValue) {}

    private static Object readEmptyValue() {
        return null;
    }

    // 依次通知两个监听器
    private static void notifyBoth(DeferredProvider.LazyListener first, DeferredProvider.LazyListener second, DeferredValue deferredValue) {
        first.onProvided(deferredValue);
        second.onProvided(deferredValue);
    }

    public static <T> DoubleCheckProvider<T> create(DeferredValue<T> deferredValue) {
        return new DoubleCheckProvider<>(null, deferredValue);
    }

    public static <T> DoubleCheckProvider<T> createEmpty() {
        return new DoubleCheckProvider<>(EMPTY_LISTENER, UNINITIALIZED);
    }

    /**
     * The sentinel check sits outside the lock. The listener chain is called only after the lock
     * is released, so listener code does not run while this monitor is held.
     */
    public void provide(DeferredValue<T> newProvider) {
        if (this.provider != UNINITIALIZED) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredProvider.LazyListener<T> delegate;
        synchronized (this) {
            delegate = this.delegate;
            // Clearing delegate releases the chain, so those listeners are no longer reachable
            // from this provider once they have been handed the new source.
            this.delegate = null;
            this.provider = newProvider;
        }
        delegate.onProvided(newProvider);
    }

    public void whenAvailable(DeferredProvider.LazyListener<T> listener) {
        DeferredValue<T> provider = this.provider;
        DeferredValue uninit = UNINITIALIZED;
        if (provider != uninit) {
            listener.onProvided(provider);
            return;
        }
        // 双重检查锁定模式，确保延迟初始化的线程安全
        DeferredValue<T> toRun = null;
        // Re-reading provider under the lock covers the case where provide ran after the first
        // check; a listener that loses that race is called with the new source outside the lock
        // instead of being chained.
        synchronized (this) {
            DeferredValue<T> prov = this.provider;
            if (prov != uninit) {
                toRun = prov;
            } else {
                // 添加到等待队列
                DeferredProvider.LazyListener<T> currentListener = this.delegate;
                // Wraps the current chain so that earlier listeners run first and then this one.
                // For example, registering A and then B gives
                // notifyBoth(notifyBoth(EMPTY_LISTENER, A), B).
                this.delegate = provided -> notifyBoth(currentListener, listener, provided);
            }
        }
        if (toRun != null) {
            listener.onProvided(toRun);
        }
    }

    @Override
    public T get() {
        return this.provider.get();
    }
}
