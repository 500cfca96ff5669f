/*
 * Runs a suspend block under a coroutine context and wraps flow collectors. withContextScope
 * installs the thread context for action and invokes the two-argument block with a
 * ContextContinuation bound to action. It restores the earlier thread context in a finally block,
 * so the context is put back even when the block throws. withContextScopeDefault fills in the
 * state argument from a bit mask, and createSafeFlow adds a SafeCollector layer where one is
 * needed.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class CoroutineUtilsKt2 {

    public static final SuspendCollector createSafeFlow(SuspendCollector suspendCollector, CoroutineContext action) {
        return wrapSafe(suspendCollector, action);
    }

    public static final <T, V> Object withContextScope(
            CoroutineContext action,
            V scope,
            Object state,
            Function2<? super V, ? super Continuation<? super T>, ? extends Object> suspendFunction2,
            Continuation<? super T> continuation2
    ) {
        // The value returned here is the previous thread state, and it must be the one passed to
        // restoreContext.
        Object state2 = ThreadContext.updateContext(action, state);
        Object obj;
        try {
            ContextContinuation fCont = new ContextContinuation(continuation2, action);
            obj = ((Function2) TypeCasts.checkFunctionArity(suspendFunction2, 2)).invoke(scope, fCont);
        } finally {
            ThreadContext.restoreContext(action, state2);
        }
        // A COROUTINE_SUSPENDED result means the block will resume later through fCont. The
        // suspension is reported on the caller's continuation before the marker is passed back up.
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            ContinuationProbesKt.probeCoroutineSuspended(continuation2);
        }
        return obj;
    }

    public static Object withContextScopeDefault(
            CoroutineContext action,
            Object obj,
            Object obj2,
            Function2 suspendFunction2,
            Continuation continuation2,
            int i,
            Object obj3
    ) {
        // Bit value 4 in i marks the state argument as omitted, so it is replaced by
        // ThreadContext.defaultValue(action). With i=4, obj2 is ignored; with i=0, obj2 is passed
        // through. obj3 is never read.
        Object defaultValue = (i & 4) != 0 ? ThreadContext.defaultValue(action) : obj2;
        return withContextScope(action, obj, defaultValue, suspendFunction2, continuation2);
    }

    private static final <T> SuspendCollector<T> wrapSafe(
            SuspendCollector<? super T> suspendCollector,
            CoroutineContext action
    ) {
        // Collectors that are already SafeFlow or NoOpCollector are returned as they are, which
        // avoids stacking a second wrapper.
        return (suspendCollector instanceof SafeFlow) || (suspendCollector instanceof NoOpCollector)
                ? (SuspendCollector<T>) suspendCollector : new SafeCollector<>(suspendCollector, action);
    }
}
