package unnamed;

/**
 * The screen that is in front and the panels over it, as the invite list reaches them: it closes
 * the room's open panels and hands a picked user to the front screen's presenter. currentScreen
 * is the screen in front, null while none has set itself.
 */
public final class HomeNavigator {
    private static final HomeNavigator INSTANCE = new HomeNavigator();

    /** A screen that takes users picked elsewhere through its presenter. */
    public interface Screen {
        Presenter getPresenter();
    }

    public interface Presenter {
        /** Takes a user (an ApiResult carrying the user id in count). */
        void handle(ApiResult user);
    }

    public Screen currentScreen;

    private HomeNavigator() {
    }

    public static HomeNavigator getInstance() {
        return INSTANCE;
    }

    public Screen getCurrentScreen() {
        return currentScreen;
    }

    /** Closes the room's open dialogs and panels. */
    public void dismissPanels() {
        RoomDialogManager.getInstance().dismissAllDialogs();
    }
}
