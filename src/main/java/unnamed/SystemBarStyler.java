/*
 * Applies edge-to-edge styling to a window. Content is drawn behind the system bars, each bar gets
 * its style's scrim color for the dark or light case, and the appearance of the bar icons is set
 * from the dark flags.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends LegacySystemBarStyler {
    @Override
    public void applyStyle(BarStyle statusBarStyle,
                           BarStyle navigationBarStyle,
                           Window window,
                           View view,
                           boolean statusBarIsDark,
                           boolean navigationBarIsDark){
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        // false lets the content extend under the status and navigation bars, so the view
        // hierarchy has to handle the insets itself.
        WindowDecorCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrimColor(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrimColor(navigationBarIsDark));
        StatusBarUtils.configureStatusBar(window);


        // Navigation bar contrast enforcement is turned on only when the style's getNightMode()
        // returns 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.getNightMode() == 0);
        SystemBarsController systemBarsController = new SystemBarsController(window, view);
        // Each light flag is the inverse of the dark flag. For example, statusBarIsDark false sets
        // the light status-bar appearance, which draws dark icons on that bar.
        systemBarsController.setAppearanceLightStatusBars(!statusBarIsDark);
        systemBarsController.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
