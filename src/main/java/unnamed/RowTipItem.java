package unnamed;

import com.aloparty.app.R;

/**
 * The tip that HomeTabFragment shows under its anchor for five seconds.
 * Its text is not in the code, so R.string.row_tip holds its own name.
 */
public final class RowTipItem extends TipBubbleItem {
    public RowTipItem() {
        super(R.string.row_tip);
    }
}
