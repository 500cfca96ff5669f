/*
 * Supplies styling hooks, each given a context, three ints and selected and enabled flags, for
 * implementations to override; the defaults add nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

public abstract class ResourceStyle implements Parcelable {

    /**
     * Every color and drawable default returns null whatever the state flags are.
     */
    public ColorStateList getColorStateList(Context context, int i, int i2, int i3, boolean selected, boolean enabled) {
        return null;
    }

    public Drawable getStartDrawable(Context context, int i, int i2, int i3, boolean selected, boolean enabled) {
        return null;
    }

    public Drawable getEndDrawable(Context context, int i, int i2, int i3, boolean selected, boolean enabled) {
        return null;
    }

    public Drawable getIconDrawable(Context context, int i, int i2, int i3, boolean selected, boolean enabled) {
        return null;
    }

    public Drawable getBackgroundDrawable(Context context, int i, int i2, int i3, boolean selected, boolean enabled) {
        return null;
    }

    /**
     * The label default returns the passed text unchanged, null included.
     */
    public CharSequence getLabelText(Context context, int i, int i2, int i3, boolean selected, boolean enabled, CharSequence charSequence) {
        return charSequence;
    }

    /**
     * Does nothing by default.
     */
    public void applyTheme(Context context) {
    }

}
