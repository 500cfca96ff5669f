package unnamed;

import android.os.Looper;
import android.os.MessageQueue;

/**
 * Runs work on the main thread when its message queue goes idle.
 */
public final class IdleScheduler {
    private IdleScheduler() {
    }

    public static void addIdleHandler(MessageQueue.IdleHandler handler) {
        Looper.getMainLooper().getQueue().addIdleHandler(handler);
    }
}
