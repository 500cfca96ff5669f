/*
 * Supplies TouchSettings values from Android's ViewConfiguration. Double-tap and long-press
 * timeouts come from the static ViewConfiguration getters, and touch slop comes from the held
 * instance. The double-tap minimum is a fixed 40, and the minimum touch target size is computed by
 * TouchSettingsDefaults from this object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewConfiguration;

public final class ViewConfigTouchSettings implements TouchSettings {
    public final ViewConfiguration viewConfig;

    public ViewConfigTouchSettings(ViewConfiguration viewConfiguration) {
        Intrinsics.checkNotNullParameter(viewConfiguration, "viewConfiguration");

        this.viewConfig = viewConfiguration;
    }

    @Override
    public long getDoubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public long getDoubleTapMinTimeMillis() {
        long base = 40L;
        return base;
    }

    @Override
    public long getLongPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final long getMinimumTouchTargetSize() {
        return TouchSettingsDefaults.minimumTouchTargetSize(this);
    }

    @Override
    public float getTouchSlop() {
        // The scaled slop is an int pixel distance adjusted for the display the ViewConfiguration
        // was obtained for, widened here to float.
        return this.viewConfig.getScaledTouchSlop();
    }
}
