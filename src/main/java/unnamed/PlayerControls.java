/*
 * Declares four playback operations: release, seekTo with an int, setMuted and play.
 */
package unnamed;

public interface PlayerControls {
    void release();

    void seekTo(int p0);

    void setMuted(boolean p0);

    void play();
}
