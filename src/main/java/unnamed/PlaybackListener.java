/*
 * Receives buffered, current and seek positions as longs, along with cancel, finish and stop
 * events.
 */
package unnamed;

public interface PlaybackListener {
    void onBufferUpdate(long bufferedPosition);

    void onCancel();

    void onFinish();

    void onPositionChanged(long currentPosition);

    void onSeekTo(long seekPosition);

    void onStop();
}
