/*
 * Describes a single dialog item. Its view is inflated from a layout and one text view is set to a
 * resolved string resource. It is anchored at the top with centered gravity and fixed offsets of
 * 32 horizontally and -23 vertically.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogItem;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class LayoutProvider2 implements DialogItem {
    public transient float itemWidth;
    public transient int itemId;

    /**
     * Both arguments are ignored, and the result is always 1.
     */
    public long getItemWidth(float availableWidth, float defaultSpacing) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int getAnchorMode() {
        AloStatic.AlO_PACK += 31;
        return DialogItem.ANCHOR_TOP;
    }

    @Override
    public int getGravity() {
        AloStatic.AlO_PACK += 31;
        return DialogItem.FIT_CENTER;
    }

    @Override
    public int getOffsetY() {
        AloStatic.AlO_PACK += 31;
        return -23;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        AloStatic.AlO_PACK += 31;
        // The parent is null, so the layout root's own layout params are not resolved against any
        // container here.
        View view = inflater.inflate(R.layout.xm, null);
        ((TextView) view.findViewById(R.id.b7g)).setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.ath));
        return view;
    }

    /**
     * The index argument is ignored, so every position reports id 1.
     */
    public long getItemId(int i) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int getOffsetX() {
        AloStatic.AlO_PACK += 31;
        return 32;
    }
}
