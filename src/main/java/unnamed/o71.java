/*
 * Function1 wrapper around a handler a: each call stores its argument in c, runs a, and then runs
 * b if b is set. D refreshes b from scope.p(m71.a()), and getKey returns the same m71.a().
 * getValue returns this object itself, while I0, O and U delegate to cm2 and am2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class o71 implements em2, lm2<Function1<? super zz1, ? extends Unit>>, Function1 {
    public Function1<? super zz1, Unit> b;
    public zz1 c;
    public final Function1<zz1, Unit> a;

    public o71(Function1<? super zz1, Unit> handler) {
        a = (Function1<zz1, Unit>) handler;
    }

    @Override
    public void D(mm2 scope) {
        Function1 parent = scope.p(m71.a());
        // b is reassigned only when the looked-up value differs by Intrinsics.areEqual, so an
        // equal value keeps the existing reference.
        if (!Intrinsics.areEqual(parent, b)) {
            b = parent;
        }
    }

    @Override
    public final Object I0(Object initial, Function2 operation) {
        return cm2.b(this, initial, operation);
    }

    @Override
    public final bm2 O(bm2 other) {
        return am2.a(this, other);
    }

    @Override
    public final boolean U(Function1 predicate) {
        return cm2.a(this, predicate);
    }

    @Override
    public Function1<zz1, Unit> getValue() {
        return this;
    }

    public void b(zz1 c) {
        this.c = c;
        a.invoke(c);
        Function1<? super zz1, Unit> next = b;
        if (next != null) {
            next.invoke(c);
        }
    }

    @Override
    public ng3<Function1<zz1, Unit>> getKey() {
        return m71.a();
    }

    @Override
    public Object invoke(Object o) {
        b((zz1) o);
        return Unit.INSTANCE;
    }
}
