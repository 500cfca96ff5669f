/*
 * Tracks activity resume and pause on the worker thread, driving a session timer, an idle timer
 * and a screen tracker that are all built with this component as their owner. Resume may start the
 * session timer, then cancels the idle timer and, once the host is ready, records the current
 * screen time. Pause schedules the idle timer and stops the session timer only when session
 * tracking is enabled. Each lifecycle call first creates the main-thread handler if it does not
 * exist yet.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ActivityLifecycleTracker extends ServiceComponent {
    public final IdleTimer idleTimer;
    public MainThreadHandler handler;
    /**
     * Starts true, so while the deferred-session flag is on, a resume starts the session timer
     * even with session tracking disabled, until setDeferred(false) is called.
     */
    public boolean deferred = true;
    public final ScreenTracker screenTracker;
    public final SessionTimer sessionTimer;

    public ActivityLifecycleTracker(ServiceHost component) {
        super(component);
        this.screenTracker = new ScreenTracker(this);
        this.sessionTimer = new SessionTimer(this);
        this.idleTimer = new IdleTimer(this);
    }

    public static void onActivityResumed(ActivityLifecycleTracker tracker, long timestamp) {
        tracker.checkOnWorkerThread();
        tracker.ensureHandler();
        ServiceHost host = tracker.host;
        host.getLogger().verbose().log("Activity resumed, time", timestamp);
        // The flag only chooses the fallback that lets the timer start when tracking is off: the
        // in-memory deferred field if on, the persisted session flag if off.
        boolean deferralFlag = host.getConfig().isEnabled(null, FeatureFlags.DEFERRED_ACTIVITY_SESSION);
        SessionTimer timer = tracker.sessionTimer;
        if (deferralFlag) {
            if (host.getConfig().isSessionTrackingEnabled() || tracker.deferred) {
                timer.start(timestamp);
            }
        } else if (host.getConfig().isSessionTrackingEnabled() || host.getPersistedState().sessionFlag.get()) {
            timer.start(timestamp);
        }

        tracker.idleTimer.cancel();
        ScreenTracker screen = tracker.screenTracker;
        screen.owner.checkOnWorkerThread();
        HostedComponent owner = screen.owner;
        // Before the host is ready the screen time is not recorded, but the timers above have
        // already been updated.
        if (!owner.host.isReady()) {
            return;
        }
        screen.record(((Clock) owner.host.getClock()).currentTimeMillis(), false);
    }

    public static void onActivityPaused(ActivityLifecycleTracker tracker, long timestamp) {
        tracker.checkOnWorkerThread();
        tracker.ensureHandler();
        ServiceHost host = tracker.host;
        host.getLogger().verbose().log("Activity paused, time", timestamp);
        tracker.idleTimer.schedule(timestamp);
        if (host.getConfig().isSessionTrackingEnabled()) {
            tracker.sessionTimer.stop(timestamp);
        }

    }

    public static Handler getHandler(ActivityLifecycleTracker tracker) {
        return tracker.handler;
    }

    public static void ensureHandlerStatic(ActivityLifecycleTracker tracker) {
        tracker.ensureHandler();
    }

    @Override
    public final boolean needsInitialization() {
        return false;
    }

    /**
     * Creates the handler on the main looper at first use and reuses it afterwards, so getHandler
     * returns null until a lifecycle call or ensureHandlerStatic has run.
     */
    private final void ensureHandler() {
        checkOnWorkerThread();
        if (handler == null) {
            handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }

    public final void setDeferred(boolean deferred) {
        this.checkOnWorkerThread();
        this.deferred = deferred;
    }

    public final boolean isDeferred() {
        this.checkOnWorkerThread();
        return this.deferred;
    }
}
