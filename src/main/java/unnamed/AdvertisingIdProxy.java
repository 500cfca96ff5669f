/*
 * Client-side binder proxy that calls a remote advertising-ID service through the shared transact
 * helper, with one transaction code per method. Each call builds a request parcel, sends it, reads
 * one value from the reply and then recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends ServiceProxy implements RemoteFlagService
{
    public AdvertisingIdProxy(IBinder iBinder)
     {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getVersion()  throws RemoteException
     {
        Parcel reply = transact(1, obtainParcel());
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final boolean isActive()  throws RemoteException
     {
        Parcel reply = transact(6, obtainParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean setActive(boolean z)  throws RemoteException
     {
        Parcel data = obtainParcel();
        ParcelUtils.writeBoolean(data, z);
        // Code 2 sends the flag as its only argument and, like code 6, gets a single boolean back.
        Parcel reply = transact(2, data);
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
