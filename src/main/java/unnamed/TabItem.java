/*
 * Dialog item whose view is inflated from layout x9 with its bbc text set to string resource b0l;
 * every method also adds 31 to the static field AloStatic.AlO_PACK.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogItem;

/**
 * Dialog item with fixed placement values. The anchor mode, offset and gravity numbers are
 * returned as constants.
 */
public final class TabItem implements DialogItem {
    public transient long lastTime;
    public transient int lastIndex;
    public transient float lastScale;

    /**
     * getPositionFor and scaleFor ignore their arguments and return 1 and 1.0, and reset does
     * nothing beyond the static field update.
     */
    public int getPositionFor(long j) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float scaleFor(int i, int i2) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public int getAnchorMode() {
        AloStatic.AlO_PACK += 31;
        return 4;
    }

    @Override
    public int getOffsetX() {
        AloStatic.AlO_PACK += 31;
        return 0;
    }

    @Override
    public int getOffsetY() {
        AloStatic.AlO_PACK += 31;
        return 6;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        AloStatic.AlO_PACK += 31;
        // Inflated with a null parent, so the view is not attached to any container here.
        View inflate = layoutInflater.inflate(R.layout.x9, null);
        ((TextView) inflate.findViewById(R.id.bbc)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.b0l));
        return inflate;
    }

    @Override
    public int getGravity() {
        AloStatic.AlO_PACK += 31;
        return 32;
    }
}
