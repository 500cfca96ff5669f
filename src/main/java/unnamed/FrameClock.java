/*
 * Lets coroutines suspend until the next frame. q registers a FrameAwaiter holding the onFrame
 * function and a cancellable continuation. dispatchFrame later runs each registered onFrame with
 * the frame time and resumes its continuation. The lists and the stored failure are guarded by
 * lock. When an awaiter is added to an empty list, the onCancel function is invoked; if it throws,
 * the throwable is recorded by resumeAllWithException, current awaiters are resumed with it, and
 * later calls to q resume at once. Cancelling a waiting coroutine removes its awaiter from the
 * list.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FrameClock implements kn2 {

    public final Function0<Unit> onCancel;

    /**
     * q, the cancel handler, dispatchFrame and resumeAllWithException each take this lock before
     * touching awaiters, spareAwaiters or failure.
     */
    public final Object lock = new Object();
    public List<FrameAwaiter<?>> awaiters = new ArrayList<FrameAwaiter<?>>();
    /**
     * Swapped with awaiters on each dispatch, so the same two lists are reused instead of a new
     * list being allocated per frame.
     */
    public List<FrameAwaiter<?>> spareAwaiters = new ArrayList<FrameAwaiter<?>>();

    public FrameClock(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    public final boolean hasAwaiters() {
        synchronized (this.lock) {
            return !this.awaiters.isEmpty();
        }
    }

    public final void dispatchFrame(long frameTimeNanos) {
        synchronized (this.lock) {
            // The swap happens before any awaiter is resumed. An awaiter registered from inside an
            // onFrame call (the lock is reentrant) therefore goes into the fresh list and waits
            // for the next frame instead of running in this one.
            List<FrameAwaiter<?>> toResume = this.awaiters;
            this.awaiters = this.spareAwaiters;
            this.spareAwaiters = toResume;
            int i = 0;
            int size = toResume.size();
            while (i < size) {
                // resume catches any throwable from onFrame and hands it to that awaiter's
                // continuation, so one failing callback does not stop the remaining awaiters of
                // this frame.
                toResume.get(i).resume(frameTimeNanos);
                i++;
            }
            // The cleared list now sits in spareAwaiters, ready for the next swap.
            toResume.clear();
            Unit unit = Unit.INSTANCE;
        }
    }


    private final void resumeAllWithException(Throwable throwable) {
        synchronized (this.lock) {
            // Only the first throwable is kept; later calls return without resuming anything.
            if (this.failure != null) {
                return;
            }
            this.failure = throwable;
            List<FrameAwaiter<?>> resume = this.awaiters;
            int size = resume.size();
            int i = 0;
            while (i < size) {
                // Each waiting continuation is resumed with the value built from the throwable;
                // awaiters registered later find failure set in q and are resumed the same way at
                // once.
                resume.get(i).getContinuation().resumeWith(hs3.a(ks3.a(throwable)));
                i++;
            }
            this.awaiters.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    public static final Throwable getFailure(FrameClock clock) {
        return clock.failure;
    }

    /**
     * Null until the first resumeAllWithException call; once set it is never cleared.
     */
    public Throwable failure;

    public static final class FrameAwaiter<R> {
        public final Function1<Long, R> onFrame;
        public final Continuation<R> continuation;

        public FrameAwaiter(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
            Intrinsics.checkNotNullParameter(onFrame, "onFrame");
            Intrinsics.checkNotNullParameter(continuation, "continuation");
            this.onFrame = (Function1<Long, R>) onFrame;
            this.continuation = (Continuation<R>) continuation;
        }

        /**
         * The frame time is boxed and passed to onFrame, and its return value, or the value built
         * from whatever it throws, is passed to resumeWith. Exceptions therefore reach the waiting
         * coroutine rather than propagating out of dispatchFrame.
         */
        public final void resume(long timeNanos) {
            Object obj;
            try {
                int unused = hs3.a;
                obj = hs3.a(this.onFrame.invoke(Long.valueOf(timeNanos)));
            } catch (Throwable th) {
                int unused = hs3.a;
                obj = hs3.a(ks3.a(th));
            }
            this.continuation.resumeWith(obj);
        }

        public final Continuation<R> getContinuation() {
            return this.continuation;
        }
    }

    @Override
    public <R> Object q(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> $completion) {
        ww cancellable = new ww<>(vs1.b($completion), 1);
        cancellable.A();
        gp3 objectRef = new gp3<>();
        // Checking failure and adding the awaiter under a single hold of the lock means a
        // resumeAllWithException cannot run between the two steps and miss this awaiter.
        Object obj = getLock(this);
        withLock:
        {
            boolean uiAwaiter;
            synchronized (obj) {
                Throwable f = getFailure(this);
                if (f != null) {
                    int unused = hs3.a;
                    cancellable.resumeWith(hs3.a(ks3.a(f)));
                    break withLock;
                }
                objectRef.a = new FrameAwaiter<>(onFrame, cancellable);
                // true when other awaiters were already waiting, so only an awaiter added to an
                // empty list sets uiAwaiter and leads to the onCancel call below.
                boolean toAwait = !getAwaiters(this).isEmpty();
                List awaiters = getAwaiters(this);
                Object t = objectRef.a;
                FrameAwaiter frameAwaiterR;
                if (t == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                    frameAwaiterR = null;
                } else {
                    frameAwaiterR = (FrameAwaiter) t;
                }
                awaiters.add(frameAwaiterR);
                // only the first waiting awaiter triggers the callback
                uiAwaiter = !toAwait;
            }

            final class CancelHandler extends Lambda implements Function1 {
                public CancelHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(Throwable cause) {
                    Object obj = FrameClock.getLock(FrameClock.this);
                    synchronized (obj) {
                        List awaiters = FrameClock.getAwaiters(FrameClock.this);
                        Object t = objectRef.a;
                        FrameAwaiter frameAwaiterR;
                        if (t == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                            frameAwaiterR = null;
                        } else {
                            frameAwaiterR = (FrameAwaiter) t;
                        }
                        // If dispatchFrame has already swapped this awaiter out, it is no longer
                        // in the current list and remove finds nothing.
                        awaiters.remove(frameAwaiterR);
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
            cancellable.g(new CancelHandler());
            // Runs outside the lock; if it throws, failAll records the throwable and resumes every
            // awaiter in the list with it, this one included.
            if (uiAwaiter && getOnCancel(this) != null) {
                try {
                    getOnCancel(this).invoke();
                } catch (Throwable th) {
                    failAll(this, th);
                }
            }
        }
        Object obj2 = cancellable.x();
        if (obj2 == ws1.c()) {
            ej0.c($completion);
        }
        return obj2;
    }

    public static final Function0 getOnCancel(FrameClock clock) {
        return clock.onCancel;
    }

    public static final void failAll(FrameClock clock, Throwable throwable) {
        clock.resumeAllWithException(throwable);
    }

    public static final List getAwaiters(FrameClock clock) {
        return clock.awaiters;
    }

    public static final Object getLock(FrameClock clock) {
        return clock.lock;
    }

    @Override
    public final oe0.c getKey() {
        return jn2.a(this);
    }

    /**
     * The context operations below delegate entirely to kn2.a, with this clock passed in.
     */
    @Override
    public <R> R E(R initial, Function2<? super R, ? super oe0.b, ? extends R> operation) {
        return kn2.a.a(this, initial, operation);
    }

    @Override
    public <E extends oe0.b> E b(oe0.c<E> key) {
        return kn2.a.b(this, key);
    }

    @Override
    public oe0 Y(oe0 context) {
        return kn2.a.d(this, context);
    }

    @Override
    public oe0 F(oe0.c<?> key) {
        return kn2.a.c(this, key);
    }
}
