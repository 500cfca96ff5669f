package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Lets an activity draw edge to edge, as AndroidX's EdgeToEdge.enable does: the content goes behind
 * the system bars, each bar gets the scrim of its TransitionUtils for the current (light or dark)
 * mode, and the bar icons are dark in light mode and light in dark mode.
 */
public final class ActivityTransitions {
    private ActivityTransitions() {
    }

    public static void apply(Activity activity, TransitionUtils statusBarStyle, TransitionUtils navigationBarStyle) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        boolean dark = (activity.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(dark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(dark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decor);
        controller.setAppearanceLightStatusBars(!dark);
        controller.setAppearanceLightNavigationBars(!dark);
    }
}
