package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner items of a banner row as its AutoSwitchView counts them: one switch per item, so
 * that the row's pager wraps after the last one.
 */
public class BannerAdapterHelper {
    private final List<ProfileItem.BannerItem> items = new ArrayList<>();

    /** Replaces the items; null clears them. */
    public void setItems(List<ProfileItem.BannerItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    public int getCount() {
        return items.size();
    }

    public ProfileItem.BannerItem getItem(int position) {
        return items.get(position);
    }
}
