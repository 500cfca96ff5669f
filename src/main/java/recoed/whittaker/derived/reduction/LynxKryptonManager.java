/*
 * Provides a GridLayoutManager whose layout pass catches any Exception from the base
 * implementation and reports it, with a fixed tag, through AsyncBuglyLogger instead of rethrowing.
 * The value helpers return constants.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import unnamed.AsyncBuglyLogger;
import unnamed.StringDecoder;

public class LynxKryptonManager extends GridLayoutManager {
    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;

    public LynxKryptonManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Takes orientation before spanCount but passes them to GridLayoutManager in its own order,
     * spanCount then orientation.
     */
    public LynxKryptonManager(Context context, int orientation, int spanCount, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public LynxKryptonManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns 1; like ratioFor and defaultRatio, its only other effect is adding 31 to
     * AloStatic.AlO_PACK.
     */
    public long valueFor(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float ratioFor(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float defaultRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Unlike a plain log call, the throwable itself is passed along, so its stack trace is kept in
     * the report.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        try {
            super.onLayoutChildren(recycler, state);
        }catch (Exception e){
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("NB0MXiYeBhQtEw0WWxU9EQ0OCksT="), e);
        }
    }
}
