/*
 * Bridges an ApiCall ready signal to the host's view: onReady posts a ReadyTask wrapping this
 * callback to the handler HandlerUtil gives for owner.view, so the follow-up runs later on that
 * handler's thread instead of the caller's.
 */
package unnamed;

public final class ViewReadyCallback implements ApiCall.Callback {
    public final PresenterHost owner;

    public ViewReadyCallback(PresenterHost host) {
        this.owner = host;
    }

    @Override
    public final void onReady() {
        HandlerUtil.getHandler(owner.view).post(new ReadyTask(this));
    }
}
