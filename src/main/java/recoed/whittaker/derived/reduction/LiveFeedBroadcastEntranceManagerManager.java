/*
 * Provides a LinearLayoutManager whose layout pass catches any Exception from the base
 * implementation and logs a fixed tag and message instead of letting it propagate. The other
 * helpers return constants.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import unnamed.StringDecoder;

public class LiveFeedBroadcastEntranceManagerManager extends LinearLayoutManager {
    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;

    public LiveFeedBroadcastEntranceManagerManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LiveFeedBroadcastEntranceManagerManager(Context context) {
        super(context);
    }

    /**
     * Returns 1; its only other effect is adding 31 to AloStatic.AlO_PACK, like countFor and
     * ratioFor below.
     */
    public int defaultCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int countFor(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float ratioFor(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * A failed layout pass is logged and skipped, and the RecyclerView keeps its current child
     * layout. The exception object is not passed to Log.e, so its stack trace is not logged.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        try {
            super.onLayoutChildren(recycler, state);
        }catch (Exception e){
            Log.e(StringDecoder.decode("ARoK="), StringDecoder.decode("AB0MXQlMBh5BIBEaVwIcFRE5BEsW="));
        }
    }
}
