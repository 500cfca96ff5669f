/*
 * Base for a one-shot timeout. schedule stores the host clock's reading in startTime and posts
 * timeoutRunnable on a main-looper Handler that every instance shares. cancel zeroes startTime and
 * removes that runnable, and isRunning treats a non-zero startTime as pending. Subclasses supply
 * onTimeout.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask3 {
    public final TaskHost host;
    public volatile long startTime;
    public final ScheduledTask3 timeoutRunnable;

    public static volatile SharedHandler sharedHandler;

    public DelayedTask3(TaskHost container) {
        ArgumentValidator.checkNotNull(container);
        this.host = container;
        this.timeoutRunnable = new ScheduledTask3(this, container);
    }

    public static void resetStartTime(DelayedTask3 task, long j) {
        task.startTime = 0L;
    }

    /**
     * Double-checked lazy creation: the volatile static is read without the lock on the fast path
     * and re-checked inside it, so only one SharedHandler is built, from the host context's main
     * looper.
     */
    private Handler obtainHandler() {
        if (sharedHandler != null) {
            return sharedHandler;
        }
        synchronized (DelayedTask3.class) {
            if (sharedHandler == null) {
                sharedHandler = new SharedHandler(this.host.getContext().getMainLooper());
            }
        }
        return sharedHandler;
    }

    public abstract void onTimeout();

    public final void cancel() {
        this.startTime = 0L;
        Handler handler = obtainHandler();
        handler.removeCallbacks(this.timeoutRunnable);
    }

    /**
     * Cancels first, so a second call replaces the pending post instead of adding another, and a
     * negative delay only cancels. Example: schedule(500) then schedule(-1) leaves nothing posted
     * and isRunning false.
     */
    public final void schedule(long j) {
        cancel();
        if (j >= 0) {
            rj0 clock = (rj0) this.host.getClock();
            this.startTime = clock.a();
            boolean posted = obtainHandler().postDelayed(this.timeoutRunnable, j);
            if (!posted) {
                this.host.getLogger().getWarnings().warn("Failed to schedule delayed post. time", Long.valueOf(j));
            }
        }
    }

    public final boolean isRunning() {
        return this.startTime != 0;
    }
}
