/*
 * API call whose result type is Status itself. On failure the status is returned as the result.
 * Execution sends the request to the remote service with a callback tied to this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter extends StatusApiCall {
    public StatusCallbackAdapter(ApiClient client) {
        super(client);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(ApiMethod.Client client) throws RemoteException {
        // The client must be a ServiceClient whose service is a RemoteService, or these casts
        // throw ClassCastException.
        ServiceClient serviceClient = (ServiceClient) client;
        ((RemoteService) serviceClient.getService()).dispatch(new StatusResultCallback2(this), serviceClient.getRequestOptions());
    }
}
