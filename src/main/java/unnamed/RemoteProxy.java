/*
 * Wraps an IBinder together with its interface descriptor so that subclasses can send calls to the
 * remote side. A call first takes a parcel from obtainRequestParcel, then writes its arguments,
 * then passes the parcel to transactSync.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base proxy for calling a remote binder interface.
 */
public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * The interface token has to come first, so the remote side can match it against its
     * descriptor before it reads any arguments.
     */
    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Flag 0 makes the call wait for the reply. readException rethrows any exception sent back
     * from the remote side. Both parcels are recycled in finally, so the caller must not use data
     * after this call.
     */
    public final void transactSync(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
