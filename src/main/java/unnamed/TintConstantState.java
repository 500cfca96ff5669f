/*
 * Shareable state for a tinted drawable. It holds a wrapped drawable's ConstantState plus a tint
 * list and mode, and newDrawable builds a TintDrawable from this state. The copy constructor
 * assigns references, so a copy shares the same tint list and wrapped state objects.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintConstantState extends Drawable.ConstantState {
    public int changingConfigs;
    public Drawable.ConstantState drawableState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = DrawableTintBase.DEFAULT_TINT_MODE;

    public TintConstantState(TintConstantState constantState) {
        // A null source leaves the defaults: no wrapped state, no tint list, DEFAULT_TINT_MODE and
        // zero config bits.
        if (constantState != null) {
            this.changingConfigs = constantState.changingConfigs;
            this.drawableState = constantState.drawableState;
            this.tintList = constantState.tintList;
            this.tintMode = constantState.tintMode;
        }
    }

    public boolean hasDrawable() {
        return this.drawableState != null;
    }

    @Override
    public int getChangingConfigurations() {
        int i = this.changingConfigs;
        Drawable.ConstantState constantState = this.drawableState;
        // Own bits are ORed with the wrapped state's bits; for example, 0x1 and 0x4 give 0x5.
        // Without a wrapped state, only the own bits are returned.
        return i | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable() {
        // Delegates with null Resources.
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        return new TintDrawable(this, resources);
    }
}
