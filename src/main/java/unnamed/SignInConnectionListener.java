package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/** Forwards sign-in successes and failures to the relevant callbacks for the manager.
 */
public final class SignInConnectionListener implements ClientBase.Callbacks, SignInListener {

    public final ApiManager apiManager;
    public SignInResponse signInClient;
    public Set scopes;
    public boolean signedIn;
    public final Key2.Client client;
    public final ClientKey clientKey;

    public SignInConnectionListener(
            ApiManager manager, Key2.Client client, ClientKey client2) {
            this.apiManager = manager;
            this.signInClient = null;
            this.scopes = null;
            this.signedIn = false;
            this.client = client;
            this.clientKey = client2;
    }

    public static Key2.Client getClient(SignInConnectionListener listener) {
        return listener.client;
    }

    public static ClientKey getClientKey(SignInConnectionListener listener) {
        return listener.clientKey;
    }

    /** Marks the listener as signed in; the flag argument is not used. */
    public static void markSignedIn(SignInConnectionListener listener, boolean flag) {
        listener.signedIn = true;
    }

    public static void resume(SignInConnectionListener listener) {
        listener.resumeSignIn();
    }

    /** Hands the sign-in response and scopes to the client once both are available. */
    private final void resumeSignIn() {
        // Connects only when the signed-in flag is set and a response is stored; both
        // onSignInSuccess and resume call this, so whichever happens last triggers it.
        if (this.signedIn && this.signInClient != null) {
            this.client.connectWithAccount(this.signInClient, this.scopes);
        }
    }

    /** Posts the result to the manager's handler. */
    @Override
    public final void onFailure(ConnectionResult result) {
        // The failure is posted to the manager's handler instead of being handled on the calling
        // thread.
        ApiManager.getHandler(apiManager).post(new ResultTask(this, result));
    }

    public final void onApiFailure(ConnectionResult connectionResult) {
        ClientState clientState = (ClientState) ApiManager.getClientMap(this.apiManager).get(this.clientKey);
        // With no client state for this key there is nothing to notify.
        if (clientState != null) {
            clientState.notifyFailure(connectionResult);
        }
    }

    public final void onSignInSuccess(SignInResponse signInClient, Set scopes) {
        // A null response or null scopes is treated as a failure with ConnectionResult code 4
        // instead of connecting.
        if (signInClient != null && scopes != null) {
            this.signInClient = signInClient;
            this.scopes = scopes;
            this.resumeSignIn();
        } else {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            this.onApiFailure(new ConnectionResult(4));
        }
    }

    /** Reports the failure to the client state, or retries with the given cause. */
    public final void onSignInFailure(int cause) {
        ClientState clientState = (ClientState) ApiManager.getClientMap(apiManager).get(this.clientKey);
        if (clientState != null) {
            // When sign-in is disabled the failure is reported with code 17 instead of retrying.
            if (ClientState.isSignInDisabled(clientState)) {
                clientState.notifyFailure(new ConnectionResult(17));
            } else {
                clientState.retry(cause);
            }
        }
    }
}
