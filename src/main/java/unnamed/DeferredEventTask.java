/*
 * Holds a service, a BundleReceiver, a TrackingEvent and an event name from construction, and when
 * run passes the last three to p on the object returned by the service's a.L(). This lets the call
 * be queued and performed later.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DeferredEventTask implements Runnable {
   public final AppMeasurementDynamiteService service;
   public final BundleReceiver listener;
   public final TrackingEvent callback;
   public final String eventName;

   public DeferredEventTask(AppMeasurementDynamiteService service, BundleReceiver listener, TrackingEvent callback, String eventName) {
      this.service = service;
      this.listener = listener;
      this.callback = callback;
      this.eventName = eventName;
   }

   @Override
   public final void run() {
      this.service.a.L().p(this.listener, this.callback, this.eventName);
   }
}
