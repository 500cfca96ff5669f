package unnamed;

import org.json.JSONObject;

import java.util.List;

/**
 * The panel that the room's sing-along presenter drives (LiveRoomPanel): besides the player
 * controls (play shows it, release dismisses it, seekTo gives download progress, setMuted the
 * mute state), it gets the song list, the playable range, the playback state and results.
 */
public interface ChatAudioView extends PlayerControls {
    void onMembersLoaded(List<ViewportState> topics, JSONObject extra);

    void onCountChanged(int start, int end);

    void onRoomStateChanged(ChatAudioPresenter.PlaybackState state);

    void sendChatMessage(String text, int code);
}
