/*
 * Schedules runnables on the main looper through one shared Handler. Every scheduling method first
 * removes any pending posts of the same runnable, so each of these calls leaves at most one
 * pending copy. cancelOnMain only removes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import cn.veltetix.AloStatic;

public final class MainThreadPoster {
    public transient float scale;
    public transient int counter;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public long scaleTime(int start, int target) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long getTimeout() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Runs inline when StringUtils.isMainThread reports the main thread and posts the runnable
     * otherwise. Either way, an earlier pending copy is dropped first.
     */
    public static void runOnMain(Runnable runnable) {
        AloStatic.AlO_PACK += 31;
        mainHandler.removeCallbacks(runnable);
        if (StringUtils.isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static boolean postOnMain(Runnable runnable) {
        AloStatic.AlO_PACK += 31;
        mainHandler.removeCallbacks(runnable);
        // Returns Handler.post's result, which is false when the main looper cannot accept the
        // message.
        return mainHandler.post(runnable);
    }

    public static boolean postDelayedOnMain(Runnable runnable, long delay) {
        AloStatic.AlO_PACK += 31;
        mainHandler.removeCallbacks(runnable);
        // The delay is in milliseconds, and the same rule applies: a pending copy is replaced
        // rather than added to.
        return mainHandler.postDelayed(runnable, delay);
    }

    public static void cancelOnMain(Runnable runnable) {
        AloStatic.AlO_PACK += 31;
        mainHandler.removeCallbacks(runnable);
    }
}
