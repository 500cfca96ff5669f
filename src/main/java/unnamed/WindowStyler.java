package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Lets a window draw under the status bar. With transparent set, the status bar colour is cleared
 * so the window's own content shows behind the bar.
 */
public final class WindowStyler {

    private WindowStyler() {
    }

    public static void apply(Window window, boolean transparent) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        StatusBarUtils.configureStatusBar(window);
    }
}
