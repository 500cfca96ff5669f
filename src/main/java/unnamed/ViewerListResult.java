package unnamed;

import java.util.List;

/**
 * One page of the video viewer's list (see ViewerInfoActivity): the entries and the id that the
 * next page request starts from, 0 or less when there is no further page.
 */
public final class ViewerListResult {
    private List<ChatSettings> items;
    private int nextId;

    public List<ChatSettings> getItems() {
        return this.items;
    }

    public int getNextId() {
        return this.nextId;
    }
}
