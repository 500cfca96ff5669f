/*
 * Runnable that, off the main thread, resets the manager's start time to 0 and calls onTimeout if
 * the manager was running before the reset. On the main thread it posts itself to the job's
 * scheduler instead.
 */
package unnamed;

public final class ScheduledTask3 implements Runnable {
    public final DelayedTask3 manager;
    public final TaskEnvironment job;

    public ScheduledTask3(DelayedTask3 manager, TaskEnvironment job) {
        this.manager = manager;
        this.job = job;
    }

    @Override
    public final void run() {
        this.job.checkState();
        // Re-post to the scheduler instead of running on the main thread
        if (ThreadCheck.isMainThread()) {
            this.job.getScheduler().post(this);
            return;
        }
        DelayedTask3 manager = this.manager;
        // The running flag is read before the reset so that onTimeout depends on the state before
        // the reset.
        boolean timeOut = manager.isRunning();
        DelayedTask3.resetStartTime(manager, 0L);
        if (timeOut) {
            manager.onTimeout();
        }
    }
}
