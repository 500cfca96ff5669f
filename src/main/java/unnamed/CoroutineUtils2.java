/*
 * Starts a suspending block with a receiver value, in three ways. startCoroutine runs the block
 * under the completion's thread context and delivers the outcome through a probe-wrapped
 * completion. The other two methods run the block directly in the calling thread. They then pass
 * any immediate result through ResumableContinuation.tryResume and hand the final state back to
 * the caller. startCoroutineAndCheck differs only in how it treats a ScopeTimeoutException raised
 * for the same coroutine.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineUtils2 {
    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> receiver, R r, final Continuation<? super T> completion) {
        // The block receives this wrapper rather than the raw completion, so every resumption
        // below also goes through the wrapper.
        Continuation probeCompletion = ContinuationProbesKt.wrapCompletion(completion);
        Object result;
        try {
            CoroutineContext completionContext = completion.getContext();
            // Installs the completion context's thread-local state and keeps the previous value.
            // The finally block restores it before either resume call runs, so the completion
            // never resumes under the block's context.
            Object oldValue = ThreadContextUtils.updateContext(completionContext, null);
            try {
                result = ((Function2) TypeCasts.asFunctionOfArity(receiver, 2)).invoke(r, probeCompletion);
            } finally {
                ThreadContextUtils.restoreContext(completionContext, oldValue);
            }
        } catch (Throwable e) {
            // A throw from the block becomes a failure result delivered to the completion, not an
            // exception to the caller.
            probeCompletion.resumeWith(Outcome.wrap(ResultKt.createFailure(e)));
            return;
        }
        // COROUTINE_SUSPENDED means the block will resume the completion itself later, so resuming
        // here would deliver a second result.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            probeCompletion.resumeWith(Outcome.wrap(result));
        }
    }

    /**
     * The block runs on the caller's thread with coroutine as its continuation. The return value
     * is either COROUTINE_SUSPENDED, an unwrapped result, or a thrown exception.
     */
    public static final <T, R> Object startUndispatchedCoroutine(ResumableContinuation<? super T> coroutine, R r, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        try {
            Object result;
            try {
                result = ((Function2) TypeCasts.asFunctionOfArity(block, 2)).invoke(r, coroutine);
            } catch (Throwable e) {
                // A synchronous throw is turned into a FailureWrapper, so it flows through
                // tryResume like a normal result instead of escaping at once.
                result = new FailureWrapper(e, false, 2, null);
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            // tryResume decides the final state. When it returns ResultUtils.marker, the caller
            // sees COROUTINE_SUSPENDED even though the block itself finished.
            Object state = coroutine.tryResume(result);
            if (state == ResultUtils.marker) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            if (state instanceof FailureWrapper) {
                throw ((FailureWrapper) state).exception;
            }
            return ResultUtils.toResult(state);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, because it throws thrown unchanged; the throw keyword
            // here only gives the method a terminating statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as startUndispatchedCoroutine, except when the final state is a failure caused by
     * a ScopeTimeoutException whose coroutine is this one.
     */
    public static final <T, R> Object startCoroutineAndCheck(ResumableContinuation<? super T> coroutine, R r, Function2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        try {
            Object result;
            try {
                result = ((Function2) TypeCasts.asFunctionOfArity(block, 2)).invoke(r, coroutine);
            } catch (Throwable e) {
                result = new FailureWrapper(e, false, 2, null);
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                Object state = coroutine.tryResume(result);
                if (state == ResultUtils.marker) {
                    result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                } else if (state instanceof FailureWrapper) {
                    Throwable exception = ((FailureWrapper) state).exception;
                    // Only a timeout raised by this same coroutine is swallowed; the block's own result is kept
                    if (!(exception instanceof ScopeTimeoutException) || ((ScopeTimeoutException) exception).coroutine != coroutine) {
                        throw exception;
                    }
                    // In the swallowed-timeout case, a block that itself failed still throws its
                    // own exception. Otherwise the raw block result is returned without passing
                    // through ResultUtils.toResult.
                    if (result instanceof FailureWrapper) {
                        throw ((FailureWrapper) result).exception;
                    }
                } else {
                    result = ResultUtils.toResult(state);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
