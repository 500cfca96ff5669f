/*
 * Receives events from the remote bridge callback. When an origin is present and EventNameChecker
 * allows the name, it packs the name, timestamp and params into a Bundle and sends it as message
 * type 3 to eventSink's listener.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements RemoteBridge.Callback {
    public final EventBridge eventSink;

    public AnalyticsEventForwarder(EventBridge eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        if (origin != null && EventNameChecker.isAllowed(name)) {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("name", name);
            eventBundle.putLong("timestampInMillis", timestampMillis);
            eventBundle.putBundle("params", params);
            EventMessageListener listener = (EventMessageListener) EventBridge.getListener(this.eventSink);
            listener.onMessage(3, eventBundle);
        }
    }
}
