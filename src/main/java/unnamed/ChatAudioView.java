package unnamed;

import java.util.List;

/**
 * The screen that the room's sing-along presenter drives: it is shown and dismissed, and gets the
 * playback state, the song list, the playable range, download progress, mute changes and results.
 */
public interface ChatAudioView {
    void show();

    void dismiss();

    void updateState(PlaybackState state);

    void onTopicsLoaded(List<ViewportState> topics, Object extra);

    void updateRange(int start, int end);

    void showProgress(int progress);

    void onMuteChanged(Boolean muted);

    void showResult(String text, int code);
}
