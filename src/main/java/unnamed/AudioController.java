package unnamed;

/**
 * The singer's side of a sing room (SingRoomPresenter): it tells its listener the position reached
 * in the song and the singing score, and keeps whether the singer's track is muted (paused).
 */
public final class AudioController {

    /** Hears the song position (ms) and the score of the singing. */
    public interface Listener {
        void onPositionChanged(int currentTime);

        void onScoreChanged(float score);
    }

    private Listener listener;
    private boolean muted;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /** Drops the listener; nothing is reported after this. */
    public void release() {
        listener = null;
    }
}
