/*
 * Executor whose execute reads ExecutorHolder.INSTANCE first; neither execute nor toString returns
 * normally.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        ExecutorHolder holder = ExecutorHolder.INSTANCE;
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }
}
