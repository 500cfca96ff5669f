package unnamed;

import java.util.List;

/**
 * One page of the room search that SearchSheet lists: the entries found, each a room that a tap
 * enters by its id.
 */
public final class SearchPage {
    public List<SearchEntry> entries;

    public static final class SearchEntry {
        public int id;
        public String name;
        public String cover;
    }
}
