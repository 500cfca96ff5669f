package unnamed;

import java.util.List;

/**
 * The items of a list layout and how many of them share a line.
 */
public interface LayoutConfig {
    List<IndexedCursor> getItems();

    int getSpanCount();
}
