package unnamed;

import java.util.List;

/**
 * Singleton layout config with no items and a span count of 0. Every call returns the same shared
 * defaultItems list.
 */
public final class VerticalListConfig implements LayoutConfig {
    public static final List<IndexedCursor> defaultItems = CollectionUtils.emptyList();

    public static final VerticalListConfig INSTANCE = new VerticalListConfig();

    // Resolves the shared zero size and the vertical orientation when the class loads.
    static {
        PackedSize.companion.getZero();
        LayoutOrientation orientation = LayoutOrientation.Vertical;
    }

    private VerticalListConfig() {
    }

    @Override
    public List<IndexedCursor> getItems() {
        return defaultItems;
    }

    @Override
    public int getSpanCount() {
        return 0;
    }
}
