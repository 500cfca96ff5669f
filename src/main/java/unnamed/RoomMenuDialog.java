package unnamed;

/**
 * The room's menu sheet; the room's dialog manager shows it and closes it. Its content is not
 * named by the callers.
 */
public class RoomMenuDialog extends ObfuscatedDialogFragment {

    public static RoomMenuDialog newInstance() {
        return new RoomMenuDialog();
    }
}
