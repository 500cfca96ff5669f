/*
 * Runnable that, when run, cancels the scheduler entry identified by token on the owner's host and
 * then clears the owner's pendingTask reference.
 */
package unnamed;

public final class ClearTaskRunnable implements Runnable {
    public final TransitionRunner owner;
    public final long token;

    public ClearTaskRunnable(TransitionRunner transitionRunner, long token) {
        this.owner = transitionRunner;
        this.token = token;
    }

    @Override
    public final void run() {
        TransitionRunner transitionRunner = this.owner;
        transitionRunner.host.getScheduler().cancel(this.token);
        transitionRunner.pendingTask = null;
    }
}
