/*
 * Binder stub side of a certificates API, where asInterface turns a raw IBinder into an
 * IRemoteService and returns null for a null binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CertificatesApiStub extends BaseBinderStub implements IRemoteService {

    public static IRemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Reuses an in-process implementation registered under this descriptor; otherwise calls go
        // through a CertificatesApiProxy wrapping the binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (localInterface instanceof IRemoteService) {
            return (IRemoteService) localInterface;
        }
        return new CertificatesApiProxy(binder);
    }

    protected CertificatesApiStub() {
        super(null);
    }
}
