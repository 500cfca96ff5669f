package unnamed;

import android.media.MediaPlayer;

/** Plays one sound of a chat at a time; stop ends and releases it. */
public class MediaPlayerHelper {
    public MediaPlayer player;

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // Not started yet: nothing to stop.
            }
            player.release();
            player = null;
        }
    }
}
