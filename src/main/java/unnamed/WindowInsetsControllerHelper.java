package unnamed;

import android.view.WindowInsetsController;

/**
 * Light status and navigation bar appearance on a platform WindowInsetsController (API 30 and up).
 */
public final class WindowInsetsControllerHelper {

    private static final int LIGHT_STATUS_BARS = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
    private static final int LIGHT_NAVIGATION_BARS = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;

    private WindowInsetsControllerHelper() {
    }

    /** Makes the controller's appearance current before it is read. */
    public static void prepare(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }

    public static void enableLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(LIGHT_STATUS_BARS, LIGHT_STATUS_BARS);
    }

    public static void disableLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, LIGHT_STATUS_BARS);
    }

    public static void enableLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(LIGHT_NAVIGATION_BARS, LIGHT_NAVIGATION_BARS);
    }

    public static void disableLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, LIGHT_NAVIGATION_BARS);
    }
}
