package unnamed;

import android.view.Window;

public final class WindowAttributesApplier extends et0 {

    /**
     * Passes the window's current layout attributes to ct0.s.
     */
    @Override
    public void b(Window window) {
        us1.h(window, "window");
        ct0.s(window.getAttributes());
    }
}
