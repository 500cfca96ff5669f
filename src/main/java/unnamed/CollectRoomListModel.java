package unnamed;

/**
 * A room-list reply (the collected rooms or the VIP rooms) that RoomListViewModel publishes; the
 * view model only tells a delivered list from none, so no field is read from it.
 */
public class CollectRoomListModel {
}
