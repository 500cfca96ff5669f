package unnamed;

/**
 * One line of a room's chat history, as the room engine sends it (a JSON list that Gson reads):
 * RoomManager replays each through its chat handler.
 */
public final class RoomRecord {
    public String content;
    public ApiResult fromUser;
    public ApiResult toUser;
    public long type;
    public String extra;
}
