/*
 * Wraps a continuation so that thread-context elements of a CoroutineContext are restored around a
 * resume. When the wrapped continuation has no CoroutineDispatcher interceptor, the constructor
 * records the context and its thread state in threadLocalState. resumeWithValue restores and drops
 * that record, then installs the continuation's own context around resumeWith. In the finally
 * block, tryClearThreadLocal decides whether that context is restored.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchedCoroutine<T> extends ResumableContinuation<T> {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal<Pair<CoroutineContext, Object>> threadLocalState = new ThreadLocal<>();

    public DispatchedCoroutine(CoroutineContext context, Continuation<? super T> uCont) {
        // A context without MARKER reaches the superclass through minusKey(MARKER), while one that
        // has it goes unchanged.
        super(context.get(CoroutineMarker.MARKER) == null ? context.minusKey(CoroutineMarker.MARKER) : context, uCont);
        Object interceptor = uCont.getContext().get(ContinuationInterceptorKey.KEY);
        if (!(interceptor instanceof CoroutineDispatcher)) {
            // Updating and at once restoring captures the state value, which is then saved for the
            // first resume.
            Object state = ThreadContexts.updateThreadContext(context, null);
            ThreadContexts.restoreThreadContext(context, state);
            this.saveThreadLocal(context, state);
        }

    }

    @Override
    public void resumeWithValue(Object state) {
        if (this.threadLocalIsSet) {
            Pair<CoroutineContext, Object> saved = this.threadLocalState.get();
            if (saved != null) {
                ThreadContexts.restoreThreadContext(saved.getFirst(), saved.getSecond());
            }

            this.threadLocalState.remove();
        }

        Object result = CompletionResults.recoverResult(state, this.continuation);
        Continuation<T> cont = this.continuation;
        CoroutineContext context = cont.getContext();
        DispatchedCoroutine updated = null;
        Object oldValue = ThreadContexts.updateThreadContext(context, null);
        // UNDEFINED means nothing was installed, so no undispatched update is tried.
        if (oldValue != ThreadContexts.UNDEFINED) {
            updated = ThreadLocalUpdater.updateUndispatched(cont, context, oldValue);
        }

        try {
            this.continuation.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        } finally {
            // Restoring runs when no DispatchedCoroutine came back, or when tryClearThreadLocal
            // returns true.
            if (updated == null || updated.tryClearThreadLocal()) {
                ThreadContexts.restoreThreadContext(context, oldValue);
            }

        }

    }

    public final boolean tryClearThreadLocal() {
        // Returns false only when the flag is set and this thread holds no saved pair, as after an
        // earlier resumeWithValue on this thread removed it. The entry is removed either way.
        boolean result = this.threadLocalIsSet && this.threadLocalState.get() == null;
        this.threadLocalState.remove();
        return !result;
    }

    public final void saveThreadLocal(CoroutineContext context, Object oldState) {
        this.threadLocalIsSet = true;
        this.threadLocalState.set(PairFactory.create(context, oldState));
    }
}
