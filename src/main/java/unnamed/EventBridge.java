/*
 * Holds an EventHub listener and, when constructed, registers on the given RemoteBridge a
 * forwarder built with this bridge, through which the forwarder can reach that listener.
 */
package unnamed;

public final class EventBridge {
    public EventBridge(final RemoteBridge source, final EventHub.Listener listener) {
        this.listener = listener;
        source.addListener(new AnalyticsEventForwarder(this));
    }

    public final EventHub.Listener listener;

    public static EventHub.Listener getListener(EventBridge bridge) {
        return bridge.listener;
    }
}
