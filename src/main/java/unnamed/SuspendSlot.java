/*
 * Single-waiter slot whose whole state is the volatile _state field, which is changed only through
 * STATE_UPDATER. It holds null when free, the value of oc4.b() once claimed or reset, the value of
 * oc4.c() once resumeWaiter has arrived before a waiter, or a stored ww continuation. awaitResume
 * swaps the oc4.b() value for its continuation, or returns at once if the state has already moved.
 * resumeWaiter either marks the slot with oc4.c() or resumes and removes the stored waiter, b()
 * frees the slot, and isClosedState resets it to oc4.b().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SuspendSlot extends e3<nc4<?>> {

    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SuspendSlot.class, Object.class, "_state");
    private volatile Object _state;

    public static final AtomicReferenceFieldUpdater stateUpdater() {
        return STATE_UPDATER;
    }

    @Override
    public boolean a(nc4<?> node) {
        // claim the slot only while it is empty
        AtomicReferenceFieldUpdater updater = STATE_UPDATER;
        // A slot that is not null is already taken, so the call reports failure and leaves it as
        // it is.
        if (updater.get(this) != null) {
            return false;
        }
        updater.set(this, oc4.b());
        return true;
    }

    public final Object awaitResume(md0<? super Unit> continuation) {
        ww cont = new ww<>(vs1.b(continuation), 1);
        cont.A();
        AtomicReferenceFieldUpdater updater = stateUpdater();
        xg4 expectedState = oc4.b();


        // The loop repeats only while the compare-and-set fails and the state still equals the
        // oc4.b() value. Any other state resumes the continuation at once.
        while (!updater.compareAndSet(this, expectedState, cont)) {
            // the state has already left the initial one: resume right away
            if (updater.get(this) != expectedState) {
                int resultCompanion = hs3.a;
                cont.resumeWith(hs3.a(Unit.INSTANCE));
                break;
            }
        }
        Object result = cont.x();
        // When cont.x() returns ws1.c(), ej0.c receives the caller's continuation and that marker
        // is returned. Otherwise Unit is returned.
        if (result == ws1.c()) {
            ej0.c(continuation);
        }
        return result == ws1.c() ? result : Unit.INSTANCE;
    }

    @Override
    public md0<Unit>[] b(nc4<?> node) {
        STATE_UPDATER.set(this, null);
        return d3.a;
    }

    public final void resumeWaiter() {
        // Retries until a compare-and-set succeeds. A free slot, or one already holding the
        // oc4.c() value, ends the call without a change.
        while (true) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            Object found = updater.get(this);
            if (found == null) {
                return;
            } else if (found == oc4.c()) {
                return;
            } else if (found == oc4.b()) {
                // initial state -> pending
                if (updater.compareAndSet(this, found, oc4.c())) {
                    return;
                }
            } else {
                // a suspended waiter is stored: reset the state and resume it
                if (updater.compareAndSet(this, found, oc4.b())) {
                    ww cont = (ww) found;
                    int resultCompanion = hs3.a;
                    cont.resumeWith(hs3.a(Unit.INSTANCE));
                    return;
                }
            }
        }
    }

    public final boolean isClosedState() {
        // Always leaves the oc4.b() value behind and reports whether oc4.c() was there before.
        // checkNotNull throws if the slot was free.
        Object previous = STATE_UPDATER.getAndSet(this, oc4.b());
        Intrinsics.checkNotNull(previous);
        return previous == oc4.c();
    }
}
