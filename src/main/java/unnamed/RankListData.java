package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a rank list as the server sends it.
 */
public final class RankListData implements Serializable {
    public List<Entry> entries;

    /** One ranked user: who, their score and their place. */
    public static final class Entry implements Serializable {
        public int uid;
        public String name;
        public String avatar;
        public long value;
        public int rank;
    }
}
