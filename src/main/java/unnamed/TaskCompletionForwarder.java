/*
 * Forwards a task's outcome into a TaskResultHolder. Success, failure and cancellation write
 * straight to target on the calling thread, while completion is wrapped in a ResultForwarder and
 * handed to the executor, which decides where that work runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionForwarder<TResult,TContinuationResult>
        implements
        OnSuccessListener<TContinuationResult>,
        FailureListener,
        CanceledListener ,
        CompleteListener {
    public final Executor executor;
    public final TaskContinuation task;
    public final TaskResultHolder target;

    public TaskCompletionForwarder(final Executor executor, final TaskContinuation task, final TaskResultHolder target) {
        super();
        this.executor = executor;
        this.task = task;
        this.target = target;
    }

    public static TaskContinuation getTask(TaskCompletionForwarder forwarder) {
        return forwarder.task;
    }

    @Override
    public final void onComplete(ConfigRequest task) {
        // ResultForwarder receives this forwarder and the completed task; nothing is written to
        // target directly here.
        executor.execute(new ResultForwarder(this, task));
    }

    @Override
    public final void onCanceled() {
        this.target.setCanceled();
    }

    @Override
    public final void onFailure(final Exception ex) {
        target.setException(ex);
    }

    @Override
    public final void onSuccess(final TContinuationResult result) {
        target.setResult(result);
    }
}
