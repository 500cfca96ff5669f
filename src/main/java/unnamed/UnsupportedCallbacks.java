/*
 * Callback base whose three overrides all throw UnsupportedOperationException. A subclass must
 * override each callback it expects to receive, or the call fails at runtime.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class UnsupportedCallbacks extends BaseCallbacks {
    @Override
    public void onStatus(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSignInAccount(GoogleSignInAccount account, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSignOut(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
