/*
 * Runnable that, when run, reports failure code 2 with a "Service disconnected" message to its
 * ServiceClient.
 */
package unnamed;

public final class ServiceDisconnectRunnable implements Runnable {
    public final ServiceClient service;

    public ServiceDisconnectRunnable(ServiceClient svc) {
        this.service = svc;
    }

    @Override
    public final void run() {
        service.reportFailure(2, "Service disconnected");
    }
}
