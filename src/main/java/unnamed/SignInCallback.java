/*
 * Completes a SignInTask from a sign-in callback. A non-null account is saved for the task's
 * context and options first. The task then gets a SignInResult with the account and status, even
 * when the account is null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInCallback extends UnsupportedCallbacks {

    public final SignInTask task;

    public SignInCallback(SignInTask task) {
        this.task = task;
    }

    @Override // unnamed.UnsupportedCallbacks
    public final void onSignInAccount(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        SignInTask signInTask = this.task;
        if (googleSignInAccount != null) {
            SignInStore.getInstance(signInTask.context).saveAccount(signInTask.options, googleSignInAccount);
        }
        signInTask.setResult(new SignInResult(googleSignInAccount, status));
    }
}
