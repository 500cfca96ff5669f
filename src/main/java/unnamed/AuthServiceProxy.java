/*
 * Wraps an IBinder, passing it with the fixed IAuthService descriptor string to ServiceProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class AuthServiceProxy extends ServiceProxyBase {
    public AuthServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.internal.IAuthService");
    }
}
