/*
 * Adapts the s56 interface onto a held ew5 instance. Each overridden method passes its arguments,
 * in the same order, to one ew5 method and returns that result unchanged. The only state is the
 * instance passed to the constructor, so what happens on null, empty or failing input is decided
 * by ew5 and not here.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements s56 {

    /**
     * Set once in the constructor and never replaced, so every call on this bridge reaches this
     * same object.
     */
    public final ew5 measurement;

    public AnalyticsBridge(ew5 measurement) {
        this.measurement = measurement;
    }

    @Override
    public final Map d(String str, String str2, boolean z) {
        return measurement.z(str, str2, z);
    }

    @Override
    public final String a() {
        return measurement.u();
    }

    @Override
    public final String i() {
        return measurement.w();
    }

    @Override
    public final String g() {
        return measurement.v();
    }

    @Override
    public final String j() {
        return measurement.x();
    }

    @Override
    public final List b(String str, String str2) {
        return measurement.y(str, str2);
    }

    @Override
    public final int m(String str) {
        return measurement.n(str);
    }

    @Override
    public final long c() {
        return measurement.o();
    }

    @Override
    public final void h(String str) {
        measurement.D(str);
    }

    @Override
    public final void e(Bundle bundle) {
        measurement.c(bundle);
    }

    @Override
    public final void k(String str, String str2, Bundle bundle) {
        measurement.E(str, str2, bundle);
    }

    @Override
    public final void l(String str) {
        measurement.F(str);
    }

    @Override
    public final void f(String str, String str2, Bundle bundle) {
        measurement.G(str, str2, bundle);
    }
}
