/*
 * Implements CompleteListener by moving each ConfigRequest onto an executor. The request is
 * wrapped in a TaskCompletionRunnable that also receives this dispatcher, and the static accessors
 * let that runnable reach the delegate task and the connector.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements CompleteListener {

    public final Executor executor;

    public final Connector connector;

    public final SuspendTask delegate;

    public ExecutorDispatcher(Executor executor, SuspendTask delegate, Connector callChain) {
        this.executor = executor;
        this.delegate = delegate;
        this.connector = callChain;
    }

    public static SuspendTask getDelegate(ExecutorDispatcher dispatcher) {
        return dispatcher.delegate;
    }

    public static Connector getConnector(ExecutorDispatcher dispatcher) {
        return dispatcher.connector;
    }

    @Override
    public final void enqueue(ConfigRequest request) {
        // execute returns without waiting. The request runs on whichever thread the executor
        // picks, so the caller cannot assume it has completed when enqueue returns.
        this.executor.execute(new TaskCompletionRunnable(this, request));
    }
}
