package unnamed;

import java.util.List;

/**
 * A list answer of items (the background list of the plan editor), as gson fills it by field name.
 */
public class ItemListData {
    public List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        public String content;

        public String getContent() {
            return content;
        }
    }
}
