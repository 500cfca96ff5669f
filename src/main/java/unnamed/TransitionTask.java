/*
 * Captures a runner, from and to transitions, a start time and a reverse flag so that run can pass
 * them later to TransitionRunner.runTransition, with null as the final argument.
 */
package unnamed;

public final class TransitionTask implements Runnable {
    public final TransitionRunner owner;
    public final Transition2 from;
    public final Transition2 to;
    public final long startTime;
    public final boolean reverse;

    public TransitionTask(TransitionRunner transitionRunner, Transition2 from, Transition2 to, long startTime, boolean reverse) {
        this.owner = transitionRunner;
        this.from = from;
        this.to = to;
        this.startTime = startTime;
        this.reverse = reverse;
    }

    @Override
    public final void run() {
        TransitionRunner.runTransition(this.owner, this.from, this.to, this.startTime, this.reverse, null);
    }
}
