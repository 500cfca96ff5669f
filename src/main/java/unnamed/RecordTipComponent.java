package unnamed;

import com.aloparty.app.R;

/**
 * The one-time tip under the record button of the custom voice screen.
 * Its text is not in the code, so R.string.record_tip holds its own name.
 */
public final class RecordTipComponent extends TipBubbleItem {
    public RecordTipComponent() {
        super(R.string.record_tip);
    }
}
