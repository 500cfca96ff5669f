package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineUtils2 {
    public static final <R, T> void startCoroutine(SuspendFunction2<? super R, ? super Continuation<? super T>, ? extends Object> receiver, R r, final Continuation<? super T> completion) {
        Continuation probeCompletion = ContinuationProbesKt.wrapCompletion(completion);
        Object result;
        try {
            CoroutineContext completionContext = completion.getContext();
            Object oldValue = ThreadContextUtils.updateContext(completionContext, null);
            try {
                result = ((SuspendFunction2) TypeCasts.asFunctionOfArity(receiver, 2)).invoke(r, probeCompletion);
            } finally {
                ThreadContextUtils.restoreContext(completionContext, oldValue);
            }
        } catch (Throwable e) {
            probeCompletion.resumeWith(Outcome.wrap(ResultKt.createFailure(e)));
            return;
        }
        if (result != CoroutineIntrinsics.suspended()) {
            probeCompletion.resumeWith(Outcome.wrap(result));
        }
    }

    public static final <T, R> Object startUndispatchedCoroutine(ResumableContinuation<? super T> coroutine, R r, SuspendFunction2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        try {
            Object result;
            try {
                result = ((SuspendFunction2) TypeCasts.asFunctionOfArity(block, 2)).invoke(r, coroutine);
            } catch (Throwable e) {
                result = new FailureWrapper(e, false, 2, null);
            }
            if (result == CoroutineIntrinsics.suspended()) {
                return CoroutineIntrinsics.suspended();
            }
            Object state = coroutine.tryResume(result);
            if (state == ResultUtils.marker) {
                return CoroutineIntrinsics.suspended();
            }
            if (state instanceof FailureWrapper) {
                throw ((FailureWrapper) state).exception;
            }
            return ResultUtils.toResult(state);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final <T, R> Object startCoroutineAndCheck(ResumableContinuation<? super T> coroutine, R r, SuspendFunction2<? super R, ? super Continuation<? super T>, ? extends Object> block) {
        try {
            Object result;
            try {
                result = ((SuspendFunction2) TypeCasts.asFunctionOfArity(block, 2)).invoke(r, coroutine);
            } catch (Throwable e) {
                result = new FailureWrapper(e, false, 2, null);
            }
            if (result == CoroutineIntrinsics.suspended()) {
                result = CoroutineIntrinsics.suspended();
            } else {
                Object state = coroutine.tryResume(result);
                if (state == ResultUtils.marker) {
                    result = CoroutineIntrinsics.suspended();
                } else if (state instanceof FailureWrapper) {
                    Throwable exception = ((FailureWrapper) state).exception;
                    // Only a timeout raised by this same coroutine is swallowed; the block's own result is kept
                    if (!(exception instanceof ScopeTimeoutException) || ((ScopeTimeoutException) exception).coroutine != coroutine) {
                        throw exception;
                    }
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
