/*
 * Suspends a coroutine until the next frame of a wrapped Choreographer, then resumes it with the
 * result of a caller's block applied to that frame's time in nanoseconds. transformLong builds a
 * cancellable continuation and registers a FrameResumeCallback in one of two ways: through the
 * coroutine's interceptor, when that interceptor is an i whose G0() matches this choreographer, or
 * else directly on the choreographer. It then installs a cancellation handler that undoes
 * whichever registration was made. The other CoroutineContext methods delegate to
 * Context2.Defaults, so the clock can sit in a coroutine context as an element keyed through
 * FrameClockKeys.
 */
package unnamed;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

import android.view.Choreographer;

/** Frame clock that waits for frames of a {@link Choreographer}. */
public final class ChoreographerFrameClock implements Context2 {
    /**
     * Set once in the constructor; every frame callback is either posted to this instance or
     * compared against it.
     */
    public final Choreographer choreographer;

    public ChoreographerFrameClock(Choreographer choreographer) {
        // Throws at construction on null, so later calls use the choreographer without checks.
        Intrinsics.checkNotNullParameter(choreographer, "choreographer");
        this.choreographer = choreographer;
    }

    public final Choreographer getChoreographer() {
        return this.choreographer;
    }

    @Override
    public <R> Object transformLong(
            Function1<? super Long, ? extends R> block, Continuation<? super R> continuation) {
        androidx.compose.ui.platform.i dispatcher;
        // Reads the interceptor of the caller's context; a missing interceptor or any interceptor
        // other than an i leaves dispatcher null and selects the direct choreographer branch.
        CoroutineContext.Element element = continuation.getContext().get(ContinuationInterceptor.KEY);
        if (element instanceof androidx.compose.ui.platform.i) {
            dispatcher = (androidx.compose.ui.platform.i) element;
        } else {
            dispatcher = null;
        }
        // Wraps the intercepted caller, so the value the frame callback supplies is delivered
        // through the caller's own interceptor.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsJvm.intercepted(continuation), 1);
        // Must run before handlers are attached and before getResult, so that cancelling the
        // caller's job also cancels this wait.
        cancellable.initCancellability();
        final Choreographer.FrameCallback callback = new FrameResumeCallback(cancellable, this, block);
        // Both conditions are needed: the interceptor must be an i, and its G0() must equal this
        // clock's choreographer by Intrinsics.areEqual; otherwise the callback goes straight to
        // the choreographer.
        if (dispatcher != null && Intrinsics.areEqual(dispatcher.G0(), getChoreographer())) {
            // The dispatcher already drives this choreographer, so post through it.
            dispatcher.L0(callback);
            // On cancellation, CancelFrameCallback hands the same callback object to the
            // dispatcher's M0, pairing it with the L0 call above.
            cancellable.invokeOnCancellation(new CancelFrameCallback(dispatcher, callback));
        } else {
            // Direct registration, so cancellation must remove the callback from this same
            // choreographer.
            getChoreographer().postFrameCallback(callback);

            // Captures callback and the enclosing clock; removing the callback when the wait is
            // cancelled keeps a cancelled wait from running the block on a later frame.
            final class RemoveCallback extends Lambda implements Function1 {
                RemoveCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((Throwable) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(Throwable e) {
                    ChoreographerFrameClock.this.getChoreographer().removeFrameCallback(callback);
                }
            }
            cancellable.invokeOnCancellation(new RemoveCallback());
        }
        // Yields the value at once if the continuation has already completed, otherwise the
        // suspended marker; doFrame later supplies the value through resumeWith.
        Object result = cancellable.getResult();
        // Only the suspended path is reported to DebugProbes; a ready result is returned without
        // it.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbes.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Delegates to Context2.Defaults, as minusKey, plus and get do below, so element behaviour
        // is defined in one place.
        return Context2.Defaults.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return Context2.Defaults.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // The key is looked up in FrameClockKeys rather than held in a field.
        return FrameClockKeys.getKey(this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return Context2.Defaults.plus(this, context);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return Context2.Defaults.get(this, key);
    }

    /** Removes the frame callback from the dispatcher when the wait is cancelled. */
    public static final class CancelFrameCallback extends Lambda implements Function1 {
        /**
         * The dispatcher the callback was handed to; on cancellation M0 is called on it.
         */
        public final androidx.compose.ui.platform.i composeView;
        public final Choreographer.FrameCallback callback;

        public CancelFrameCallback(androidx.compose.ui.platform.i composeView,
                                   Choreographer.FrameCallback frameCallback) {
            super(1);
            this.composeView = composeView;
            this.callback = frameCallback;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Throwable) obj);
            return Unit.INSTANCE;
        }

        /**
         * Ignores the cancellation cause e; its only action is passing the stored callback to M0.
         */
        public final void invoke(Throwable e) {
            this.composeView.M0(this.callback);
        }
    }

    /** Resumes the waiting continuation with the block's result for the frame time. */
    public static final class FrameResumeCallback implements Choreographer.FrameCallback {
        /**
         * Resumed from doFrame once the posted frame arrives.
         */
        public final CancellableContinuation2 cancellable;
        public final Function1 block;

        public FrameResumeCallback(CancellableContinuation2 cancellable, ChoreographerFrameClock clock, Function1 block) {
            this.cancellable = cancellable;
            this.block = block;
        }

        @Override
        public final void doFrame(long frameTimeNanos) {
            Function1 block = this.block;
            Object outcome;
            try {
                int companion = Outcome.COMPANION;
                // The frame time is boxed to Long for the block; for example, a frame at 16000000
                // ns calls block with 16000000L and resumes the caller with whatever the block
                // returns.
                outcome = Outcome.success(block.invoke(Long.valueOf(frameTimeNanos)));
            } catch (Throwable th) {
                int companion = Outcome.COMPANION;
                // A throw from the block is caught and packaged as a failure value, so the waiting
                // coroutine resumes with that exception instead of it escaping into the
                // choreographer's frame loop.
                outcome = Outcome.success(ResultKt2.createFailure(th));
            }
            cancellable.resumeWith(outcome);
        }
    }
}
