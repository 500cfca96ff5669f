package unnamed;

/**
 * The presenter of the current room mode, as RoomManager holds it: getMode tells the mode, and
 * RoomManager forwards seat, queue, speaking and room changes to it. Presenter2 is the same
 * presenter typed by the view it drives.
 */
public interface RoomModePresenter {
    int getMode();

    /** The kind within the mode (mode 8 seats pair up in sub mode 3); 0 where a mode has none. */
    default int getSubMode() {
        return 0;
    }

    int getPriority();

    boolean isActive();

    void destroy();

    void detachView();

    void onQueueChanged();

    void onBadgesChanged();

    void onMicEffectsChanged();

    void setSelfOnSeat(boolean onSeat);

    /** Takes an int that each presenter reads its own way; RoomManager passes the own new role. */
    void seekTo(int position);

    void onSpeaking(VolumeInfo volume);

    void bindRoom(ServerConfig3 room);

    void onCallInfo(int userId, CallInfo callInfo);

    void onPackChanged(int userId, PackItem item, int position);

    /** The mode's state as text (the sing mode's room key); null where a mode keeps none. */
    default String getStateValue() {
        return null;
    }

    /** The mode's state as a number; 0 where a mode keeps none. */
    default int getState() {
        return 0;
    }
}
