/*
 * Helpers that register a cancellation handler which disposes a handle, and obtain a cancellable
 * continuation for a delegate, reusing one claimed from a reusable delegate when its state can be
 * reset.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.Continuation;

public final class CancellableContinuationKt {

    /**
     * Wraps the handle so that cancelling the continuation disposes it.
     */
    public static final void attachHandler(CancellableContinuation<?> continuation, final DisposableHandle handle) {
        DisposeOnCancel handler = new DisposeOnCancel(handle);
        continuation.invokeOnCancellation(handler);
    }

    public static final <T> CancellableContinuation2<T> getOrCreateCancellable(Continuation<? super T> delegate) {
        if (!(delegate instanceof ReusableContinuation)) {
            // A plain delegate always gets a fresh continuation built with the argument 1.
            return new CancellableContinuation2<>(delegate, 1);
        }
        // Reuse the claimed continuation only if its state could be reset.
        CancellableContinuation2 reusable = ((ReusableContinuation) delegate).claimReusable();
        if (reusable != null) {
            if (!reusable.resetForReuse()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        // Reached when nothing was claimed or the reset failed; this fresh continuation takes 2,
        // unlike the 1 used for a plain delegate.
        return new CancellableContinuation2<>(delegate, 2);
    }

}
