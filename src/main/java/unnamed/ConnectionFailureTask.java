/*
 * Task carrying a ConnectionResult for its owning ConnectionTracker. When deliverFailure runs, it
 * forwards that result and the owner's target to ConnectionDispatcher.notifyFailure.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureTask extends BaseTask {
    public final ConnectionResult result;
    public final ConnectionTracker owner;

    public ConnectionFailureTask(ConnectionTracker owner, TaskConfig taskConfig, ConnectionResult connectionResult) {
        super(taskConfig);
        this.owner = owner;
        this.result = connectionResult;
    }

    @Override
    public final void deliverFailure() {
        ConnectionDispatcher.notifyFailure(this.owner.target, this.result);
    }
}
