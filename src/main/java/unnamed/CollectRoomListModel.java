package unnamed;

import java.util.List;

/**
 * A room-list reply (the collected rooms or the VIP rooms) that RoomListViewModel publishes; the
 * room screen shows its items.
 */
public class CollectRoomListModel {
    public List<ServerConfig3> items;
}
