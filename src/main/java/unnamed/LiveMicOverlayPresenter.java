package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * The part of a voice room screen that a room mode's layout fills (the room fragment its modes
 * name): it binds the mode's views (the seat list above all), takes the room's seat updates and
 * the mode presenter, and is torn down when the mode's layout is replaced. Room modes
 * (RoomSeatPanel, GameRoomFragment) extend it and add their own views.
 */
public class LiveMicOverlayPresenter {
    /** Set when another room was opened from this one, so the own profile is reloaded on return. */
    public static boolean otherRoomOpened;

    public final KoomView koomView;
    /** The mode's layout root, as bindViews received it. */
    public View hostView;
    public ViewGroup rootLayout;
    /** Where mode controllers put their own views: the layout root when it is a FrameLayout. */
    public FrameLayout overlayContainer;
    public RecyclerView seatList;
    public GridLayoutManager seatLayoutManager;
    /** Set by a subclass before bindViews; bindViews attaches it to the seat list. */
    public ItemAdapter4 seatAdapter;
    /** The mode presenter last handed over, as subclasses record it. */
    public Presenter2<?> currentController;

    public LiveMicOverlayPresenter(KoomView koomView) {
        this.koomView = koomView;
    }

    public KoomView getKoomView() {
        return koomView;
    }

