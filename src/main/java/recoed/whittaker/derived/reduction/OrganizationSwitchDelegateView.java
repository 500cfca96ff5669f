/*
 * A RelativeLayout with no behaviour of its own beyond construction; each of its three methods
 * only adds 31 to AloStatic.AlO_PACK and returns a fixed value.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.veltetix.AloStatic;

public class OrganizationSwitchDelegateView extends RelativeLayout {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;

    /**
     * Passes both arguments straight to RelativeLayout, so the view can be inflated from XML.
     */
    public OrganizationSwitchDelegateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMode() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long resolveDelay(int value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float scaleValue(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }
}
