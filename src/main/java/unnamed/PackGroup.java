package unnamed;

import java.util.List;

/**
 * One group of a resource pack as ResourcePackManager builds it from a pack section: its type and
 * title, the size of its items in pixels, the columns and rows of a page, and its pages of items.
 * The type values the sections carry are not given in the code; each constant holds its own name.
 */
public class PackGroup {
    public static final String TYPE_BASIC = "TYPE_BASIC";
    public static final String TYPE_LEVELED = "TYPE_LEVELED";
    public static final String TYPE_EXTRA = "TYPE_EXTRA";
    public static final String TYPE_SPECIAL = "TYPE_SPECIAL";

    /** The item size, in pixels, of a section that gives none. */
    public static final int DEFAULT_SIZE = DensityUtils2.emojiSize;

    public String type;
    public String title;
    public int itemWidth;
    public int itemHeight;
    public int columns;
    public int rows;
    public List<List<PackItem>> pages;
}
