/*
 * Scoped coroutine that, when it finishes, resumes the caller's continuation held in resumeSlot
 * with the recovered result. afterCompletion sends that result through
 * CoroutineUtils.resumeCancellable on the intercepted continuation, while afterResume calls
 * resumeWith directly. getCallerFrame exposes resumeSlot as the caller stack frame when it is one.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
public class ResumableContinuation<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation2<T> resumeSlot;

    public ResumableContinuation(Action context, Continuation2<? super T> res) {
        super(context, true, true);
        // Unchecked cast from Continuation2<? super T> to Continuation2<T>, so the slot can be
        // resumed with this coroutine's T results.
        this.resumeSlot = (Continuation2<T>) res;
    }

    @Override
    public void afterCompletion(Object state) { CoroutineUtils.resumeCancellable(IntrinsicsKt.intercepted(resumeSlot), CoroutineResultKt.recoverResult(state, resumeSlot), null, 2, null); }

    @Override
    public void afterResume(Object result) { resumeSlot.resumeWith(CoroutineResultKt.recoverResult(result, resumeSlot)); }

    @Override
    final public boolean isScopedCoroutine() { return true; }

    @Override
    final public CoroutineStackFrame getCallerFrame() {
        Continuation2<T> x = resumeSlot;
        // Returns null when the continuation is not a stack frame, which ends the frame chain at
        // this coroutine.
        return (x instanceof CoroutineStackFrame) ? (CoroutineStackFrame) x : null;
    }
}
