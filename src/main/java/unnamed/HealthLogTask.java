/*
 * A queued task that logs one health event when run. It sends code 5, the event name, the wrapped
 * payload and two wrapped nulls through the service held by the connection.
 */
package unnamed;

import android.os.RemoteException;

public  final class HealthLogTask extends ExecutionTask {

    public final  ConnectionHolder connection;

    public  final  Object payload;
    public  final  String eventName;

    @Override
    public final void doWork() throws RemoteException {
        // checkNotNull fails if the connection has no service bound yet. A RemoteException from
        // the service call propagates out of doWork.
        ArgumentValidator.checkNotNull(ConnectionHolder.getService(this.connection)).logHealthData(5, this.eventName, HealthLogUtils.wrap(this.payload), HealthLogUtils.wrap((Object) null), HealthLogUtils.wrap((Object) null));
    }

    public  HealthLogTask(ConnectionHolder holder, boolean flag, int code, String name, Object value, Object extra, Object extra2){
        // The base class always receives false here. Of the constructor arguments, only holder,
        // name and value are kept.
        super(holder, false);
        this.connection = holder;
        this.eventName = name;
        this.payload = value;
    }
}
