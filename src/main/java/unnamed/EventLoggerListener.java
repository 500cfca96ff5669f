/*
 * Passes events to a LogSink. An empty appId logs an error through the sink's host logger, if one
 * exists. Otherwise a DelayedErrorLogTask with "_err" and the bundle is scheduled on the sink's
 * scheduler.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class EventLoggerListener implements EventLogCallback {
    public final LogSink measurement;

    public EventLoggerListener(LogSink sink) {

        this.measurement = sink;
    }

    @Override
    public final void logEvent(String appId, String eventName, Bundle bundle) {
        boolean isEmpty = TextUtils.isEmpty(appId);
        LogSink logSink = measurement;
        if (isEmpty) {
            // With no host, the missing appId is not reported anywhere.
            if (LogSink.getHost(logSink) != null) {
                LogSink.getHost(logSink).getLogger().getChannel().log("AppId not known when logging event", "_err");
            }
        } else {
            logSink.getScheduler().schedule(new DelayedErrorLogTask(this, appId, "_err", bundle));
        }
    }
}
