package unnamed;

import java.util.List;

/** One page of the friend list: the offset it was asked for and the users it holds. */
public final class FriendListState {
    public final int offset;
    public final List<UserItem> items;

    public FriendListState(int offset, List<UserItem> items) {
        this.offset = offset;
        this.items = items;
    }

    public int getOffset() {
        return offset;
    }

    public List<UserItem> getItems() {
        return items;
    }
}
