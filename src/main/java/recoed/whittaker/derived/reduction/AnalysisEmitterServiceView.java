/*
 * A ScrollView whose scroll callbacks pass straight through to the base class, so scrolling
 * behaves as usual. Each over-scroll and scroll change adds 31 to the static AloStatic.AlO_PACK
 * counter. The two constantOne methods ignore their arguments and return 1.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import cn.veltetix.AloStatic;

public class AnalysisEmitterServiceView extends ScrollView {
    public transient char spareChar;
    public transient long spareLong;

    public AnalysisEmitterServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int constantOneInt(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long constantOneLong(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        AloStatic.AlO_PACK += 31;
        // The base call is kept so that ScrollView's own over-scroll handling, which updates the
        // scroll position, still runs.
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        AloStatic.AlO_PACK += 31;
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
