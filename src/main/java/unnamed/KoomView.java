package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import java.util.List;

import recoed.revocation.damnionic.cmshow.inbound.LuckyDogTimingTaskManagerView;

/**
 * The screen of a voice room, as RoomManager and the room panels drive it: RoomManager attaches
 * the screen and tells it each change of the room.
 */
public interface KoomView extends ActivityCallback {
    FragmentActivity getActivity();

    void finish();

    void showLoading();

    void hideLoading();

    void showToast(int resId);

    void showToast(CharSequence text);

    void setLocked(boolean locked);

    void bindModePresenter(RoomModePresenter presenter);

    void onRoomJoined();

    void onRoomReady();

    void onRoomEvent(int type, JSONObject data);

    void onSelfRoleChanged(int role);

    void onMicStateChanged(int seatIndex, boolean self, int micState, int position);

    void onSeatAction(ApiResult user, int position, int action);

    void onPanelShown();

    void showUserCard(ApiResult user);

    void requestSeat(int userId, int seatIndex, int action);

    void showAudioError();

    void showErrorDialog(String title, String message);

    void showExitDialog(String message, boolean finish);

    void showPasswordDialog(boolean hasPassword);

    void showInviteDialog(ApiResult user, int roomId);

    void showEmoji(int seatIndex, PackItem emoji, int count);

    void showLuckyTask(LuckyDogTimingTaskManagerView.Task task);

    void showRoomPush(JSONObject data);

    void showWorldMessage(WorldMessage.Entry entry);

    void playComboEffect(int count, int type);

    void playCountdownAnimation(CountdownAnimation animation, boolean skip);

    void startTimer(int state, long duration, long interval);

    void appendMessage(MenuItemState message, boolean scroll);

    void updateMessages(ChatMessageList<MenuItemState> messages, boolean scroll);

    void updateOnlineCount(int count);

    void updateOnlineUsers(List users);

    void updateRank(int count, List<ApiResult> users);

    void updateRewards(int mode, int type, List rewards, int badgeMode);

    void updateRoomInfo(ServerConfig3 room);

    void updateRoomLevel(ServerConfig3 room);

    void updateSeats(List seats, int badgeMode, SparseArray<SeatEntry> badges, int seatCount);

    void updateBadges(int badgeMode, SparseArray<SeatEntry> badges, boolean changed);

    void updateSelfSeat(ApiResult user);

    void setSelfSpeaking(Boolean speaking);

    void updateSpeaking(VolumeInfo info);

    void updateActivityBanner(ActivityBanner banner);

    void updateChatLimit(int limit);

    void updateCountdown(StatsRecord countdown);

    void updateGame(GameConfig config);

    /** Opens a room's game inside this screen; info carries the game page's extras. */
    void enterGame(int roomId, Bundle info);

    void updateDetailedBanner();

    void updateEventState();

    void updateLuckyGift();

    void updateProgressBanner();

    void showGiftError(int code, String message);

    void playGiftEffect(ApiResult sender, ApiResult receiver, CallInfo gift, int count, boolean fullScreen, int effectLevel);

    void notifyMessageChanged(int position);

    /** Closes the room screen (RoomManager asks for it when the room is left). */
    void destroy();

    void show();

    void showError(boolean fatal, String message);

    void setStatus(int status);

    void updateList(List<GroupInfo> users);

    void showUserInfo(ApiResult user);

    void onCardReady();

    /** Shows call effects over this screen; null when the screen has none. */
    EffectRenderer getEffectRenderer();
}
