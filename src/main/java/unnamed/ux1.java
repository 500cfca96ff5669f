/*
 * Key-event node holding two replaceable, nullable callbacks: f routes events to k and a routes
 * them to l, each after wrapping the KeyEvent with ox1.a. f0 and g0 swap the callbacks at any
 * time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class ux1 extends bm2.c implements wx1 {
    public Function1<? super ox1, Boolean> k;
    public Function1<? super ox1, Boolean> l;

    public ux1(Function1<? super ox1, Boolean> k, Function1<? super ox1, Boolean> l) {
        this.k = k;
        this.l = l;
    }

    @Override
    public boolean a(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Function1<? super ox1, Boolean> l = this.l;
        // A missing callback yields false, so the event counts as not handled.
        return l != null ? l.invoke(ox1.a(event)).booleanValue() : false;
    }

    @Override
    public boolean f(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Function1<? super ox1, Boolean> k = this.k;
        // Same as a, but through k.
        return k != null ? k.invoke(ox1.a(event)).booleanValue() : false;
    }

    public final void f0(Function1<? super ox1, Boolean> k) {
        this.k = k;
    }

    public final void g0(Function1<? super ox1, Boolean> l) {
        this.l = l;
    }
}
