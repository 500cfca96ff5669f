package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local list of saved items (ServerConfig3), newest first, as the saved-items screen
 * reads and edits it: a bounded query, delete by id (the item's getViewCount) and clear. Nothing
 * in the code stores an item yet, so the list lives in memory for the process.
 */
public final class ItemDatabase {
    private static final ItemDatabase INSTANCE = new ItemDatabase();
    private final List<ServerConfig3> items = new ArrayList<>();

    private ItemDatabase() {
    }

    public static ItemDatabase getInstance() {
        return INSTANCE;
    }

    /** At most limit items, newest first. */
    public synchronized List<ServerConfig3> queryItems(int limit) {
        return new ArrayList<>(items.subList(0, Math.min(limit, items.size())));
    }

    public synchronized void deleteItem(int id) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getViewCount() == id) {
                items.remove(i);
            }
        }
    }

    public synchronized void clearAll() {
        items.clear();
    }
}
