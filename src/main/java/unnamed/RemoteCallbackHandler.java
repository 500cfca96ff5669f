/*
 * Registers the stored listener with the service of the given ApiClient, then completes the
 * supplied TaskCompletionSource with a null result. If registration throws RemoteException, this
 * method does not complete the task and the exception propagates.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

public final class RemoteCallbackHandler implements RemoteInterface {
    public final Listener listener;

    public RemoteCallbackHandler(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void invokeRemote(Object target, Object callback) throws RemoteException {
        ApiClient client = (ApiClient) target;
        TaskCompletionSource completer = (TaskCompletionSource) callback;
        Key key = Constants2.CLIENT_KEY;
        ApiService2 iService;
        iService = (ApiService2) client.getService();
        iService.registerListener(this.listener);
        completer.setResult(null);
    }
}
