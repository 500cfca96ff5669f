/*
 * Stand-in for a card-stack view library that is not served (not the library's code): a
 * RecyclerView whose ChannelHighLightFrequencyModelManager lays its items out as a stack of cards.
 * swipe() sends the top card out as the manager's swipe spec says.
 */
package recoed.whittaker.derived.reduction.oirginal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class GProMenuBaseTableViewCellView extends RecyclerView {
    public GProMenuBaseTableViewCellView(Context context) {
        super(context);
    }

    public GProMenuBaseTableViewCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GProMenuBaseTableViewCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Swipes the top card out; the caller is the one to report it (no onCardSwiped here). */
    public void swipe() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof ChannelHighLightFrequencyModelManager) {
            ((ChannelHighLightFrequencyModelManager) manager).swipeTop();
        }
    }
}
