/*
 * Runnable that, when run, builds a TrackingEvent from eventName, the "_err" suffix, params and
 * origin "auto" through the owner's measurement event factory, then logs it under eventName.
 */
package unnamed;

import android.os.Bundle;

public final class DelayedErrorLogTask implements Runnable {
  public final String eventName;
  public final String errorSuffix;
  public final Bundle params;

  public final EventLoggerListener owner;

  public DelayedErrorLogTask(EventLoggerListener owner, String str, String suffix, Bundle parameters) {
    this.owner = owner;
    this.eventName = str;
    // The suffix is always the fixed "_err" value.
    this.errorSuffix = "_err";
    this.params = parameters;
  }

  @Override
  public final void run() {
    EventLoggerListener eventLoggerListener = this.owner;
    String str = this.eventName;
    // The timestamp comes from the clock when run executes, not when the task was created.
    TrackingEvent nm = eventLoggerListener.measurement.getEventFactory().createEvent(this.eventName, this.errorSuffix, this.params, "auto", ((Clock) eventLoggerListener.measurement.getClock()).currentTimeMillis(), false, true);
    eventLoggerListener.measurement.logEvent(ArgumentValidator.checkNotNull(nm), str);
  }
}
