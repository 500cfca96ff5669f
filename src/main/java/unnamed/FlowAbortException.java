/*
 * Cancellation that carries, in its owner field, the collector that aborted a flow.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {

    public final transient SuspendCollector<?> owner;

    public FlowAbortException(SuspendCollector<?> suspendCollector) {
        super("Flow was aborted, no more elements needed");
        this.owner = suspendCollector;
    }

    /**
     * Leaves the stack trace empty, so creating one skips capturing frames.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
