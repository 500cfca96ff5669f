package unnamed;

import java.util.List;

/**
 * Payload of the call-in-room friends request: the friends now in rooms (items, with how many
 * there are in each mode) and, paged, the entries the identity list shows with the server's total.
 */
public class CallInRoomFriend {
    public List<Item> items;
    public int firstCount;
    public int secondCount;
    public List<Entry> list;
    public int total;

    public List<Item> getItems() {
        return items;
    }

    public int getFirstCount() {
        return firstCount;
    }

    public int getSecondCount() {
        return secondCount;
    }

    public List<Entry> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /** One friend in a room: type 1 marks the friends counted in the "finish" mode. */
    public static class Item {
        public int type;
        public String name;
        public String avatarUrl;
    }

    /** One row of the identity list; its name is the room the row enters. */
    public static class Entry {
        public long id;
        public String name;

        public long getId() {
            return id;
        }
    }
}
