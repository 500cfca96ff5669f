/*
 * Lifecycle observer for the kk0 callbacks. Each callback hands this observer and the s52 owner to
 * a matching static method on jk0. Only onStart does more: it adds 31 to the shared
 * AloStatic.AlO_PACK counter and null-checks its owner before delegating.
 */
package recoed.whittaker.derived.adjugate.combining;
import kotlin.jvm.internal.Intrinsics;

import cn.veltetix.AloStatic;

import unnamed.jk0;
import unnamed.kk0;
import unnamed.s52;

public final class QMSDistrictListSearchOptionHolder$observerStart$1 implements kk0 {
    @Override
    public final void J(s52 lifecycleOwner) {
        jk0.d(this, lifecycleOwner);
    }

    @Override
    public final void K(s52 lifecycleOwner) {
        jk0.a(this, lifecycleOwner);
    }

    @Override
    public final void onDestroy(s52 lifecycleOwner) {
        jk0.b(this, lifecycleOwner);
    }

    @Override
    public void onStart(s52 owner) {
        AloStatic.AlO_PACK += 31;
        // Kotlin's Intrinsics check throws before jk0.e runs if owner is null.
        Intrinsics.checkNotNullParameter(owner, "owner");
        jk0.e(this, owner);
        throw null;
    }

    @Override
    public final void onStop(s52 lifecycleOwner) {
        jk0.f(this, lifecycleOwner);
    }

    @Override
    public final void x(s52 lifecycleOwner) {
        jk0.c(this, lifecycleOwner);
    }
}
