/*
 * Runnable that asks its Presenter to prepare a result from the stored event and target. It then
 * passes that result, together with the same target, to the presenter's execute.
 */
package unnamed;

public final class ActionRunner implements Runnable {
    public final Presenter owner;
    public final TrackingEvent source;
    public final ActionTarget target;

    public ActionRunner(Presenter masterFragment, TrackingEvent action, ActionTarget entryPoint) {
        this.owner = masterFragment;
        this.source = action;
        this.target = entryPoint;
    }

    @Override
    public final void run() {
        Presenter masterFragment = this.owner;
        masterFragment.execute(masterFragment.prepare(this.source, this.target), this.target);
    }
}
