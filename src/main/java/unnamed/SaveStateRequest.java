/*
 * Task that, when run, forwards an activity's save-instance-state call to the service behind the
 * callbacks' host. doWork looks that service up, fails through Checks.notNull when there is none,
 * and passes the wrapped activity, the result waiter and the inherited endMillis.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class SaveStateRequest extends ExecutionTask {
    public final LifecycleCallbacks request;
    public final Activity activity;
    public final BundleResultWaiter state;
    
    public SaveStateRequest(
            LifecycleCallbacks callbacks, Activity activity, BundleResultWaiter waiter) {
        super(callbacks.host, true);
        this.request = callbacks;
        this.activity = activity;
        this.state = waiter;
    }
    
    @Override
    public final void doWork() throws RemoteException {
        Checks.notNull(MeasurementHost.serviceOf(this.request.host))
                .onActivitySaveInstanceState(
                        Wrappers.wrap(this.activity), this.state, this.endMillis);
    }
}
