/*
 * Passes entries, enabled and code to ej4 and keeps builder in d; b forwards its arguments to the
 * zh5 that ej4.a.e(d) returns.
 */
package unnamed;

import android.os.RemoteException;

public final class jg5 extends ej4 {
    public final ej4.a d;

    public jg5(ej4.a builder, w01[] entries, boolean enabled, int code) {
        super(entries, enabled, code);
        d = builder;
    }

    @Override
    public final void b(ue.b target, fj4 result) throws RemoteException {
        ((zh5) ej4.a.e(d)).a(target, result);
    }
}
