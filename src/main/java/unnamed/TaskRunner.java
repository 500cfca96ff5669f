package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the main thread (execute, enqueue) or posts them to the main thread (post).
 * Enqueued tasks run one after another, in order.
 */
public final class TaskRunner {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static void enqueue(Runnable task) {
        SERIAL.execute(task);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
