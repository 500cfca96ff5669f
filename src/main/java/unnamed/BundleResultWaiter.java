/*
 * Lets one thread block until another delivers a Bundle through onResult, then reads a typed value
 * stored under key "r". Both sides synchronize on the result reference: onResult stores the
 * bundle, sets received and notifies, and waitForBundle skips waiting once received is true, so a
 * bundle that arrives before the wait is not lost. getString and getLong wait, then cast through
 * castResult.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultWaiter extends BundleReceiver {
    public boolean received;
    public final AtomicReference result = new AtomicReference<>();

    /**
     * A null bundle or missing key gives null; a value of another type is logged under tag "AM"
     * and the ClassCastException is rethrown.
     */
    public static final Object castResult(Bundle bundle, Class type) {
        Object value = null;
        if (bundle != null) {
            Object obj = bundle.get("r");
            if (obj != null) {
                try {
                    value = type.cast(obj);
                } catch (ClassCastException e) {
                    String format = String.format("Unexpected object type. Expected, Received: %s, %s", type.getCanonicalName(), obj.getClass().getCanonicalName());
                    Log.w("AM", format, e);
                    throw e;
                }
            }
        }
        return value;
    }

    public final String getString(long timeoutMs) {
        return (String) castResult(waitForBundle(timeoutMs), String.class);
    }

    // Waits up to the given time for a delivered bundle; null if interrupted.
    public final Bundle waitForBundle(long timeoutMs) {
        synchronized (this.result) {
            if (!this.received) {
                try {
                    // Returns on notify or timeout; a timeout of 0 waits with no limit, and the
                    // result stays null if nothing arrived.
                    this.result.wait(timeoutMs);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.result.get();
        }
    }

    public final Long getLong(long timeoutMs) {
        return (Long) castResult(waitForBundle(timeoutMs), Long.class);
    }

    @Override
    public final void onResult(Bundle bundle) {
        synchronized (this.result) {
            try {
                this.result.set(bundle);
                this.received = true;
            } finally {
                this.result.notify();
            }
        }
    }
}
