/*
 * Provides a single-instance Executor that runs each submitted Runnable later on the main thread
 * by posting it to a Handler bound to the main Looper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;
    @SuppressLint("ThreadPoolCreation")
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // java.util.concurrent.Executor
    public void execute(Runnable command) {
        mainHandler.post(command);
    }
}
