/*
 * Resumes coroutine continuations while respecting their dispatcher. resumeCancellableWith does
 * one of three things with a DispatchedContinuation: it hands it to its dispatcher, runs it at
 * once inside this thread's event loop, or queues it when that loop is already running unconfined
 * work. Any other continuation is resumed directly. tryResumeDirect makes the same event-loop
 * choice for a Unit resume. Both take the per-thread loop from ThreadLocalLoop and wrap inline
 * runs in incrementUseCount/decrementUseCount.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public final class CoroutineUtils {
    /**
     * Shared sentinel instances; getUNDEFINED returns this same object on every call.
     */
    public static final BracketedText UNDEFINED_TOKEN = new BracketedText("UNDEFINED");
    public static final BracketedText REUSABLE_CLAIMED_TOKEN = new BracketedText("REUSABLE_CLAIMED");

    public static final BracketedText getUNDEFINED() {
        return UNDEFINED_TOKEN;
    }

    // Default-argument variant: bit 2 of the mask drops the cancellation handler.
    public static void resumeCancellableWithDefault(Continuation continuation, Object result, Function1 onCancellation, int mask, Object marker) {
        // Example: a mask of 2 or 3 clears onCancellation, while a mask of 1 keeps the caller's
        // handler.
        if ((mask & 2) != 0) {
            onCancellation = null;
        }
        resumeCancellableWith(continuation, result, onCancellation);
    }

    public static final <T> void resumeCancellableWith(Continuation<? super T> continuation, Object result, Function1<? super Throwable, Unit> onCancellation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // The result and handler become one state object before any branch, so the dispatch,
            // queue and cancel paths all use the same state.
            Object state = CompletionStates.toState(result, onCancellation);
            CoroutineDispatcher coroutineDispatcher = dispatched.dispatcher;
            Continuation continuation2 = dispatched.delegate;
            // When the dispatcher wants to run the continuation itself, the state and resume mode
            // 1 are stored on the continuation first, because the dispatcher later runs it and
            // reads them from there.
            if (coroutineDispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched.pendingState = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            // On the same thread: if no unconfined loop is active, the resume runs right here
            // inside the loop; otherwise it is queued on the active loop instead of running inside
            // it.
            TimeoutSource eventLoop = ThreadLocalLoop.INSTANCE.getLoop();
            if (!eventLoop.isUnconfinedLoopActive()) {
                // The use count is raised before the inline run and lowered on every exit,
                // including when handleFatal itself throws.
                eventLoop.incrementUseCount(true);
                try {
                    ErrorParent errorParent = dispatched.getContext().get(ErrorParent.KEY);
                    // A missing or still-active job lets the resume go ahead; a cancelled job
                    // instead completes the continuation with a failure carrying its
                    // CancellationException.
                    if (errorParent == null || errorParent.isActive()) {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContext context = continuation2.getContext();
                        // The continuation's thread-context elements stay in place only for
                        // resumeWith. The finally block restores them unless an undispatched
                        // completion still owns them (tryClearThreadLocal returns false).
                        Object oldValue = ThreadContexts.update(context, countOrElement);
                        DispatchedCoroutine undispatched = oldValue != ThreadContexts.NO_ELEMENTS ? CoroutineContexts.updateUndispatchedCompletion(continuation2, context, oldValue) : null;
                        try {
                            continuation2.resumeWith(result);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            if (undispatched == null || undispatched.tryClearThreadLocal()) {
                                ThreadContexts.restore(context, oldValue);
                            }
                        }
                    } else {
                        CancellationException cancellation = errorParent.getCancellationException();
                        dispatched.cancelCompleted(state, cancellation);
                        int companion = Outcome.COMPANION;
                        dispatched.resumeWith(Outcome.of(ResultKt.createFailure(cancellation)));
                    }
                    // Drains the events queued on the loop during the resume before the use count
                    // drops.
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (Throwable error) {
                    // Any throwable from the resume or the drain goes to handleFatal; the use
                    // count is lowered afterwards either way.
                    try {
                        dispatched.handleFatal(error, null);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
                return;
            }
            dispatched.pendingState = state;
            dispatched.resumeMode = 1;
            eventLoop.dispatchUnconfined(dispatched);
            return;
        }
        // Any other continuation is resumed directly, with no dispatch check.
        continuation.resumeWith(result);
    }

    /**
     * Returns true only when the resume was queued on an active unconfined loop. It returns false
     * both when it ran inline and when the queue was empty.
     */
    public static final boolean tryResumeDirect(DispatchedContinuation<? super Unit> dispatched) {
        Unit unit = Unit.INSTANCE;
        TimeoutSource eventLoop = ThreadLocalLoop.INSTANCE.getLoop();
        // An empty unconfined queue skips both branches, so dispatched is neither run nor queued.
        if (!eventLoop.isUnconfinedQueueEmpty()) {
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatched.pendingState = unit;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
                return true;
            } else {
                eventLoop.incrementUseCount(true);
                try {
                    dispatched.run();
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (Throwable error) {
                    try {
                        dispatched.handleFatal(error, null);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
        }
        return false;
    }
}
