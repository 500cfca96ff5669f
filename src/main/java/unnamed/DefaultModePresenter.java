package unnamed;

/**
 * The room mode presenter RoomManager holds while no room mode with its own view is running: mode
 * -1, always in force, and it drives no view, so the room's changes need no handling here.
 */
public final class DefaultModePresenter implements Presenter2<PlayerControls> {
    @Override
    public int getMode() {
        return -1;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void onQueueChanged() {
    }

    @Override
    public void onBadgesChanged() {
    }

    @Override
    public void onMicEffectsChanged() {
    }

    @Override
    public void setSelfOnSeat(boolean onSeat) {
    }

    @Override
    public void seekTo(int position) {
    }

    @Override
    public void onSpeaking(VolumeInfo volume) {
    }

    @Override
    public void bindRoom(ServerConfig3 room) {
    }

    @Override
    public void onCallInfo(int userId, CallInfo callInfo) {
    }

    @Override
    public void onPackChanged(int userId, PackItem item, int position) {
    }
}
