/*
 * Executor that hands each task to post on an sk5 built with the main thread's Looper, instead of
 * calling run itself.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final sk5 handler = new sk5(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
