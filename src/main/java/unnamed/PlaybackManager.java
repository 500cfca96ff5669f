package unnamed;

/**
 * The app's shared music playback state. A video that starts playing marks it paused, so the
 * music gives way to the video.
 */
public final class PlaybackManager {
    private static final PlaybackManager INSTANCE = new PlaybackManager();
    public boolean paused;

    private PlaybackManager() {
    }

    public static PlaybackManager getInstance() {
        return INSTANCE;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
