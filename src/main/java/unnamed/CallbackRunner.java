/*
 * Runnable that hands a ConfigRequest to an ExecutorCallback's current callback, if one is set
 * when it runs.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final ExecutorCallback owner;
    public final ConfigRequest callback;

    public CallbackRunner(ExecutorCallback owner, ConfigRequest callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The null check and the call both happen while holding the owner's lock; if the callback
        // is null at that moment, the request is silently not delivered.
        synchronized (ExecutorCallback.getLock(owner)) {
            if (ExecutorCallback.getCallback(owner) != null) {
                ExecutorCallback.getCallback(owner).onComplete(callback);
            }
        }
    }
}
