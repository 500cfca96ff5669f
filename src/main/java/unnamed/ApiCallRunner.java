/*
 * Adapts a callback to the ApiCallBase task contract: runTask hands the connection's client to
 * callback.u. Any RuntimeException thrown there is turned into a Status by reportException and
 * delivered through callback.w, the same path reportFailure uses. An IllegalStateException raised
 * while delivering a status is logged under the tag ApiCallRunner instead of propagating.
 */
package unnamed;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/**
 * ApiCallRunner类，继承自ApiCallBase（API调用运行器类）
 * 执行API方法调用，并把失败与异常以Status形式报告给回调（Runs an API method call and reports failures and exceptions to the callback as a Status）
 */
public final class ApiCallRunner extends ApiCallBase {
    public final com.google.android.gms.common.api.internal.a callback;

    public ApiCallRunner(int i, com.google.android.gms.common.api.internal.a callback) {
        super(i);
        // Fails here on a null callback, so no later method needs its own null check.
        this.callback = Preconditions.checkNotNull(callback, "Null methods are not runnable.");
    }

    @Override
    public final void runTask(ClientConnection connection) throws DeadObjectException {
        try {
            this.callback.u(connection.getClient());
        } catch (RuntimeException e) {
            reportException(e);
        }
    }

    @Override
    public final void reportFailure(Status status) {
        try {
            this.callback.w(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void reportException(Exception exc) {
        // Status code is 10; e.g. an IllegalArgumentException with message "bad" passes
        // "IllegalArgumentException", ": " and "bad" to concatTriple.
        Status status = new Status(10, ParamBuilder.concatTriple(exc.getClass().getSimpleName(), ": ", exc.getLocalizedMessage()));
        try {
            this.callback.w(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void notifyListener(PendingRegistry registry, boolean z) {
        registry.register(this.callback, z);
    }
}
