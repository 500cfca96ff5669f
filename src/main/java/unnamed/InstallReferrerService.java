/*
 * Binder client interface for fetching referrer data as a Bundle. asInterface hands back the
 * binder's own local object when it already implements this interface, and otherwise wraps the
 * binder in Proxy2. Proxy2 writes the request Bundle into a Parcel, transacts, and reads a Bundle
 * back from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    public abstract class Stub extends BinderStub implements InstallReferrerService
    {

        public static InstallReferrerService asInterface(IBinder iBinder) {
            // A null binder gives a null service, so callers must check the result before use.
            if (iBinder == null) {
                return null;
            }
            // The descriptor string must match the one the service side registers, or no local
            // object is found and a proxy is built.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new Proxy2(iBinder);
        }

        public static final class Proxy2 extends RemoteProxy implements InstallReferrerService {

            public Proxy2(IBinder remote) {
                super(remote);
            }

            @Override
            public final Bundle fetchReferrer(Bundle bundle) throws RemoteException {
                Parcel data = obtainRequest();
                ParcelCodec.write(data, bundle);
                Parcel reply = transactForReply(data);
                // The Bundle is read before the reply is recycled below; reading after recycling
                // would use a released Parcel.
                Bundle bundle2 = ParcelCodec.read(reply, Bundle.CREATOR);
                reply.recycle();
                return  bundle2;
            }
        }
    }

    Bundle fetchReferrer(Bundle bundle) throws RemoteException;
}
