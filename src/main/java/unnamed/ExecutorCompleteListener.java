/*
 * Reacts to finished tasks: a successful task is handed, wrapped in a TaskRunnable, to the given
 * executor as long as a listener is set, and a failed task is ignored. The listener is checked
 * under lock, which getLock exposes alongside getListener.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorCompleteListener implements CompleteListener {
    public final Executor executor;
    @Nullable
    public final SuccessListener listener;
    public final Object lock = new Object();

    public ExecutorCompleteListener(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static SuccessListener getListener(ExecutorCompleteListener completeListener) {
        return completeListener.listener;
    }

    public static Object getLock(ExecutorCompleteListener completeListener) {
        return completeListener.lock;
    }

    @Override
    public final void onComplete(TaskSnapshot task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // Only the null check is under the lock; execute runs after the lock is released.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskRunnable(this, task));
        }
    }
}
