/*
 * Runnable that applies a target state to its StateCoordinator, advances with the stored token,
 * then dispatches the state with its start time and forced flag. Finally, if the host's
 * STATE_DISPATCH setting is enabled, it notifies a state change carrying the fallback snapshot.
 * These steps run in that order on each run.
 */
package unnamed;

public final class ScheduledDispatchTask implements Runnable {
    public final StateCoordinator owner;
    public final StateSnapshot target;
    public final long token;
    public final long startTime;
    public final boolean forced;
    public final StateSnapshot fallback;

    public ScheduledDispatchTask(StateCoordinator owner, StateSnapshot target, long token, long startTime, boolean forced, StateSnapshot fallback) {
        this.owner = owner;
        this.target = target;
        this.token = token;
        this.startTime = startTime;
        this.forced = forced;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        StateCoordinator owner = this.owner;
        StateSnapshot target = this.target;
        owner.applyState(target);
        // Passes false here, while the dispatch below passes true as its fourth argument.
        owner.advance(this.token, false);
        StateCoordinator.dispatchState(this.owner, this.target, this.startTime, true, this.forced);
        FlagGate.check();
        // The setting is read when the task runs, not when it is created.
        if (owner.host.getSettings().isEnabled(null, DefaultSequence.STATE_DISPATCH)) {
            StateCoordinator.notifyStateChanged(owner, target, this.fallback);
        }
    }
}
