package unnamed;

import java.util.List;

/**
 * What the room's sing-along overlay (LiveRoomView) is told: errors, the user and list updates,
 * the play state, a waiting or finished song, seat events, and when it is shown and ready.
 */
public interface RoomCallback {
    void onError(boolean fatal, String msg);

    void onUserUpdate(ApiResult info, GroupInfo me, int count);

    void onListUpdated(List<GroupInfo> users);

    void onStateChanged(int state);

    void onWaitingResult(boolean isLoading, GroupInfo user, String songName);

    void onResult(int songId);

    void onSeatEvent(int audioMode, ApiResult seat, ApiResult extra);

    void onShown();

    void onReady();
}
