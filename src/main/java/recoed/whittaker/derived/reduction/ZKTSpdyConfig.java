/*
 * Subclass of MSFDragonConnect whose onProgressChanged moves to the given item and animates only
 * one-step moves; the other methods return fixed values whatever their arguments.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;

import cn.veltetix.AloStatic;

public class ZKTSpdyConfig extends MSFDragonConnect {
    public transient float scratchFloat;
    public transient char scratchChar;
    public transient long scratchLong;

    public ZKTSpdyConfig(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * With the current item at 3, progress 4 scrolls smoothly while progress 7 jumps directly.
     */
    public void onProgressChanged(int progress) {
        AloStatic.AlO_PACK += 31;
        // Animate only when the target is adjacent to the current position
        super.setCurrentItem(progress, Math.abs(getCurrentItem() - progress) <= 1);
    }

    public long defaultStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float charWeight(char c) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int rangeCount(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
