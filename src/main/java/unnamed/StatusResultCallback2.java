/*
 * Passes the Status from a sign-out callback straight to the stored ResultHandler's setResult; all
 * other behavior is inherited from UnsupportedCallbacks.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends UnsupportedCallbacks {
    public final ResultHandler callback;

    public StatusResultCallback2(ResultHandler callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onSignOut(Status status) throws RemoteException {
        callback.setResult(status);
    }
}
