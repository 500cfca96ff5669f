package unnamed;

/**
 * The room's current activity banner, filled by RoomManager from the room's activity message: the
 * activity's type, its state and the label shown.
 */
public class ActivityBanner {
    public int typeId;
    public int state;
    public String label;
}
