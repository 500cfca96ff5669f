/*
 * Runnable that reads the owner host's store for the current session id and DefaultSequence.KEY,
 * puts the result into a shared AtomicReference, and then wakes a thread waiting on that
 * reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
    public final AnalyticsCore owner;
    public final AtomicReference result;

    public BlockingResultTask(AnalyticsCore owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(owner.host.getStore().read(owner.host.getSession().getId(), DefaultSequence.KEY));
            } finally {
                // notify sits in finally, so a waiter is still woken when the read throws; the
                // reference then keeps its earlier value.
                this.result.notify();
            }
        }
    }
}
