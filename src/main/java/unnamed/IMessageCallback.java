/*
 * Binder interface whose single onResult method delivers a ConnectionResultParcel to a callback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMessageCallback extends IInterface {
    void onResult(ConnectionResultParcel result) throws RemoteException;
}
