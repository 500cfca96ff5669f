/*
 * A gate that callers can wait on. While it is closed, awaitOpen parks the caller's continuation
 * in a waiter list, and open() resumes all parked waiters at once. The flag and both waiter lists
 * are guarded by the single lock object. The gate starts open, and close() only clears the flag.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class SuspendingLock {
    public final Object lock = new Object();
    /**
     * The waiter list and the spare list are swapped on each open(). New waiters go into the fresh
     * list while the old one is drained.
     */
    public List<md0<Unit>> waiters = new ArrayList<>();
    public List<md0<Unit>> spareWaiters = new ArrayList<>();
    public boolean openFlag = true;

    public final void close() {
        synchronized (lock) {
            openFlag = false;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final boolean isOpen() {
        synchronized (lock) {
            //noinspection PointlessBooleanExpression
            return openFlag == true;
        }
    }

    public final void open() {
        synchronized (lock) {
            // Calling open() when the gate is already open has no effect. The nested synchronized
            // call is safe because Java monitors are reentrant.
            if (isOpen()) {
                return;
            }
            List<md0<Unit>> list = waiters;
            waiters = spareWaiters;
            spareWaiters = list;
            openFlag = true;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                md0<Unit> continuation = list.get(i);
                int unused = hs3.a;
                continuation.resumeWith(hs3.a(Unit.INSTANCE));
            }
            // Clearing the drained list lets it serve as the spare list for the next cycle.
            list.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    // Suspends the caller until open() is called; a cancelled waiter removes itself from the list.
    public final Object awaitOpen(md0<? super Unit> continuation) {
        if (isOpen()) {
            return Unit.INSTANCE;
        }
        final ww handle = new ww<>(vs1.b(continuation), 1);
        handle.A();
        synchronized (getLock(this)) {
            // The flag is checked again under the lock. An open() that ran after the fast-path
            // check would already have drained the list, and a waiter added then would never be
            // resumed.
            if (openFlag) {
                handle.resumeWith(hs3.a(Unit.INSTANCE));
            } else {
                getWaiters(this).add(handle);
            }
        }
        final class CancelHandler extends Lambda implements Function1 {
            CancelHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                // The removal holds the same lock as open(), so it cannot run during a swap. A
                // waiter that was already resumed is no longer in the list, so nothing is removed.
                synchronized (getLock(SuspendingLock.this)) {
                    getWaiters(SuspendingLock.this).remove(handle);
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        handle.g(new CancelHandler());
        Object result = handle.x();
        // When x() yields ws1.c(), that same value is returned to the caller. Otherwise the result
        // is Unit.INSTANCE.
        if (result == ws1.c()) {
            ej0.c(continuation);
        }
        if (result == ws1.c()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns whichever list is current. The returned list changes after every open().
     */
    public static final List getWaiters(SuspendingLock other) {
        return other.waiters;
    }

    public static final Object getLock(SuspendingLock other) {
        return other.lock;
    }
}
