/*
 * Callback that receives a loaded item list and, on a change, both the old and the new lists.
 */
package unnamed;

import java.util.List;

public interface ItemListCallback extends ActivityCallback {
    void onItemsLoaded(List<ListItem> items);
    void onItemsChanged(List<ListItem> oldItems, List<ListItem> newItems);
}
