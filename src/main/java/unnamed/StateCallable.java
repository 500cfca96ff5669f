/*
 * A Callable that reads its LogContext's state when called, not when built, and returns it wrapped
 * in a new StateHolder.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StateCallable implements Callable {
    public final LogContext logContext;

    public StateCallable(LogContext logContext) {
        this.logContext = logContext;
    }

    @Override
    public final Object call() {
        return new StateHolder(this.logContext.state);
    }
}
