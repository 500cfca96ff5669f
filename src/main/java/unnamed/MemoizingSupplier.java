/*
 * Wraps a Provider2 so that its get runs at most once: the first call stores the result and swaps
 * the delegate for the shared sentinel, and every later call returns the stored value.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class MemoizingSupplier implements Provider2 {
    public static final SentinelSupplier sentinel = SentinelSupplier.INSTANCE;
    @CheckForNull
    public Object cachedValue;
    /**
     * Volatile, so that when the unlocked read in get sees the sentinel, cachedValue has already
     * been written under the lock.
     */
    public volatile Provider2 delegate;

    public MemoizingSupplier(Provider2 delegate2) {
        // getClass throws NullPointerException on a null delegate.
        delegate2.getClass();
        this.delegate = delegate2;
    }

    @Override
    public final Object get() {
        Provider2 delegate2 = this.delegate;
        SentinelSupplier provider = MemoizingSupplier.sentinel;
        if (delegate2 != provider) {
            synchronized (this) {
                // This second check inside the lock stops two threads that both saw the real
                // delegate from calling it twice.
                if (this.delegate != provider) {
                    Object obj = this.delegate.get();
                    this.cachedValue = obj;
                    this.delegate = provider;
                    return obj;
                }
            }
        }
        return this.cachedValue;
    }

    @Override
    public final String toString() {
        // Once the value is resolved, the output shows the cached value; before that, it shows the
        // delegate.
        Object obj = this.delegate;
        return FormatHelper.concatThree("Suppliers.memoize(",
                String.valueOf(obj == sentinel ? FormatHelper.concatThree("<supplier that returned ", String.valueOf(this.cachedValue), ">") : obj), ")");
    }
}
