package unnamed;

import android.os.SystemClock;

/**
 * Tells a quick repeat click from a real one: a click counts as fast when the last click, on the
 * same target (a view id or position), came less than MIN_INTERVAL_MS ago.
 */
public final class ClickGuard {
    public static final long MIN_INTERVAL_MS = 500L;
    private static final int ANY_TARGET = Integer.MIN_VALUE;
    private static long lastClickTime;
    private static int lastTarget = ANY_TARGET;

    private ClickGuard() {
    }

    public static synchronized boolean isFastClick(int target) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = target == lastTarget && now - lastClickTime < MIN_INTERVAL_MS;
        lastClickTime = now;
        lastTarget = target;
        return fast;
    }

    public static boolean isFastClick() {
        return isFastClick(ANY_TARGET);
    }

    public static boolean isFastClick(Object target) {
        return isFastClick(target == null ? ANY_TARGET : target.hashCode());
    }

    public static boolean isFastDoubleClick(int target) {
        return isFastClick(target);
    }

    public static boolean isRepeatedClick(int target) {
        return isFastClick(target);
    }
}
