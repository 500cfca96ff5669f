/*
 * Runnable that, when run, passes its stored host and gap to TaskHost.onTaskDue.
 */
package unnamed;

public final class BoundTaskRunnable implements Runnable {

    public final long gap;

    public final TaskHost host;

    public BoundTaskRunnable(TaskHost host, long gap) {
        this.host = host;
        this.gap = gap;
    }

    @Override
    public final void run() {
        TaskHost.onTaskDue(this.host, this.gap);
    }
}
