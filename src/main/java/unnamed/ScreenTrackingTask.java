/*
 * Task that asks the MeasurementClient's service for the current screen class and passes the
 * waiter along, so the service can deliver the result to it. The owner is the client given to
 * super, and onFinished sets a null result on the waiter.
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenTrackingTask extends ExecutionTask {

    public final BundleResultWaiter callback;

    public final MeasurementClient owner;

    public ScreenTrackingTask(MeasurementClient client, BundleResultWaiter bundleResultWaiter) {
        super(client, true);
        this.owner = client;
        this.callback = bundleResultWaiter;
    }

    @Override
    public final void doWork() throws RemoteException {
        ArgumentValidator.checkNotNull(MeasurementClient.getService(this.owner)).getCurrentScreenClass(this.callback);
    }

    @Override
    public final void onFinished() {
        this.callback.setResult(null);
    }
}
