package unnamed;

/**
 * The model of the room's sing-along overlay: it keeps the play state (-1 when reset, 2 while a
 * song waits or plays) and the seat count, and ends with the overlay.
 */
public interface RoomModel extends Decorations {
    void setState(int state);

    void setCount(int count);
}
