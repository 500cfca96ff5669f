/*
 * Static helpers that drive a view's elevation from its state: a bounds-shaped outline, a
 * StateListAnimator built in code, or one inflated from the stateListAnimator attribute.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ElevationHelper {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void addElevationAnimator(View view, float elevation) {
        int duration;
        duration = view.getResources().getInteger(ResourceIds3.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();

        // States are matched in the order added, so an enabled view that is liftable but not
        // lifted gets 0 before the general enabled state can apply. The negative attribute means
        // that state must be absent.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled, ThemeAttrs.state_liftable, -ThemeAttrs.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(duration));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration));
        // The empty state set matches everything else, such as a disabled view, and drops
        // elevation to 0 with no animation.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }

    public static void loadStateListAnimator(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray array = StyledAttributes.obtain(context, attributeSet, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try {
            if (array.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, array.getResourceId(0, 0)));
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if inflation throws.
            array.recycle();
        }
    }
}
