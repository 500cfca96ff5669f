package unnamed;

/**
 * A room mode presenter typed by the view it drives (see RoomModePresenter).
 */
public interface Presenter2<T extends PlayerControls> extends RoomModePresenter {
}
