/*
 * Handles the messages of a GmsClientBase on the given looper's thread, turning each message code
 * into client state changes and listener calls. A message carries the connection generation in
 * arg1, a result or cause code in arg2 and, for some codes, a CallbackProxy or PendingIntent in
 * obj. Messages the handler skips have their obj treated as a CallbackProxy and released rather
 * than just dropped.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionHandler extends GmsHandler {
    public final GmsClientBase client;

    public ConnectionHandler(GmsClientBase client2, Looper looper) {
        super(looper);
        this.client = client2;
    }

    /**
     * Ends a proxy's life, with onRelease running before unregister. msg.obj must be a
     * CallbackProxy, or the cast throws ClassCastException.
     */
    private static final void releaseMessage(Message message) {
        CallbackProxy obj = (CallbackProxy) message.obj;
        obj.onRelease();
        obj.unregister();
    }

    /**
     * Codes 1, 2 and 7 carry a CallbackProxy in obj. When stale, only these codes are released.
     */
    private static final boolean isRetryMessage(Message message) {
        int i = message.what;
        return i == 2 || i == 1 || i == 7;
    }

    @Override
    public final void handleMessage(Message msg) {
        GmsClientBase client = this.client;
        // Messages from an older connection generation are only cleaned up.
        if (client.currentGeneration.get() != msg.arg1) {
            if (isRetryMessage(msg)) {
                releaseMessage(msg);
            }
            return;
        }
        int what = msg.what;
        // Because && binds tighter than ||, a ready client processes every code. Otherwise codes
        // 1, 5 and 7, and code 4 when canRetry is false, skip to the release at the end.
        if (what != 1 && what != 7 && (what != 4 || client.canRetry()) && msg.what != 5 || client.isReady()) {
            int i3 = msg.what;
            if (i3 == 4) {
                GmsClientBase.setConnectionResult(client, new ConnectionResult(msg.arg2));
                // A retry that is allowed and not already running moves the client to state 3
                // instead of reporting the failure.
                if (GmsClientBase.shouldRetry(client) && !GmsClientBase.isRetryInProgress(client)) {
                    GmsClientBase.setState(client, 3, null);
                    return;
                }
                ConnectionResult result;
                if (GmsClientBase.getConnectionResult(client) != null) {
                    result = GmsClientBase.getConnectionResult(client);
                } else {
                    // With no stored result, code 8 is reported.
                    result = new ConnectionResult(8);
                }
                client.connectionFailedListener.onConnectionFailed(result);
                client.handleFailure(result);
                return;
            }
            if (i3 == 5) {
                ConnectionResult result;
                if (GmsClientBase.getConnectionResult(client) != null) {
                    result = GmsClientBase.getConnectionResult(client);
                } else {
                    result = new ConnectionResult(8);
                }
                client.connectionFailedListener.onConnectionFailed(result);
                client.handleFailure(result);
                return;
            }
            if (i3 == 3) {
                Object obj = msg.obj;
                // obj is optional here, and anything that is not a PendingIntent becomes null.
                PendingIntent pendingIntent = obj instanceof PendingIntent ? (PendingIntent) obj : null;
                ConnectionResult connectionResult = new ConnectionResult(msg.arg2, pendingIntent);
                client.connectionFailedListener.onConnectionFailed(connectionResult);
                client.handleFailure(connectionResult);
                return;
            }
            if (i3 == 6) {
                // Code 6 passes arg2 as the cause, first to the remote callbacks when present and
                // then to notifyDisconnect, before the final state update.
                GmsClientBase.setState(client, 5, null);
                if (GmsClientBase.getRemoteCallbacks(client) != null) {
                    GmsClientBase.getRemoteCallbacks(client).onSuspended(msg.arg2);
                }
                client.notifyDisconnect(msg.arg2);
                GmsClientBase.updateState(client, 5, 1, null);
                return;
            }
            // A code 2 message on a client that is not connected releases its proxy instead of
            // delivering it.
            if (i3 == 2 && !client.isConnected()) {
                releaseMessage(msg);
                return;
            }
            if (isRetryMessage(msg)) {
                ((CallbackProxy) msg.obj).deliverCallback();
                return;
            }
            // Unknown codes are logged with a stack trace and otherwise ignored.
            Log.wtf("GmsClient", StringUtil.concat("Don't know how to handle message: ", msg.what), new Exception());
            return;
        }
        releaseMessage(msg);
    }
}
