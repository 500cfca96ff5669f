/*
 * Binder interface for reading a version string and for reading or setting an active flag across
 * processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteFlagService extends IInterface {
   String getVersion() throws RemoteException;

   boolean isActive() throws RemoteException;

   boolean setActive(boolean active) throws RemoteException;
}
