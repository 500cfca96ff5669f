package unnamed;

/**
 * One received gift, as RoomManager builds it from a gift update and hands it to the room view:
 * the gift, who sent it to whom, how many, the error of a failed send and how the effect plays.
 */
public class GiftEvent {
    public CallInfo gift;
    public ApiResult fromUser;
    public ApiResult toUser;
    public int count;
    public int comboId;
    public int errorCode;
    public String errorText;
    public boolean fullScreen;
    public int effectLevel;
}
