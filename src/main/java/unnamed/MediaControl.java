/*
 * Declares playback queries for playing state, volume, position and duration, plus release.
 */
package unnamed;

public interface MediaControl {

    boolean isPlaying();

    int getVolume();

    void release();

    int getPosition();

    int getDuration();
}
