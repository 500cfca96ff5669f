/*
 * An ExecutionTask that logs one named analytics event with its origin, parameters and two flags
 * through the service of the owning client. The timestamp is taken from the caller or from when
 * the task started.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends ExecutionTask {
    public final AnalyticsClient owner;
    public final String eventName;
    public final Long timestamp;
    public final Bundle params;
    public final boolean internal;
    public final boolean realtime;
    public final String origin;

    public LogEventTask(AnalyticsClient client, Long timestamp, String eventName, String origin, Bundle params, boolean internal, boolean realtime) {
        super(client, true);
        this.owner = client;
        this.timestamp = timestamp;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
        this.internal = internal;
        this.realtime = realtime;
    }

    @Override // unnamed.ExecutionTask
    public final void doWork() throws RemoteException {
        long currentTimeMillis;
        Long l = this.timestamp;
        // A null timestamp falls back to the inherited startMillis, so an explicit caller time
        // always wins over the task's own start time.
        if (l == null) {
            currentTimeMillis = this.startMillis;
        } else {
            currentTimeMillis = l.longValue();
        }
        // androidx Preconditions.checkNotNull throws NullPointerException if serviceOf returns no
        // service, so the event is not logged.
        Preconditions.checkNotNull(AnalyticsClient.serviceOf(this.owner)).logEvent(this.eventName, this.origin, this.params, this.internal, this.realtime, currentTimeMillis);
    }
}
