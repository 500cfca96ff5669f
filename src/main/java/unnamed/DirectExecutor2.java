/*
 * Executor that runs each task synchronously on the caller's thread, reached through the single
 * shared INSTANCE.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public static final DirectExecutor2 INSTANCE;

    static {
        INSTANCE = new DirectExecutor2();
    }

    private DirectExecutor2() {
    }

    @Override  // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        // 在调用线程中直接执行
        runnable.run();
    }
}
