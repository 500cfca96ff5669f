package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

/**
 * The ApiCall that ApiCall.Builder builds: executing it hands the client and the completer to the
 * executor that was set on the builder.
 */
public final class ProxyCallback<A extends Key2.Options, ResultT> extends ApiCall<A, ResultT> {
    public final ApiCall.Builder<A, ResultT> builder;

    public ProxyCallback(ApiCall.Builder<A, ResultT> builder, SoftwareVersion[] features, boolean autoResolve, int featureId) {
        super(features, autoResolve, featureId);
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void doExecute(A client, TaskCompletionSource<ResultT> completer) throws RemoteException {
        ApiCall.Builder.getExecutor(builder).invokeRemote(client, completer);
    }
}
