/*
 * Runs one continuation step. It passes the finished future's result to the owner's task, then
 * chains the returned ConfigRequest back to owner for success, failure and cancellation.
 * Exceptions from the step go straight to owner instead.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public final class ResultForwarder implements Runnable {
    public final ConfigRequest future;
    public final TaskCompletionForwarder owner;

    public ResultForwarder(TaskCompletionForwarder owner, ConfigRequest future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        TaskCompletionForwarder owner = this.owner;
        ConfigRequest then;
        try {
            then = TaskCompletionForwarder.getTask(owner).then(future.getResult());
        } catch (WrappedException wrapped) {
            // An Exception cause is reported directly; a cause that is another Throwable, or null,
            // reports the WrappedException itself.
            if (wrapped.getCause() instanceof Exception) {
                owner.onFailure((Exception) wrapped.getCause());
                return;
            }
            owner.onFailure(wrapped);
            return;
        } catch (CancellationException unused) {
            owner.onCanceled();
            return;
        } catch (Exception e) {
            owner.onFailure(e);
            return;
        }
        // A null continuation result is reported as a failure instead of leaving owner without any
        // callback.
        if (then == null) {
            owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // All three listeners share the SharedHelpers.secondaryHelper executor, and owner fills
        // every listener role.
        InlineExecutor executor = SharedHelpers.secondaryHelper;
        then.addOnSuccessListener(executor, owner);
        then.addOnFailureListener(executor, owner);
        then.addOnCanceledListener(executor, owner);
    }
}
