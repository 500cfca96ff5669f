/*
 * All methods go through handler(), which starts the thread on first use; execute equals post, and
 * executeDelayed equals postDelayed.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread that runs tasks in order, now or after a delay; a task still waiting can
 * be cancelled.
 */
public final class BackgroundExecutor2 {
    private static Handler handler;

    private BackgroundExecutor2() {
    }

    /**
     * Synchronized, so concurrent first calls start only one thread; nothing here ever quits it.
     */
    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("BackgroundExecutor2");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void execute(Runnable task) {
        handler().post(task);
    }

    public static void post(Runnable task) {
        handler().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        // Drops only pending posts of this same Runnable object; one already running goes on.
        handler().removeCallbacks(task);
    }
}
