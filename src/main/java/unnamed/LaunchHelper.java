package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Marks that the app was started through the splash screen in this process. Screens built on
 * UIBaseSetPswRichViewControllerActivity that open while launchState is still 0 (for example
 * after the system restored them into a new process) restart the app from its launcher instead.
 */
public final class LaunchHelper {
    private LaunchHelper() {
    }

    /** Called by the splash before it shows its layout. */
    public static void prepare() {
        Profile24XYPHProfileServiceRouter.launchState = 1;
    }
}