    /**
     * Binds the mode's layout. The seat list is the layout's first RecyclerView (depth first); it
     * gets a grid of four columns and the seat adapter.
     */
    public void bindViews(ViewGroup viewGroup) {
        hostView = viewGroup;
        rootLayout = viewGroup;
        overlayContainer = viewGroup instanceof FrameLayout ? (FrameLayout) viewGroup : null;
        seatList = findRecyclerView(viewGroup);
        if (seatList != null) {
            seatLayoutManager = new GridLayoutManager(viewGroup.getContext(), 4);
            seatList.setLayoutManager(seatLayoutManager);
            if (seatAdapter != null) {
                seatList.setAdapter(seatAdapter);
            }
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The room's seats and their badges, as RoomManager keeps them; the seat adapter shows them. */
    public void updateSeats(List<SeatEntry> seats, int badgeMode, SparseArray<SeatEntry> badges, int seatCount) {
        if (seatAdapter != null) {
            seatAdapter.setData(seats, badgeMode, badges, seatCount);
        }
    }

    /** A new mode presenter was handed over; subclasses attach their controller for it. */
    public <T extends PlayerControls> void onPresenterChanged(Presenter2<T> presenter) {
    }

    /** Hook for a gift sent from the room's gift panel; modes that show gifts override it. */
    public void onGiftSent(ApiResult sender, ApiResult receiver, CallInfo gift, int sendType, boolean isPositive, int msgType) {
    }

    /** Hook for the end of a gift combo; modes that run a combo override it. */
    public void onComboUpdate(int id, String name) {
    }

    public void onResume() {
    }

    /*
     * The room's changes as the room screen (KoomView) passes them on. Each is a hook: the base
     * shows none of them, and a mode whose layout shows that part overrides it.
     */

    public void onRoomJoined() {
    }

    public void onRoomReady() {
    }

    public void onSelfRoleChanged(int role) {
    }

    public void onMicStateChanged(int seatIndex, boolean self, int micState, int position) {
    }

    public void onPanelShown() {
    }

    public void requestSeat(int userId, int seatIndex, int action) {
    }

    public void showAudioError() {
    }

    public void showGiftError(int code, String message) {
    }

    public void showEmoji(int seatIndex, PackItem emoji, int count) {
    }

    public void showRoomPush(JSONObject data) {
    }

    public void showWorldMessage(WorldMessage.Entry entry) {
    }

    public void playComboEffect(int count, int type) {
    }

    public void playCountdownAnimation(CountdownAnimation animation, boolean skip) {
    }

    public void startTimer(int state, long duration, long interval) {
    }

    public void appendMessage(MenuItemState message, boolean scroll) {
    }

    public void updateMessages(ChatMessageList<MenuItemState> messages, boolean scroll) {
    }

    public void notifyMessageChanged(int position) {
    }

    public void updateOnlineCount(int count) {
    }

    public void updateOnlineUsers(List users) {
    }

    public void updateRank(int count, List<ApiResult> users) {
    }

    /** The room's rewards (RoomManager's mRewards) in the given mode and type. */
    public void setRewardLayout(int mode, int type, List<? extends Order> rewards, int badgeMode) {
    }

    public void updateRoomInfo(ServerConfig3 room) {
    }

    public void updateRoomLevel(ServerConfig3 room) {
    }

    public void updateBadges(int badgeMode, SparseArray<SeatEntry> badges, boolean changed) {
    }

    public void updateSelfSeat(ApiResult user) {
    }

    public void setSelfSpeaking(Boolean speaking) {
    }

    public void updateSpeaking(VolumeInfo info) {
    }

    public void updateActivityBanner(ActivityBanner banner) {
    }

    public void updateChatLimit(int limit) {
    }

    /** The room's countdown record (RoomManager's mCountdown). */
    public void updateSoundFlow(StatsRecord countdown) {
    }

    /** The room's game config changed; modes read it from RoomManager.getGameConfig(). */
    public void updateRetryView() {
    }

    public void showBanner() {
    }

    public void updateEntryIcon(EntryInfo entryInfo) {
    }

    public void updateTurntable() {
    }

    public void updateDetailedBanner() {
    }

    public void updateEventState() {
    }

    public void updateLuckyGift() {
    }

    public void updateProgressBanner() {
    }

    public void show() {
    }

    public void showError(boolean fatal, String message) {
    }

    public void setStatus(int status) {
    }

    public void updateList(List<GroupInfo> users) {
    }

    public void onCardReady() {
    }

    /* The room game's turns as the room screen passes them on; game modes override them. */

    public void onGameStart() {
    }

    public void onGamePaused() {
    }

    public void onGameReset() {
    }

    public void onGameEnd() {
    }

    public void onGameOver() {
    }

    public void onRoundStart() {
    }

    public void onRoundChanged(int round) {
    }

    public void onCountdown(int seconds) {
    }

    public void onScoreChanged(int first, int second) {
    }

    public void onPlayerTurn(int position) {
    }

    public void onPlayerOut(int position) {
    }

    public void onSeatClick(View view, int position) {
    }

    public void onUserLeft(ApiResult user) {
    }

    public void onUsersChanged(int type, ArrayList<ApiResult> users) {
    }

    public void onVolumeChanged(int level) {
    }

    public void setMuted(boolean muted) {
    }

    public void setGameVisible(boolean visible) {
    }

    /* The game's results, actions, messages and effects as the room screen passes them on. */

    public void onGameResult(GameResult result) {
    }

    public void onPlayerAction(PlayerAction action, int position) {
    }

    public void onGameMessage(GameMessage message) {
    }

    /** The controller of the game this mode runs; the base runs none. */
    public GameController getGameController() {
        return null;
    }

    /** A face a user sent, index being the result of a random face. */
    public void showFace(int uid, FaceItem face, int index) {
    }

    public void onRankUpdated(RankInfo rank) {
    }

    public void onGiftEffect(GiftEffect effect) {
    }

    public void onScoresUpdated(int round, int total, List<Score> scores, int mode) {
    }

    /** The mode's panel that the seat toggle shows and hides: the seat list. */
    public View getPanelView() {
        return seatList;
    }

    /** The view dimming the room behind the panel, where a mode's layout has one; the base has none. */
    public View getPanelMaskView() {
        return null;
    }

    /** The room screen stopped (its onStop). */
    public void onHostStop() {
    }

    /** The room screen lets go of the room (its detach); destroy follows when the layout goes. */
    public void onDetach() {
    }

    /** Runs the block on the main thread: now when called there, else posted. */
    public void runOnMainThread(Function0<?> block) {
        MainThreadPoster.runOnMain(block::invoke);
    }

    /** Unhooks the seat list from its adapter and drops the views; the presenter is not used again. */
    public void destroy() {
        if (seatList != null) {
            seatList.setAdapter(null);
        }
        seatList = null;
        seatLayoutManager = null;
        overlayContainer = null;
        rootLayout = null;
        hostView = null;
        currentController = null;
    }

    /** Gifts queued for the seat animations, made on first use (see getCacheGiftsOf). */
    private List<GiftCacheEntry> cacheGifts;

    /** The presenter's gift queue; a synchronized list, since gifts arrive off the main thread. */
    public static synchronized List<GiftCacheEntry> getCacheGiftsOf(LiveMicOverlayPresenter presenter) {
        if (presenter.cacheGifts == null) {
            presenter.cacheGifts = java.util.Collections.synchronizedList(new ArrayList<GiftCacheEntry>());
        }
        return presenter.cacheGifts;
    }

    /** One queued gift: the room user it came from and the call that carried it. */
    public static final class GiftCacheEntry {
        public final ApiResult user;
        public final CallInfo callInfo;

        public GiftCacheEntry(ApiResult user, CallInfo callInfo) {
            this.user = user;
            this.callInfo = callInfo;
        }
    }
}
