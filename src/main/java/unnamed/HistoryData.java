package unnamed;

import java.util.List;

/**
 * A page's comment history as the live room presenter loads it: the total number of comments and
 * the comments returned. The reply's key names are hidden in the code, so the fields keep plain
 * names.
 */
public final class HistoryData {
    public int total;
    public List<CommentItem> items;
}
