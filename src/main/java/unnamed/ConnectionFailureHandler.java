/*
 * Reports a connection failure to a listener: onConnectionFailed builds a ConnectionResult with
 * code 16 and no resolution and passes it to callback.onFailed.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler extends BaseTask
{
    public final GmsClientBase.FailureListener callback;

    public ConnectionFailureHandler(TaskOwner owner, TaskConfig taskConfig, GmsClientBase.FailureListener failureListener)
    {
        super(taskConfig);
        this.callback = failureListener;
    }

    @Override
    public final void onConnectionFailed()
    {
        ConnectionResult connectionResult = new ConnectionResult(16, null);
        this.callback.onFailed(connectionResult);
    }
}
