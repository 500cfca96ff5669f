/*
 * Binder interface for a Custom Tabs service with three calls: warmup, newSession and
 * mayLaunchUrl. Stub.asInterface turns an IBinder into this interface. It returns the local object
 * when the binder lives in the same process and otherwise wraps the binder in Proxy2. Proxy2
 * marshals each call into a Parcel that starts with the interface token and sends it with a fixed
 * transaction code. It then rethrows any remote exception and reads back an int as the boolean
 * result.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ICustomTabsService extends IInterface {

    abstract class Stub extends Binder implements ICustomTabsService {
        /**
         * A null binder gives null. A local interface is used directly, so calls within one
         * process skip marshalling.
         */
        public static ICustomTabsService asInterface(IBinder binder) {
            ICustomTabsService customTabsService;
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // A missing or foreign local interface means the binder is remote, so calls go through
            // the proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ICustomTabsService)) {
                customTabsService = new Proxy2(binder);
            } else {
                customTabsService = (ICustomTabsService) queryLocalInterface;
            }
            return customTabsService;
        }

        public static final class Proxy2 implements ICustomTabsService {
            public final IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long value) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they go back
                // even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token comes first and must match the descriptor the receiving side
                    // checks.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(value);
                    // Code 2 selects warmup, newSession uses 3 and mayLaunchUrl uses 4. Flags 0
                    // makes the call synchronous, so it waits for the reply.
                    this.remote.transact(2, data, reply, 0);
                    // Rethrows an exception the remote side wrote before the result is read.
                    reply.readException();
                    // The boolean comes back as an int, and any nonzero value means true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                IBinder iBinder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    if (callback != null) {
                        // A non-null callback must be an ICustomTabsCallback.Stub, or this cast
                        // throws ClassCastException.
                        iBinder = ((ICustomTabsCallback.Stub) callback).asBinder();
                    } else {
                        iBinder = null;
                    }
                    // With no callback, a null binder is written in its place.
                    data.writeStrongBinder(iBinder);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException {
                IBinder iBinder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    if (callback != null) {
                        iBinder = ((ICustomTabsCallback.Stub) callback).asBinder();
                    } else {
                        iBinder = null;
                    }
                    data.writeStrongBinder(iBinder);
                    // Each nullable object gets a leading flag, 1 when present or 0 when absent,
                    // so the reader knows whether to unflatten it. The order Uri, Bundle, list
                    // must match the receiving side.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeTypedList(list);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException;

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long value) throws RemoteException;
}
