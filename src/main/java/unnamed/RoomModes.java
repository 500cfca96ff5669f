package unnamed;

/**
 * Room modes: mode 10 runs a game (RoomManager gives it the game presenter).
 */
public final class RoomModes {
    private RoomModes() {
    }

    public static boolean isGameMode(int mode) {
        return mode == 10;
    }
}
