package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A gate that parks callers while closed and resumes all of them on open(). The flag and both
 * waiter lists are only touched while holding lock.
 */
public final class SuspendingLock {
    public final Object lock = new Object();
    public List<md0<zw4>> waiters = new ArrayList<>();
    /**
     * On open() this list is swapped in as the live list. Waiters are then resumed from the
     * detached old list while any new arrivals go to the empty one.
     */
    public List<md0<zw4>> spareWaiters = new ArrayList<>();
    public boolean openFlag = true;

    public final void close() {
        synchronized (lock) {
            openFlag = false;
            zw4 unit = zw4.a;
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
            // isOpen() synchronizes on the same monitor again, which works because Java monitors
            // are reentrant. Opening a gate that is already open does nothing.
            if (isOpen()) {
                return;
            }
            // Swap before resuming. A resumed waiter's cancel handler removes from the current
            // waiters list, not the one being iterated. The old list is then cleared and kept as
            // the next spare.
            List<md0<zw4>> list = waiters;
            waiters = spareWaiters;
            spareWaiters = list;
            openFlag = true;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                md0<zw4> continuation = list.get(i);
                int unused = hs3.a;
                continuation.resumeWith(hs3.a(zw4.a));
            }
            list.clear();
            zw4 unit = zw4.a;
        }
    }

    // Suspends the caller until open() is called; a cancelled waiter removes itself from the list.
    public final Object awaitOpen(md0<? super zw4> continuation) {
        // When the gate is open, return at once without creating a handle or a cancel handler.
        if (isOpen()) {
            return zw4.a;
        }
        final ww handle = new ww<>(vs1.b(continuation), 1);
        handle.A();
        synchronized (getLock(this)) {
            getWaiters(this).add(handle);
        }
        final class CancelHandler extends nz1 implements ea1 {
            CancelHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Throwable) p1);
                return zw4.a;
            }

            /**
             * On cancellation, drops this handle from whatever list is currently waiters.
             */
            public final void invoke(Throwable it) {
                synchronized (getLock(SuspendingLock.this)) {
                    getWaiters(SuspendingLock.this).remove(handle);
                    zw4 unit = zw4.a;
                }
            }
        }
        handle.g(new CancelHandler());
        Object result = handle.x();
        // When x() yields ws1.c(), that same value is returned to the caller. Otherwise the result
        // is zw4.a.
        if (result == ws1.c()) {
            ej0.c(continuation);
        }
        if (result == ws1.c()) {
            return result;
        }
        return zw4.a;
    }

    public static final List getWaiters(SuspendingLock other) {
        return other.waiters;
    }

    public static final Object getLock(SuspendingLock other) {
        return other.lock;
    }
}
