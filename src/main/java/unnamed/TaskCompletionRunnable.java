/*
 * Runs one ConfigRequest through the owner's delegate and reports at most one outcome to the
 * owner's connector: cancelled if the task was already cancelled, failure on any Exception,
 * otherwise success with the result.
 */
package unnamed;

public final class TaskCompletionRunnable implements Runnable {
    public final ExecutorDispatcher owner;
    public final ConfigRequest task;

    public TaskCompletionRunnable(ExecutorDispatcher owner,
                                  ConfigRequest task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.isCancelled()) {
            ExecutorDispatcher.getConnector(owner).onCancelled();
            return;
        }
        Object result;
        try {
            result = ExecutorDispatcher.getDelegate(owner).execute(task);
        } catch (WrappedException e) {
            // A WrappedException whose cause is an Exception is unwrapped so listeners get the
            // underlying error; any other cause is reported as the wrapper itself.
            if (e.getCause() instanceof Exception) {
                ExecutorDispatcher.getConnector(owner).onFailure((Exception) e.getCause());
            } else {
                ExecutorDispatcher.getConnector(owner).onFailure(e);
            }
            return;
        } catch (Exception e) {
            ExecutorDispatcher.getConnector(owner).onFailure(e);
            return;
        }
        ExecutorDispatcher.getConnector(owner).onSuccess(result);
    }
}
