/*
 * Builds ripple colors and drawables from state sets that the static block creates once. A source
 * color list is turned into selected, focused and fallback ripple colors with doubled alpha. A
 * ripple color can be checked so that null becomes transparent, with a warning logged on API 22 to
 * 27 when its default is transparent but its enabled-pressed color is not. The drawable path
 * builds an inset white oval mask under the theme's highlight color.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public final class RippleUtils
{
    public static final String TAG;

    public static final int[] PRESSED_STATE_SET;

    public static final int[] FOCUSED_STATE_SET;

    public static final int[] SELECTED_PRESSED_STATE_SET;

    public static final int[] SELECTED_STATE_SET;

    public static final int[] ENABLED_PRESSED_STATE_SET;

    public static ColorStateList createColorStateList (ColorStateList color)
     {
        // States are matched in order, so selected wins over focused and StateSet.NOTHING catches
        // everything else. The colors come from the source at selected-pressed, focused and
        // pressed, so the catch-all entry carries the pressed color.
        int[][] states = new int[][] { SELECTED_STATE_SET, FOCUSED_STATE_SET, StateSet.NOTHING };
        int[] colors = new int[] { getColorForStateOrDefault(color, SELECTED_PRESSED_STATE_SET),
                getColorForStateOrDefault(color, FOCUSED_STATE_SET),
                getColorForStateOrDefault(color, PRESSED_STATE_SET) };
        return new ColorStateList(states, colors);
    }

    public static boolean isEnabledAndActive (int[] stateSet)
     {
        boolean enabled = false, pressedOrFocusedOrHovered = false;
        for (int state : stateSet)
         {
            if (state == android.R.attr.state_enabled) enabled = true;
            else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered)
             pressedOrFocusedOrHovered = true;
        }
        // True only when the set contains state_enabled and at least one of focused, pressed or
        // hovered; for example {enabled, pressed} is true and {pressed} alone is false.
        return enabled && pressedOrFocusedOrHovered;
    }

    public static ColorStateList sanitizeDefaultColor (ColorStateList rippleColor)
     {
        if (rippleColor == null) return ColorStateList.valueOf(Color.TRANSPARENT);
        // The check covers API 22 through 27 only, and it only logs; the input list is returned
        // unchanged either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 /* 27 */
                && Color.alpha(rippleColor.getDefaultColor()) == 0
                && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE_SET, Color.TRANSPARENT)) != 0)
         Log.w(TAG,
                "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        return rippleColor;
    }

    public static Drawable getRipple (Context context, int cornerRadiusResourceId)
     {
        return Api21Impl.createRipple(context, cornerRadiusResourceId);
    }

    @TargetApi(21)
     private static int doubleAlphaColor (int color)
     {
        // Alpha is doubled and capped at 255: alpha 100 becomes 200, and alpha 200 becomes 255.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    private static int getColorForStateOrDefault (ColorStateList color, int[] stateSet)
     {
        // A null list gives 0, which is transparent black and stays 0 after doubling.
        int defaultColor = 0;
        // The list's default color is used when stateSet matches none of its entries.
        if (color != null) defaultColor = color.getColorForState(stateSet, color.getDefaultColor());
        return doubleAlphaColor(defaultColor);
    }

    static
     {
        PRESSED_STATE_SET = new int[] { android.R.attr.state_pressed };
        FOCUSED_STATE_SET = new int[] { android.R.attr.state_focused };
        SELECTED_PRESSED_STATE_SET = new int[] { android.R.attr.state_selected, android.R.attr.state_pressed };
        SELECTED_STATE_SET = new int[] { android.R.attr.state_selected };
        ENABLED_PRESSED_STATE_SET = new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed };
        TAG = RippleUtils.class.getSimpleName();
    }

    private RippleUtils()
     {
    }

    public static final class Api21Impl
     {
        public static Drawable createRipple (Context context, int cornerRadius)
         {
            return buildRipple(context, cornerRadius);
        }

        private static Drawable buildRipple (Context context, int cornerRadius)
         {
            // White oval mask, inset on every side
            GradientDrawable backgroundDrawable = new GradientDrawable();
            // A RippleDrawable mask limits the ripple through its shape and alpha, so the opaque
            // white here only marks the oval's area.
            backgroundDrawable.setColor(Color.WHITE);
            backgroundDrawable.setShape(GradientDrawable.OVAL);

            // The int passed in is used directly as the inset in pixels on all four sides, so the
            // oval shrinks by that much from each edge.
            InsetDrawable bgDrawable = new InsetDrawable(backgroundDrawable, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius);

            // The ripple color is the theme's colorControlHighlight, with transparent passed to
            // ColorAttrs as the fallback. The content is null, so only the ripple draws, inside
            // the mask.
            return new RippleDrawable(
                    ColorAttrs.resolveColor(context, androidx.appcompat.R.attr.colorControlHighlight, ColorStateList.valueOf(
                            Color.TRANSPARENT)), /* content= */ null, bgDrawable);
        }

    }
}
