/*
 * Starts a coroutine by resuming it with Unit. If starting throws, the completion continuation is
 * failed with that throwable, which is then rethrown. Both entry points send errors through
 * resumeWithException, where sneakyThrow lets checked throwables escape without being declared.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CoroutineUtilsKt3 {
    /**
     * The throw inside the try is caught at once and passed on through sneakyThrow, so the caller
     * gets the original throwable after completion has been resumed with it.
     */
    private static final void resumeWithException(Continuation<?> $this$cancelCoroutine, Throwable exception) {
        try {
            int companion = Outcome.companion;
            $this$cancelCoroutine.resumeWith(Outcome.of(FailureFactory.createFailure(exception)));
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Resumes the intercepted continuation with Unit; any throwable from that call goes to
     * completion instead.
     */
    public static final void startCoroutine(Continuation<? super Unit> $this$startCoroutineCancellable, Continuation<?> completion) {
        try {
            Continuation completionAdaptor$iv = ContinuationIntrinsics.intercepted($this$startCoroutineCancellable);
            int companion = Outcome.companion;
            CoroutineUtils.resumeCancellableWith$default(completionAdaptor$iv, Outcome.of(Unit.INSTANCE), null, 2, null);
        } catch (Throwable exception) {
            resumeWithException(completion, exception);
        }
        
    }
    
    /**
     * Builds the coroutine from the function, receiver and completion without interception,
     * intercepts it, then resumes it with Unit and passes onCancellation along.
     */
    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutineCancellable, R receiver, Continuation<? super T> completion, UnaryCallback<? super Throwable, Unit> onCancellation) {
        try {
            Continuation completionAdaptor$iv = ContinuationIntrinsics.intercepted(ContinuationIntrinsics.createCoroutineUnintercepted($this$startCoroutineCancellable, receiver, completion));
            int companion = Outcome.companion;
            CoroutineUtils.resumeCancellableWith(completionAdaptor$iv, Outcome.of(Unit.INSTANCE), onCancellation);
        } catch (Throwable exception) {
            resumeWithException(completion, exception);
        }
        
    }
    
    public static void startCoroutine$default(Function2 function, Object receiver, Continuation completion, UnaryCallback onCancellation, int mask, Object unused) {
        // Bit 4 of mask replaces onCancellation with null; no other bit is looked at.
        startCoroutineCancellable(function, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
    }
    
    // Lets a checked Throwable escape a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
