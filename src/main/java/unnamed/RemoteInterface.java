package unnamed;

import android.os.RemoteException;

/**
 * The body of an ApiCall: given the connected client and the completer of the call, it does the
 * remote work and completes the completer.
 */
public interface RemoteInterface<A, C> {
    void invokeRemote(A target, C callback) throws RemoteException;
}
