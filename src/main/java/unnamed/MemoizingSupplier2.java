/*
 * Wraps a Provider2 so the delegate's get runs at most once per instance. The first call stores
 * the result in value and sets the volatile initialized flag; later calls return the stored value.
 * Both fields are transient, so a deserialized copy calls the delegate again.
 */
package unnamed;

import java.io.Serializable;

import javax.annotation.CheckForNull;

public final class MemoizingSupplier2 implements Serializable, Provider2 {
    public final Provider2 delegate;
    public transient volatile boolean initialized;

    @CheckForNull
    public transient Object value;

    @Override
    public final Object get() {
        Object obj;
        // Double-checked locking: once initialized, the read outside the lock skips
        // synchronization. The second check inside the lock keeps two threads that both saw false
        // from calling the delegate twice.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    obj = this.delegate.get();
                    // value is written before the volatile flag is set, so any thread that reads
                    // initialized as true also sees the stored value.
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        obj = this.value;
        return obj;
    }

    @Override
    public final String toString() {
        Object value;
        // Before the first get the description shows the delegate; after it, the description shows
        // the stored result.
        if (this.initialized) {
            String valueToString = FormatHelper.concatThree("<supplier that returned ", String.valueOf(this.value), ">");
            value = valueToString;
        } else {
            value = this.delegate;
        }
        return FormatHelper.concatThree("Suppliers.memoize(", value.toString(), ")");
    }

    public MemoizingSupplier2(Provider2 provider) {
        // Throws on a null provider.
        provider.getClass();
        this.delegate = provider;
    }
}
