package unnamed;

/**
 * Process-wide state of the party room screen: the remote configuration last received and the
 * flags the room's dialogs and floating window set. reset clears it all when the room session
 * ends.
 */
public final class RoomState {
    public static RemoteConfig3 config;
    public static boolean active;
    public static boolean dismissed;
    public static boolean dialogDismissed;
    public static boolean floatVisible;
    public static boolean refreshNeeded;

    private RoomState() {
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static void setDismissed(boolean value) {
        dismissed = value;
    }

    public static void setDialogDismissed(boolean value) {
        dialogDismissed = value;
    }

    public static void setFloatVisible(boolean value) {
        floatVisible = value;
    }

    public static void setRefreshNeeded(boolean value) {
        refreshNeeded = value;
    }

    public static void reset() {
        config = null;
        active = false;
        dismissed = false;
        dialogDismissed = false;
        floatVisible = false;
        refreshNeeded = false;
    }
}
