package unnamed;

import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity;

/**
 * Picks the screen that opens after the splash or a login: the home activity, which is the main
 * screen ICGameLivePKRoomPluginActivity.
 */
public final class ActivityResolver {
    private ActivityResolver() {
    }

    public static Class<?> getHomeActivityClass() {
        return ICGameLivePKRoomPluginActivity.class;
    }

    /** True only when the home class differs from the main screen that callers open otherwise. */
    public static boolean shouldOpenHome() {
        return getHomeActivityClass() != ICGameLivePKRoomPluginActivity.class;
    }
}
