package unnamed;

/**
 * Presenter of the game room mode (10, see RoomModes.isGameMode), which RoomManager creates on a
 * switch to that mode.
 */
public class GameModePresenter extends EventCode {
    @Override
    public int getMode() {
        return 10;
    }
}
