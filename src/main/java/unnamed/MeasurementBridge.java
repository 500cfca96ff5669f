/*
 * Adapter that overrides ct5's methods by forwarding to two objects taken from one s06 at
 * construction: the s06 itself and the q56 returned by its I(). Most calls go straight to that
 * cached q56. Methods c, h, k and l go through the s06 instead, and m returns a constant after its
 * call.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge extends ct5 {
    public final s06 service;
    public final q56 delegate;

    public MeasurementBridge(s06 appComponent) {
        super(null);
        yc3.m(appComponent);
        this.service = appComponent;
        // Cached once. Later results of appComponent.I() are not seen by the forwarding methods,
        // except k, which calls I() again on every use.
        this.delegate = appComponent.I();
    }

    @Override
    public final String a() {
        return delegate.V();
    }

    @Override
    public final List b(String origin, String userPropName) {
        return delegate.Z(origin, userPropName);
    }

    @Override
    public final long c() {
        return this.service.N().t0();
    }

    @Override
    public final Map d(String origin, String userPropName, boolean includeInternal) {
        return delegate.a0(origin, userPropName, includeInternal);
    }

    @Override
    public final void e(Bundle bundle) {
        delegate.D(bundle);
    }

    @Override
    public final void f(String origin, String name, Bundle bundle) {
        delegate.r(origin, name, bundle);
    }

    @Override
    public final String g() {
        return delegate.W();
    }

    @Override
    public final void h(String userId) {
        s06 service2 = this.service;
        // h and l differ only in calling l versus m on y(). Both pass the b() value of the rj0
        // obtained from a() as the second argument.
        service2.y().l(userId, ((rj0) service2.a()).b());
    }

    @Override
    public final String i() {
        return delegate.X();
    }

    @Override
    public final String j() {
        // Makes the same call as a(), so both return delegate.V().
        return delegate.V();
    }

    @Override
    public final void k(String packageName, String eventName, Bundle bundle) {
        service.I().o(packageName, eventName, bundle);
    }

    @Override
    public final void l(String userId) {
        s06 service2 = this.service;
        service2.y().m(userId, ((rj0) service2.a()).b());
    }

    @Override
    public final int m(String str) {
        delegate.Q(str);
        // The result of Q is discarded, and this always returns 25 whatever str holds.
        return 25;
    }
}
