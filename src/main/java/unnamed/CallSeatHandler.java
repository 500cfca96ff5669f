package unnamed;

/**
 * The sing-along overlay's model in the game room (GameRoomFragment): it keeps the play state and
 * the singing seat's user id that LiveRoomView reports, and redraws the room's seats on each
 * change. destroy resets both when the overlay ends.
 */
public final class CallSeatHandler implements RoomModel {
    public final ItemAdapter4 seatAdapter;
    public int state = -1;
    public int count;

    public CallSeatHandler(ItemAdapter4 seatAdapter) {
        this.seatAdapter = seatAdapter;
    }

    @Override
    public void setState(int state) {
        this.state = state;
        seatAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCount(int count) {
        this.count = count;
        seatAdapter.notifyDataSetChanged();
    }

    @Override
    public void destroy() {
        state = -1;
        count = 0;
        seatAdapter.notifyDataSetChanged();
    }
}
