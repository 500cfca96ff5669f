package unnamed;

import com.aloparty.app.R;

/**
 * The activity tip that the room screen shows under its anchor.
 * Its text is not in the code, so R.string.act_tip holds its own name.
 */
public final class ActTipComponent extends TipBubbleItem {
    public ActTipComponent() {
        super(R.string.act_tip);
    }
}
