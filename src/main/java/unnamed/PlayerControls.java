/*
 * Declares basic media player controls: play, seek, mute and release.
 */
package unnamed;

public interface PlayerControls {
    void release();

    void seekTo(int position);

    void setMuted(boolean muted);

    void play();
}
