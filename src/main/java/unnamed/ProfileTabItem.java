/*
 * Builds a dialog item whose view is inflated from a layout and has one text view filled from a
 * string resource, and which asks for FIT_END gravity, top anchoring and offsets of 0 and -10.
 * Every method, including the reset and fraction helpers, first adds 31 to the shared static
 * AloStatic.AlO_PACK.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogItem;
public final class ProfileTabItem implements DialogItem
{
    public transient float weight;
    public transient int priority;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        AloStatic.AlO_PACK += 31;
        // With a null parent the root's layout params are not applied, and the inflated root
        // itself is returned.
        View inflate = layoutInflater.inflate(R.layout.xj, null);
        ((TextView) inflate.findViewById(R.id.b7g)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.alf));
        return inflate;
    }

    @Override
    public int getGravity() {
        AloStatic.AlO_PACK += 31;
        return DialogItem.FIT_END;
    }

    @Override
    public int getAnchorMode() {
        AloStatic.AlO_PACK += 31;
        return DialogItem.ANCHOR_TOP;
    }

    @Override
    public int getOffsetX() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    /**
     * Ignores both arguments and returns 1.0 for any input, even when maximum is zero.
     */
    public float fractionOf(int current, int maximum) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public int getOffsetY() {
        AloStatic.AlO_PACK += 31;
        return -10;
    }


    /**
     * Leaves weight and priority unchanged.
     */
    public void reset() {
        AloStatic.AlO_PACK += 31;
    }
}
