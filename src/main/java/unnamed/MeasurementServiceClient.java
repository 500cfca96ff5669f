/*
 * Client that binds to the Google Play services measurement service through GmsClientBase. It
 * supplies the service descriptor, the start action and the minimum APK version. It turns the
 * binder received on connection into a SyncRemoteService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends GmsClientBase {
    public MeasurementServiceClient(Context context, Looper looper, GmsClientBase.ConnectionCallback connectionCallback, GmsClientBase.ConnectionFailureListener failureListener) {
        super(context, looper, 93, connectionCallback, failureListener, null);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A missing binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // queryLocalInterface returns the in-process implementation when the service lives in this
        // process; otherwise calls go through a proxy wrapping the binder.
        return queryLocalInterface instanceof SyncRemoteService ? (SyncRemoteService) queryLocalInterface : new SyncRemoteServiceProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
