/*
 * Handles the outcome of binding to a service for a GmsClientBase. checkServiceDescriptor checks
 * that the binder's descriptor matches the client's, creates the service interface and moves the
 * client to state 4. It then clears the connection hint and reports onConnected. A mismatch, a
 * null interface, a failed transition or a RemoteException gives false. onConnectionFailed passes
 * the result to the client's failure listener, if one is set, and then to the client.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionHandler extends BaseConnectionCallbacks {
	public final GmsClientBase client;
	public final IBinder binder;

	public ServiceConnectionHandler(GmsClientBase client, int status, IBinder binder, Bundle extras) {
		super(client, status, extras);
		this.client = client;
		this.binder = binder;
	}

	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		GmsClientBase client = this.client;
		if (GmsClientBase.getConnectionFailedListener(client) != null) {
			GmsClientBase.getConnectionFailedListener(client).onConnectionFailed(result);
		}
		// The client is notified whether or not a listener was registered.
		client.notifyConnectionFailed(result);
	}

	@Override
	public final boolean checkServiceDescriptor() {
		try {
			IBinder binder = this.binder;
			// A null binder fails here before any remote call is made.
			ArgumentValidator.checkNotNull(binder);
			String descriptor = binder.getInterfaceDescriptor();
			if (client.getServiceDescriptor().equals(descriptor)) {
				IInterface inf = client.createServiceInterface(binder);
				if (inf != null) {
					// The transition is tried from state 2 first, then from 3. If the client is in
					// neither state, nothing is reported and false is returned.
					if (!GmsClientBase.transitionState(client, 2, 4, inf) && !GmsClientBase.transitionState(client, 3, 4, inf)) {
						return false;
					} else {
						GmsClientBase.setConnectionHint(client, null);
						Bundle hint = client.getConnectionHint();
						if (GmsClientBase.getConnectionCallbacks(client) != null) {
							GmsClientBase.getConnectionCallbacks(client).onConnected(hint);
						}

						return true;
					}
				} else {
					return false;
				}
			}
			else {
				Log.w("GmsClient", "service descriptor mismatch: " + client.getServiceDescriptor() + " vs. " + descriptor);
				return false;
			}
		} catch (RemoteException e) {
			Log.w("GmsClient", "service probably died");
			return false;
		}
	}
}
