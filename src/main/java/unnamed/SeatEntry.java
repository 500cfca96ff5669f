package unnamed;

/**
 * One seat of the room: who sits on it and the seat's state (0 free), plus the seat's value and
 * score as the server's seat list sends them. As a seat's badge it also carries the seat index that
 * keys it and the raw badge value that RoomManager.onSeatEntriesLoaded parses into value.
 */
public class SeatEntry {
    public ApiResult user;
    public int state;
    public int uid;
    public int value;
    public int score;
    public int seatIndex;
    public String rawValue;

    public SeatEntry() {
    }

    public SeatEntry(ApiResult user, int state) {
        this.user = user;
        this.state = state;
    }

    public ApiResult getUser() {
        return user;
    }

    public void setUser(ApiResult user) {
        this.user = user;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
