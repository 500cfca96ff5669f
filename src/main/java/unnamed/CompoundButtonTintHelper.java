/*
 * Applies a tint list and tint mode to a CompoundButton's button drawable, taken either from XML
 * attributes or from code. loadFromAttributes picks the drawable, preferring buttonCompat over
 * android:button, and passes the tint attributes to CompoundButtonCompat. setButtonTintList and
 * setButtonTintMode store a value, raise its has-flag and reapply at once. applyButtonTint tints a
 * wrapped, mutated drawable and installs it on the button, and onButtonDrawableSet alternates
 * between reapplying and skipping.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {

    public final CompoundButton button;

    /**
     * Stays null until set; hasButtonTint tells a deliberately set null apart from never set,
     * because applyButtonTint applies the list only when the flag is true.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    /**
     * Toggled by {@link #onButtonDrawableSet()}; while set, the next call only clears it.
     */
    public boolean skipNextUpdate;

    public CompoundButtonTintHelper(CompoundButton button) {
        this.button = button;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final TintTypedArray a = TintTypedArray.obtainStyledAttributes(button.getContext(), attrs,
                Styleable.CompoundButton, defStyleAttr, 0);
        // Stores the resolved attribute data with the view for layout inspection tools; the tint
        // does not depend on it.
        ViewCompat.saveAttributeDataForStyleable(button, button.getContext(), Styleable.CompoundButton,
                attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            boolean buttonDrawableLoaded = false;
            if (a.hasValue(Styleable.CompoundButton_buttonCompat)) {
                int resourceId = a.getResourceId(Styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    // A missing resource only cancels the buttonCompat choice, which leaves
                    // android:button to be tried next.
                    try {
                        button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException nfe) {
                        // If the drawable's resource can't be found, fall back below.
                    }
                }
            }
            // Fallback for when buttonCompat is absent, resolves to 0 or cannot be found; a
            // missing resource here is not caught.
            if (!buttonDrawableLoaded && a.hasValue(Styleable.CompoundButton_android_button)) {
                int resourceId = a.getResourceId(Styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    button.setButtonDrawable(AppCompatResources.getDrawable(button.getContext(), resourceId));
                }
            }

            if (a.hasValue(Styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(button, a.getColorStateList(Styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(Styleable.CompoundButton_buttonTintMode)) {
                // getInt returns -1 when no integer is present, and any value parseTintMode does
                // not map becomes the null default.
                CompoundButtonCompat.setButtonTintMode(button, DrawableUtils.parseTintMode(
                        a.getInt(Styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when setting a drawable throws.
            a.recycle();
        }
    }

    public void setButtonTintList(ColorStateList tintList) {
        buttonTintList = tintList;
        hasButtonTint = true;

        applyButtonTint();
    }

    public ColorStateList getButtonTintList() {
        return buttonTintList;
    }

    public void setButtonTintMode(PorterDuff.Mode tintMode) {
        buttonTintMode = tintMode;
        hasButtonTintMode = true;

        applyButtonTint();
    }

    /**
     * Returns the superclass's left padding unchanged.
     */
    public int getCompoundPaddingLeft(int superValue) {
        return superValue;
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
        if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            // Wrapping and mutate() give this drawable its own state, so the tint does not spread
            // to other drawables loaded from the same resource.
            buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();

            if (hasButtonTint) {
                DrawableCompat.setTintList(buttonDrawable, buttonTintList);
            }

            if (hasButtonTintMode) {
                DrawableCompat.setTintMode(buttonDrawable, buttonTintMode);
            }

            // Apply the button's current drawable state to the tinted drawable.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(button.getDrawableState());
            }

            // Installing the tinted drawable goes back through the button's setButtonDrawable; if
            // that path calls onButtonDrawableSet, the raised skipNextUpdate flag stops a second
            // round of tinting.
            button.setButtonDrawable(buttonDrawable);
        }
    }

    public void onButtonDrawableSet() {
        // The first call tints and raises the flag, and the next call only lowers it, so calls
        // alternate between tinting and skipping.
        if (skipNextUpdate) {
            skipNextUpdate = false;
        } else {
            skipNextUpdate = true;
            applyButtonTint();
        }
    }

}
