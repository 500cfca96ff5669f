/*
 * Receives accessibility on/off changes from the platform AccessibilityManager and passes each new
 * state, with the owner given at construction, to a static call on that owner's class.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {

    public final androidx.compose.ui.platform.f owner;

    public AccessibilityListener(androidx.compose.ui.platform.f owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        androidx.compose.ui.platform.f.n(owner, enabled);
    }
}
