/*
 * Executor that runs each task at once on the calling thread inside execute; the private
 * constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor3 implements Executor {
    public static final DirectExecutor3 INSTANCE = new DirectExecutor3();

    private DirectExecutor3() {
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
