/*
 * Runs a ScheduledTask by passing the argument that ScheduledTask.getArgument returns to the
 * handle method of the target from ScheduledTask.getTarget.
 */
package unnamed;

public final class ScheduledTaskRunner implements Runnable {
    public final ScheduledTask task;

    public ScheduledTaskRunner(ScheduledTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ScheduledTask task = this.task;
        ScheduledTask.getTarget(task).handle(ScheduledTask.getArgument(task));
    }
}
