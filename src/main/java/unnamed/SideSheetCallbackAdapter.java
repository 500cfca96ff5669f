/*
 * Adapts two callback interfaces to a stored owner and index. One constructor stores a
 * ProfileSlots for onResult; the other stores a SideSheetBehavior for perform. Each method casts
 * owner to its own type, so calling the method that doesn't match the constructor used throws a
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallbackAdapter implements AccessibilityCommand, ProfileManager.ResultCallback {
    public final int index;
    public final Object owner;

    public SideSheetCallbackAdapter(int index, ProfileSlots owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean success, UserProfile2 profile, Object data) {
        // Forwards the result flag, profile and data to the static ProfileSlots.onProfileLoaded,
        // together with the stored index.
        ProfileSlots slots = (ProfileSlots) this.owner;
        ProfileSlots.onProfileLoaded(this.index, slots, success, profile, data);
    }

    @Override
    public final boolean perform(View view, AccessibilityCommand.Arguments arguments) {
        // Returns whatever SideSheetBehavior.F returns for the stored owner, index, view and
        // arguments.
        return SideSheetBehavior.F((SideSheetBehavior) this.owner, this.index, view, arguments);
    }

    public SideSheetCallbackAdapter(SideSheetBehavior owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
