package unnamed;

import android.os.Bundle;

/**
 * A room dialog with a title and a message, for the room screen that hosts it. The room's dialog
 * manager builds it once and reuses it. Its layout is not named by the callers.
 */
public class RoomDialog extends ObfuscatedDialogFragment {
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";

    public RoomDialogManager.DialogHost host;

    public static RoomDialog newInstance(String title, String message, RoomDialogManager.DialogHost host) {
        RoomDialog dialog = new RoomDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        dialog.setArguments(args);
        dialog.host = host;
        return dialog;
    }
}
