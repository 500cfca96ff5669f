package unnamed;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/**
 * Keeps the pairings of a seat match card (MatchCardViewHolder) for the room screen, until the
 * card is released.
 */
public final class ItemPresenter {
    public final UIBaseSetPswRichViewControllerActivity activity;
    public final List<Item> items = new ArrayList<>();

    public ItemPresenter(UIBaseSetPswRichViewControllerActivity activity) {
        this.activity = activity;
    }

    public void setItems(List<Item> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void release() {
        items.clear();
    }
}
