/*
 * Acts as a local Binder that registers itself under the given descriptor, so an in-process
 * queryLocalInterface with that descriptor returns this object, and sends each incoming
 * transaction through onTransact to dispatchTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 lie past the user transaction range, so Binder's own handling gets
        // them first. User codes must carry this descriptor's interface token, and
        // enforceInterface checks it before dispatch.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply, flags);
    }
}
