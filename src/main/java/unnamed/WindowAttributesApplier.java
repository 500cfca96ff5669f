/*
 * Passes the window's current layout attributes to ct0.s, after checking that window is not null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.Window;

public final class WindowAttributesApplier extends et0 {

    @Override
    public void b(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        ct0.s(window.getAttributes());
    }
}
