/*
 * Runs submitted work on an executor in submission order by chaining each callable after the
 * previous one. The tail field holds the last link, and enqueue and enqueueTask replace it under
 * lock so two submitters cannot both chain onto the same predecessor. Each returned task carries
 * the callable's own result, while tail moves to a continuation that ignores that outcome and
 * yields null. A first job posted from the constructor marks its worker thread in a ThreadLocal,
 * which assertOnWorkerThread checks.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class BackgroundTaskQueue {
    public final Executor executor;
    public final Object lock = new Object();
    // Last task in the chain; each new task runs after it on the executor.
    public TaskSnapshot<Void> tail = TaskResults.completed(null);
    public final ThreadLocal<Boolean> workerFlag = new ThreadLocal<>();

    public BackgroundTaskQueue(Executor executor) {
        this.executor = executor;
        // Only the executor thread that runs this job gets the flag, so on a pool with several
        // threads the others fail assertOnWorkerThread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                BackgroundTaskQueue.this.workerFlag.set(Boolean.TRUE);
            }
        });
    }

    /**
     * Wraps a task in a continuation that ignores its outcome and yields null, giving the next
     * queued job a Void predecessor.
     */
    private <T> TaskSnapshot<Void> appendContinuation(TaskSnapshot<T> taskSnapshot) {
        return taskSnapshot.continueWith(this.executor, new SuspendTask<T, Void>() {
            @Override
            public Void then(TaskSnapshot<T> taskSnapshot) throws Exception {
                return null;
            }
        });
    }

    private boolean isOnWorkerThread() {
        return Boolean.TRUE.equals(this.workerFlag.get());
    }

    private <T> SuspendTask<Void, T> toContinuation(final Callable<T> callable) {
        return new SuspendTask<Void, T>() {
            @Override
            public T then(TaskSnapshot<Void> taskSnapshot) throws Exception {
                return callable.call();
            }
        };
    }

    public void assertOnWorkerThread() {
        if (!isOnWorkerThread()) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    public Executor getExecutor() {
        return this.executor;
    }

    public <T> TaskSnapshot<T> enqueue(Callable<T> callable) {
        TaskSnapshot<T> task;
        synchronized (this.lock) {
            // The new job starts after the current tail; toContinuation discards the tail's value
            // and just calls the callable.
            task = this.tail.continueWith(this.executor, toContinuation(callable));
            this.tail = appendContinuation(task);
        }
        return task;
    }

    public <T> TaskSnapshot<T> enqueueTask(Callable<TaskSnapshot<T>> callable) {
        TaskSnapshot<T> task;
        synchronized (this.lock) {
            // Same as enqueue, but the callable returns a task, and continueWithTask lets that
            // returned task stand for the result.
            task = this.tail.continueWithTask(this.executor, toContinuation(callable));
            this.tail = appendContinuation(task);
        }
        return task;
    }
}
