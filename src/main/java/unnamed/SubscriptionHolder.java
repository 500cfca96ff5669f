/*
 * Keeps a callback and a listener set that starts empty, and on construction subscribes a
 * SubscriptionListener wrapping itself to the given RemoteBridge; getCallback reads the callback
 * back from a holder.
 */
package unnamed;

import java.util.HashSet;

public final class SubscriptionHolder {
    public final Callbacks.Callback callback;
    public final HashSet listeners;

    public SubscriptionHolder(RemoteBridge remoteBridge, Callbacks.Callback callback) {
        this.callback = callback;
        remoteBridge.subscribe(new SubscriptionListener(this));
        this.listeners = new HashSet<>();
    }

    public static Callbacks.Callback getCallback(SubscriptionHolder subscriptionHolder) {
        return subscriptionHolder.callback;
    }
}
