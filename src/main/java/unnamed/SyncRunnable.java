/*
 * Runnable that, while holding the owner's lock, calls execute on the owner's listener when one is
 * set.
 */
package unnamed;

public final class SyncRunnable implements Runnable {
    public final ExecutorListener owner;

    public SyncRunnable(ExecutorListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Check and call happen under the same lock, so code that also locks on it cannot clear
        // the listener between them.
        synchronized (ExecutorListener.getLock(this.owner)) {
            ExecutorListener target = this.owner;
            if (ExecutorListener.getListener(target) != null) {
                ExecutorListener.getListener(target).execute();
            }
        }
    }
}
