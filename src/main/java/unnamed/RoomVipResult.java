package unnamed;

/**
 * The data part of the server's reply to quitting a VIP room (quitRoomVipPostJob). The callers
 * read nothing from it; Gson fills it and an empty one stands for a reply without data.
 */
public class RoomVipResult {
}
