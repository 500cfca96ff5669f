/*
 * Receives bind and unbind callbacks for a remote service and forwards them to the owning
 * RemoteServiceClient. On connection it stores a broker interface on the client under the client's
 * broker lock, then reports status 0 with the stored client id. On disconnection it clears the
 * broker under the same lock and posts message 6 to the client's handler. A null binder is
 * reported as error 16 and nothing is stored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class BrokerServiceConnection implements ServiceConnection {

    public BrokerServiceConnection(RemoteServiceClient client, int clientId) {
        this.client = client;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (iBinder == null) {
            RemoteServiceClient.reportConnectionError(this.client, 16);
            return;
        }
        synchronized (RemoteServiceClient.getServiceBrokerLock(this.client)) {
            RemoteServiceClient client = this.client;
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A binder from the same process whose local interface is already a ServiceBroker is
            // used directly. Any other binder is wrapped in a ServiceBrokerProxy, which calls it
            // across processes.
            RemoteServiceClient.setServiceBroker(client, (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBroker)) ? new ServiceBrokerProxy(iBinder) : (ServiceBroker) queryLocalInterface);
        }
        // This runs after the lock is released, so the client's callback never holds the broker
        // lock.
        this.client.onPostInit(0, null, this.clientId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (RemoteServiceClient.getServiceBrokerLock(this.client)) {
            RemoteServiceClient.setServiceBroker(this.client, null);
        }
        RemoteServiceClient client = this.client;
        int i = this.clientId;
        Handler handler = client.handler;
        // arg1 carries the client id and arg2 is 1. The broker is cleared before the message is
        // sent, so the handler already sees a null broker.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }

    public final RemoteServiceClient client;
    public final int clientId;
}
