/*
 * Completion handler that, when invoked with a Throwable, calls handle. That asks the stored
 * continuation for a cancellation cause derived from this node's job and reports it through
 * onParentCancelled.
 */
package unnamed;
import kotlin.Unit;

public final class CancelHandler extends CompletionHandlerNode {
    public final CancellableContinuation2<?> waiter;

    public CancelHandler(CancellableContinuation2<?> cancellableContinuation) {
        this.waiter = cancellableContinuation;
    }

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void handle(Throwable th) {
        JobBase job = getJob();
        CancellableContinuation2<?> cancellableContinuation = this.waiter;
        cancellableContinuation.onParentCancelled(cancellableContinuation.getCancellationCause(job));
    }
}
