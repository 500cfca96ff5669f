/*
 * Runnable that passes a request to its owner's LogSink. It prepares the sink, checks the sink's
 * scheduler thread and state, requires a non-null request key, then hands the request to process.
 * These steps always run in this order.
 */
package unnamed;

public final class ItemSyncTask implements Runnable {
    public final Presenter owner;
    public final ActionTarget request;
    public ItemSyncTask(Presenter owner, ActionTarget request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        Presenter owner = this.owner;
        Presenter.getSink(owner).prepare();
        LogSink sink = Presenter.getSink(owner);
        sink.getScheduler().checkOnThread();
        sink.verifyState();
        ActionTarget request = this.request;
        ArgumentValidator.checkNotNull(request.key);
        sink.process(request);
    }
}
