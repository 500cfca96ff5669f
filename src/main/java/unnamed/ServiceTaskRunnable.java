/*
 * Runnable that captures an AppMeasurementDynamiteService and a BundleReceiver so the call can be
 * posted and run later; run calls dispatchEvent on the object returned by the service's a.N(),
 * passing the listener and a.n().
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTaskRunnable implements Runnable {

    public ServiceTaskRunnable(AppMeasurementDynamiteService service, BundleReceiver listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Field a is read when run executes, not at construction, so the values current at that
        // time are used.
        AppMeasurementDynamiteService service = this.service;
        service.a.N().dispatchEvent(this.listener, service.a.n());
    }

    public final AppMeasurementDynamiteService service;
    public final BundleReceiver listener;
}
