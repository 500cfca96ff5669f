package unnamed;

import com.aloparty.app.R;

/**
 * The one-time guide tip of the online list screen.
 * Its text is not in the code, so R.string.popup_item_tip holds its own name.
 */
public final class PopupItem extends TipBubbleItem {
    public PopupItem() {
        super(R.string.popup_item_tip);
    }
}
