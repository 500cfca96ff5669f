/*
 * Interface for a playback controller: position query, progress reports with duration and speed,
 * stop and dismiss.
 */
package unnamed;

public interface PlaybackController {
    void dismiss();

    long getPosition();

    void onProgress(long progress, long duration, float playbackSpeed);

    void stop();
}
