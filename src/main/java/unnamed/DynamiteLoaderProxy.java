/*
 * Client-side binder proxy for a remote module loader. Each call writes its arguments in a fixed
 * order: context wrapper, module id, minimum version, then a second wrapper. It sends them under
 * its own transaction code and turns the returned binder into an IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BinderProxy {

    public DynamiteLoaderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper createModuleContext(
            IObjectWrapper context, String moduleId, int minApkVersion, IObjectWrapper cursor)
            throws RemoteException {
        // Field order must match what the remote side reads; reordering these writes would shift
        // every argument.
        Parcel data = obtainParcel();
        ParcelUtils.writeWrapper(data, context);
        data.writeString(moduleId);
        data.writeInt(minApkVersion);
        ParcelUtils.writeWrapper(data, cursor);
        // Code 2 selects this operation and code 3 selects loadModule; the argument layout is the
        // same for both.
        Parcel reply = transact(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return result;
    }

    public final IObjectWrapper loadModule(
            IObjectWrapper context, String moduleId, int minApkVersion, IObjectWrapper cursor)
            throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeWrapper(data, context);
        data.writeString(moduleId);
        data.writeInt(minApkVersion);
        ParcelUtils.writeWrapper(data, cursor);
        Parcel reply = transact(3, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
