/*
 * Builds a list item for a view type from its data and a list of payloads.
 */
package unnamed;

import java.util.List;

public interface ItemFactory {
   ListItem createItem(int viewType, Object data, List<? extends ItemPayload> payloads);
}
