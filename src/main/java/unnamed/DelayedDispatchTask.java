/*
 * Runs one deferred dispatch of a captured message and time, then clears the dispatcher's
 * pending-task slot and the scheduler's current entry.
 */
package unnamed;

public final class DelayedDispatchTask implements Runnable {
    public final DeferredDispatcher dispatcher;
    public final MessageHandle message;
    public final long time;

    public DelayedDispatchTask(DeferredDispatcher deferredDispatcher, MessageHandle messageHandle, long l) {
        this.dispatcher = deferredDispatcher;
        this.message = messageHandle;
        this.time = l;
    }

    @Override
    public final void run() {
        DeferredDispatcher.dispatch(this.dispatcher, this.message, false, this.time);
        // Clearing happens after dispatch, so the dispatcher still sees this task as pending while
        // the dispatch runs.
        this.dispatcher.pendingTask = null;
        this.dispatcher.host.getScheduler().setCurrent(null);
    }
}
