/*
 * An ExecutionTask that reports one activity pause to the analytics service reached through the
 * owning callbacks' client, stamped with the task's endMillis.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityPauseTask extends ExecutionTask {
    public final Activity activity;
    public final SdkActivityCallbacks owner;

    public ActivityPauseTask(SdkActivityCallbacks callbacks, Activity activity) {
        super(callbacks.client, true);
        this.owner = callbacks;
        this.activity = activity;
    }

    @Override // unnamed.ExecutionTask
    public final void doWork() throws RemoteException {
        // The checkNotNull stops the call if serviceOf yields no service; the activity is wrapped
        // before it is handed to the remote onActivityPaused.
        Preconditions.checkNotNull(AnalyticsClient.serviceOf(this.owner.client)).onActivityPaused(RemoteWrappers.wrap(this.activity), this.endMillis);
    }
}
