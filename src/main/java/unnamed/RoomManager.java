/*
 * Keeps the state of the room the user is in (seats, mic queue, online list, chat items, ranks,
 * badges) and turns room callbacks into that state and into screen updates. Callbacks change
 * fields, then post numbered messages to mHandler on the main looper, whose handleMessage reads
 * the current fields and calls the attached KoomView; chat items are built on mWorkerHandler's own
 * thread. openRoomInternal stores a room and starts its activity, attachView joins it through
 * joinRoom, onStateChanged marks it active and picks a mode presenter, and exitRoom resets
 * everything. Audio starts and stops on a background executor, serialized by a lock on
 * mAudioStarted.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.util.SparseLongArray;
import android.view.View;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import recoed.revocation.about.accept.anim.TextLayer;
import recoed.revocation.damnionic.cmshow.inbound.LuckyDogTimingTaskManagerView;
import recoed.revocation.damnionic.cmshow.kebab.IFlyVoiceWakeuperActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.moat.YYTextSentinelService;
import recoed.whittaker.derived.reduction.AlbumDetailViewControllerView;
import recoed.whittaker.derived.reduction.ExtremeWeatherItemView;

public final class RoomManager implements BoardEventListener, Handler.Callback, EventDispatcher2.Listener,
        YYTextSentinelService.Callback, AudioEventListener {
    /**
     * Category numbers that loadMenuItems adds beside the menu items. The set is also the lock
     * under which both static collections are cleared and refilled.
     */
    public static final ArraySet sGiftTypes = new ArraySet<>();
    /**
     * RoomModelInfo entries built by newModeItem in loadMenuItems on a background thread when the
     * class loads. Each rebuild clears the list first, so repeated calls do not pile up
     * duplicates.
     */
    public static final ArrayList sMenuItems = new ArrayList<>();
    /**
     * Width and height in pixels of the inline image spans that EmojiParser.toImageSpan puts into
     * chat text, computed once from 19.33 dp.
     */
    public static final int sAvatarSize = DensityUtils2.dp(19.33F);
    /**
     * Log tag passed to the logger calls throughout the class, built once through StringDecoder.
     */
    public static final String TAG = StringDecoder.decode("KD0CQQwvAAIE=");
    /**
     * Set to true by openRoomInternal just before it starts the room activity.
     */
    public static boolean sVoiceActive = false;
    public static int sLastState = -1;
    /**
     * Ids of joined users for whom a host reminder is waiting on worker message 5. It is created
     * on first use in onUserJoined. An id leaves it in onUserLeft or when the reminder fires, and
     * exitRoom sets the field back to null. The reminder is shown only while its id is still here,
     * so a user who leaves within the 90 seconds gets none.
     */
    public HashSet mNotifiedIds;
    /**
     * The attached room screen, or null. attachView sets it; resetView and exitRoom clear it.
     * Callbacks arrive on several threads, so most paths copy it into a local and test that local
     * for null before use.
     */
    public KoomView mView;
    /**
     * The room being shown. exitRoom replaces it with a fresh ServerConfig3 rather than null, so a
     * room id of 0 or less marks that no room is open; hasRoom and getOrCreateRoom test for
     * exactly that.
     */
    public ServerConfig3 mRoom;
    /**
     * True between attachView and resetView or exitRoom. The send helpers drop main-handler
     * messages while it is false, and several callbacks put a message into mMessageQueue instead.
     */
    public boolean mAttached;
    /**
     * Online count from onCodeReceived. onStateChanged writes it into the room as at least 1, and
     * exitRoom copies it into the room before recording the room in history.
     */
    public int mOnlineCount;
    /** The uid that user cards mark with the visitor tag; nothing in the code sets it yet. */
    public int visitorId;
    /**
     * Password passed to the last joinRoom. retryJoin reuses it, and onStateChanged saves it for
     * the room when it is non-empty. Error 513 in handleErrorMessage clears the saved copy.
     */
    public String mPassword;
    public String mCurrentResource;
    /**
     * Rank figures from onRankChanged. mRankCount and mRankUsers reach the screen through message
     * 1267.
     */
    public int mRankCount;
    public ArrayList<ApiResult> mRankUsers;
    /**
     * Copy of the list from onEntriesLoaded, or null when none arrived. Its size picks the layout
     * arguments in message 1269: 4 entries give 2 and 1, and 2 entries give 2 and 2.
     */
    public ArrayList mRewards;
    /**
     * Minutes counted by mRefresher since the room became active. onStateChanged resets it to 0,
     * and mRefresher stops reposting once it reaches 5.
     */
    public int mRefreshTicks;
    public int mRankTotal;
    /**
     * Flag from room event type 4; a value of 1 also adds a chat item of type 34.
     */
    public int mNoticeFlag;
    /**
     * Countdown data from room event type 15. It stays null until an event arrives with a count
     * above 0; later events then update that same object.
     */
    public ProfileConfig mLuckyGift;
    /** The room's turntable entry, shown by the game dialog for states 1 and 2. */
    public StatusEntry turntableInfo;
    /**
     * Mic effects keyed by user id. onSlotsUpdated clears and refills the whole map, and
     * getMicEffect reads it.
     */
    public final SparseArray<ServerConfig> mMicEffects = new SparseArray<>();
    public final GameConfig mGameConfig = new GameConfig();
    public final RoomEventState mEventState = new RoomEventState();
    public final RoomEntrySource mEntrySource = new RoomEntrySource();
    /**
     * True while the audio channel is joined. The object is also the monitor for startAudio and
     * stopAudio, so a start and a stop running on two executor threads never interleave.
     * stopAudio's getAndSet lets the teardown run once per start.
     */
    public final AtomicBoolean mAudioStarted = new AtomicBoolean(false);
    /**
     * Main-handler messages held back while no screen is attached or the app is in the background.
     * flushPending sends them in order and empties the list. onRoomResult, onProgress and
     * onLabelChanged clear it before adding, so only their latest message waits.
     */
    public final LinkedList mMessageQueue = new LinkedList<>();
    /**
     * Per user id, the elapsedRealtime in ms when onMessage last reported that unseated speaker.
     * SparseLongArray.get returns 0 for an unknown id, so the first report for a user passes the
     * 60 second check. stopAudio clears it.
     */
    public final SparseLongArray mLastInviteTimes = new SparseLongArray();
    /**
     * mMuted is the requested local mute that setMuted applies. mMutedBefore holds mMuted as it
     * was when the first pause token arrived, and worker message 3 restores it once the last token
     * is removed.
     */
    public boolean mMuted = false;
    public boolean mMutedBefore = false;
    /**
     * Badge mode and text from onSeatEntriesLoaded and onRangeChanged. Message 1291 sends the mode
     * and mSeatBadges to the screen.
     */
    public int mBadgeMode = 0;
    public String mBadgeText = "";
    /**
     * Chat restriction from onStatusChanged. With 0 everyone may send; with any other value
     * checkPermission refuses non-managers. A status of 2 is never stored here: it clears the chat
     * list instead.
     */
    public int mChatLimit = 0;
    /**
     * Seat badges keyed by seat index. Each entry's value is parsed from its raw text when it
     * arrives.
     */
    public final SparseArray<SeatEntry> mSeatBadges = new SparseArray<>();
    /**
     * Tokens passed to pauseAudio. Audio stays stopped while any token is present, and startAudio
     * refuses to join while the list is non-empty. The list is synchronized because the worker
     * thread edits it while an executor thread reads it in startAudio.
     */
    public final List<Object> mPauseTokens = Collections.synchronizedList(new ArrayList<>());
    /**
     * Per user id, the elapsedRealtime in ms when onMessage last heard that user. A user missing
     * from a batch keeps the entry for up to 500 ms before a zero-volume update is sent.
     */
    public final SparseLongArray mSpeakingTimes = new SparseLongArray();
    /**
     * String user ids fetched by loadSpecialUsers. showDecoratedText shows a notice with several
     * targets only when one of them is in this list.
     */
    public final ArrayList mSpecialUserIds = new ArrayList<>();
    /**
     * Countdown figures from room event type 6, drawn on the screen by message 1276.
     */
    public final StatsRecord mCountdown = new StatsRecord();
    public final ActivityBanner mActivityBanner = new ActivityBanner();
    /**
     * Banner data from room events 17 and 19. Both stay null until the first such event, and join,
     * disconnect and exit set them back to null.
     */
    public ProgressBanner mProgressBanner = null;
    public DetailedProgressBanner mDetailedBanner = null;
    /**
     * Number of seat slots that onRoomResult builds. A config that reports 0 seats is treated as
     * 8, and exitRoom restores 8.
     */
    public int mSeatCount = 8;
    /**
     * Seated users keyed by user id, not by seat index. onRoomResult rebuilds it. onMessage and
     * handleChatMessage test membership to decide whether an event goes to the seat view or to the
     * mode presenter.
     */
    public final SparseArray<ApiResult> mSeatUsers = new SparseArray<>();
    /**
     * Online users from onListChanged. sendChat searches it for the current user when
     * getCurrentUser returns null.
     */
    public final ArrayList mOnlineUsers = new ArrayList<>();
    /**
     * Mode type of the room config. Type 1 selects the SingRoomPresenter in onStateChanged and
     * onRoomConfig, and closeRoom checks it before refusing to close while a song is being sung.
     */
    public int mRoomType = 0;
    /**
     * True when no room is active. onStateChanged is the one place that sets it false;
     * onDisconnected, exitRoom, onLabelChanged and onProgress for the current user set it true
     * again.
     */
    public boolean mIdle = true;
    /**
     * Queue users and their states, kept as parallel lists that onBatchUpdated replaces whole.
     * isSeatUsed and isSeatState read the states by index.
     */
    public final ArrayList mQueueUsers = new ArrayList<>();
    public final ArrayList mQueueStates = new ArrayList<>();
    /**
     * One SeatEntry per seat slot, in seat order, rebuilt by onRoomResult with mSeatCount entries.
     * getSeatUsers maps it to the user on each slot.
     */
    public final ArrayList mSeats = new ArrayList<>();
    /**
     * Reconnect attempts after onDisconnected. The values 0 to 2 trigger a retry, so the fourth
     * disconnect in a row shows the error. onStateChanged and exitRoom reset it to 0.
     */
    public int mRetryCount = 0;
    /**
     * Presenter for the current room mode. switchRoomState destroys and replaces it, and exitRoom
     * puts a DefaultModePresenter back. Every assignment in this class is a new object, so callers
     * use the field without a null check.
     */
    public Presenter2 mModePresenter = new DefaultModePresenter();
    /**
     * Runs once a minute after onStateChanged when a welcome or an invite is pending for the room.
     * The tick count goes from 1 to 5: tick 1 handles a pending welcome, tick 5 a pending invite,
     * and ticks 2 to 4 only repost.
     */
    public final Runnable mRefresher = new Runnable() {
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            RoomManager manager = RoomManager.this;
            // nextRefreshTick post-increments, so on the first run the count goes from 0 to 1 and
            // refreshTicksOf then reads 1.
            nextRefreshTick(manager);
            int ticks = refreshTicksOf(manager);
            if (ticks != 1) {
                if (ticks == 5) {
                    manager.ensureRoom();
                    // At tick 5, with a room active, a pending invite is cleared and its dialog
                    // shown. In mode 10 the invite is cleared without a dialog.
                    if (manager.mView != null && !manager.mIdle
                            && ConversationManager.getInstance().hasPendingInvite(manager.mRoom.getRoomId())) {
                        ConversationManager.getInstance().clearPendingInvite(manager.mRoom.getRoomId());
                        if (modePresenterOf(manager).getMode() == 10) {
                            // This return also skips the repost below, which at tick 5 would not
                            // happen anyway.
                            return;
                        }
                        manager.mView.showInviteDialog(null, manager.mRoom.getRoomId());
                    }
                }
            } else {
                manager.ensureRoom();
                // At tick 1 a pending welcome becomes a chat item of type 14, but only in rooms
                // with fewer than 5 users online.
                if (manager.mOnlineCount < 5 && !manager.mIdle
                        && ConversationManager.getInstance().hasPendingWelcome(manager.mRoom.getRoomId())) {
                    ConversationManager.getInstance().clearPendingWelcome(manager.mRoom.getRoomId());
                    manager.addMessage(new MenuItemState(null, null, "", 14), true);
                }
            }
            // Reposts while the count is below 5, so the runnable runs at minutes 1 to 5 and then
            // stops. resetView, exitRoom and onDisconnected also remove it.
            if (manager.mHandler != null && refreshTicksOf(manager) < 5) {
                manager.mHandler.postDelayed(this, 60000L);
            }
        }
    };
    /**
     * Chat items shown by the room screen. addMessage appends to the end, and the screen gets each
     * new item through message 1243 or the whole list through 1285.
     */
    public final ChatMessageList<MenuItemState> mMessages = new ChatMessageList<>();
    /**
     * Main-looper handler whose messages go to this class's handleMessage; every screen update
     * passes through it.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper(), this);
    /**
     * Handler on the worker HandlerThread started in the constructor. Runnables posted to it build
     * chat items one at a time, and its own handleMessage covers codes 1 to 5 for audio resume and
     * pause, the inviter check and delayed reminders.
     */
    public final Handler mWorkerHandler;

    static {
        // The menu list is built once, on a background thread, when the class loads.
        loadMenuItems();
    }

    /**
     * Handles message 1246 from onDetailedUpdate. A gift sent by the current user that came back
     * with a non-zero error code shows that error; any other gift plays its effect between sender
     * and receiver, with the count, full-screen flag and effect level taken from the event.
     */
    private void dispatchGiftToView(Message message) {
        AloStatic.AlO_PACK += 31;
        GiftEvent event = (GiftEvent) message.obj;
        CallInfo gift = event.gift;
        ApiResult fromUser = event.fromUser;
        ApiResult toUser = event.toUser;
        int count = event.count;
        int errorCode = event.errorCode;
        String errorText = event.errorText;
        boolean fullScreen = event.fullScreen;
        int effectLevel = event.effectLevel;
        if (fromUser != null && fromUser.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()
                && errorCode != 0) {
            KoomView panel = mView;
            if (panel != null) {
                panel.showGiftError(errorCode, errorText);
            }
        } else {
            KoomView panel = mView;
            if (panel != null) {
                panel.playGiftEffect(fromUser, toUser, gift, count, fullScreen, effectLevel);
            }
        }
    }

    /**
     * Rebuilds the static menu list on a background executor. It first adds categories 0, 3, 8, 9
     * and 10 and one mode item of type 2; outside region types 3 and 4 it also adds category -1
     * and an item of type 1. An exception ends the rebuild silently and leaves whatever was added
     * so far.
     */
    public static void loadMenuItems() {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                try {
                    Set set = RoomManager.sGiftTypes;
                    synchronized (set) {
                        ArrayList list = RoomManager.sMenuItems;
                        list.clear();
                        set.clear();
                        set.add(0);
                        set.add(3);
                        set.add(8);
                        set.add(9);
                        set.add(10);
                        list.add(newModeItem(2, 0, Profile24XYPHProfileServiceRouter.getStr(R.string.akg), "",
                                R.drawable.afv));
                        int regionType = AccountConfigManager.getRegionType();
                        if (regionType != 3 && regionType != 4) {
                            set.add(-1);
                            list.add(newModeItem(1, -1, Profile24XYPHProfileServiceRouter.getStr(R.string.atr),
                                    "", R.drawable.ag5));
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Asks the room binder, when there is one, to hide the room. exitRoom calls this last, and
     * failures are ignored.
     */
    private void unbindService() {
        AloStatic.AlO_PACK += 31;
        AsyncBuglyLogger.logInfo(TAG, "unBindKRoomService @");
        try {
            YYTextSentinelService.RoomBinder binder = Profile24XYPHProfileServiceRouter.get().getRoomBinder();
            if (binder != null) {
                binder.hideRoom();
            }
        } catch (Exception ignored) {
        }
    }

    public static void appendMessage(RoomManager manager, MenuItemState item) {
        manager.appendMessage(item);
    }

    public static int refreshTicksOf(RoomManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.mRefreshTicks;
    }

    private static void saveRoomHistory(ServerConfig3 room) {
        AloStatic.AlO_PACK += 31;
        RoomHistory.getInstance().add(room);
    }

    /**
     * Returns the count from before the increment. mRefresher ignores the return value and reads
     * the new count through refreshTicksOf.
     */
    public static int nextRefreshTick(RoomManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.mRefreshTicks++;
    }

    private void appendMessage(MenuItemState item) {
        AloStatic.AlO_PACK += 31;
        addMessage(item, true);
    }

    public static Presenter2 modePresenterOf(RoomManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.mModePresenter;
    }

    /**
     * Adds the room to RoomHistory; exitRoom calls this on a background executor.
     */
    public static void recordRoom(ServerConfig3 room) {
        saveRoomHistory(room);
    }

    public static GameConfig gameConfigOf(RoomManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.mGameConfig;
    }

    public static RoomEntrySource entrySourceOf(RoomManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.mEntrySource;
    }

    public static void dispatchDecoratedText(RoomManager manager, JSONObject data) throws JSONException {
        AloStatic.AlO_PACK += 31;
        manager.showDecoratedText(data);
    }

    public static void dispatchRewardNotice(RoomManager manager, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        manager.handleRewardNotice(data);
    }

    public static RoomEventState eventStateOf(RoomManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.mEventState;
    }

    /**
     * Returns the live seat list, not a copy. The self-seat lookup on the worker thread reads it
     * through here.
     */
    public static List seatsOf(RoomManager manager) {
        AloStatic.AlO_PACK += 31;
        return manager.mSeats;
    }

    /**
     * Called by onStateChanged once the room is active. Without a room binder nothing is shown;
     * with one, loadRoomAvatar fetches the cover and hands it to the binder.
     */
    private void bindService() {
        AloStatic.AlO_PACK += 31;
        AsyncBuglyLogger.logInfo(TAG, "bindKRoomService @");
        if (Profile24XYPHProfileServiceRouter.get().getRoomBinder() != null) {
            loadRoomAvatar();
        }
    }

    /**
     * Turns a reward notice into chat items of type 46, one per listed item, and sends the tracked
     * event once per item. Nothing happens in review mode, when the JSON does not parse into a
     * notice, or when the item list is missing or empty.
     */
    private void handleRewardNotice(JSONObject data) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
            return;
        }
        RewardNotice notice = JsonUtils.fromJson(data.toString(), RewardNotice.class);
        TrackedEvent event = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4UGRAfAU8Y="))
                .addParam(StringDecoder.decode("EBYeWgQBAR8VGxcccRUJAAY=="), StringDecoder.decode("i9D5y9ntiNTdlf3Q=")).build();
        if (notice != null && notice.getItems() != null && !notice.getItems().isEmpty()) {
            // Title and subtitle are set on the shared notice before any cloning, so every clone
            // carries them.
            notice.setTitle(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.kg),
                    notice.getUserName(), notice.getActivityName()));
            notice.setSubtitle(Profile24XYPHProfileServiceRouter.getStr(R.string.kh));
            for (int index = 0; index < notice.getItems().size(); index++) {
                MenuItemState item = new MenuItemState(new ApiResult(), new ApiResult(), "", 46);
                // Each item gets its own clone, so setting the description and rate below leaves
                // the items added earlier unchanged.
                RewardNotice copy = (RewardNotice) notice.clone();
                int amount = ((RewardNotice.Item) copy.getItems().get(index)).getAmount();
                float rate = ((RewardNotice.Item) copy.getItems().get(index)).getRate();
                String amountText = StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.ke),
                        StringUtils.formatAmount(amount, ""));
                String description = StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.kf),
                        amountText);
                SpannableStringBuilder builder = new SpannableStringBuilder(description);
                // The amount is coloured only where its formatted text appears in the description.
                // If the description does not contain it, start is -1 and the text stays plain.
                int start = description.indexOf(amountText);
                if (start >= 0) {
                    builder.setSpan(new ForegroundColorSpan(Profile24XYPHProfileServiceRouter.getColorValue(R.color.ct)),
                            start, amountText.length() + start, 33);
                }
                copy.setDescription(builder);
                // English symbols keep the rate's decimal separator independent of the device
                // locale; the pattern itself comes from StringDecoder.
                DecimalFormat format = new DecimalFormat(StringDecoder.decode("QEFODQ==="));
                format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                copy.setRate(format.format(rate));
                item.payload = copy;
                addMessage(item, true);
                event.send();
            }
        }
    }

    /**
     * Builds a styled notice from a JSON list of parts and adds it as a chat item. Mode 10 and
     * review mode skip it. Any exception, including a bad colour or a missing parts field, drops
     * the whole notice.
     */
    private void showDecoratedText(JSONObject data) throws JSONException {
        AloStatic.AlO_PACK += 31;
        try {
            if (mModePresenter.getMode() == 10) {
                return;
            }
            if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
                return;
            }
            String targets = data.optString(StringDecoder.decode("FAcEWgQgBgMV="));
            if (!StringFormatter.isBlank(targets)) {
                // Worked case: with targets "7,9" and mSpecialUserIds holding "9", the loop breaks
                // at index 1 and the notice is shown. With targets "7,9" and neither id listed,
                // the loop runs out and the method returns.
                String[] targetList = targets.split(",");
                int length = targetList.length;
                boolean single = length == 1;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        // a single target is shown to everyone, otherwise only to listed users
                        if (!single) {
                            return;
                        }
                        break;
                    }
                    if (mSpecialUserIds.contains(targetList[index])) {
                        break;
                    }
                    index++;
                }
            }
            // An absent parts field gives optString's empty string, which JSONArray rejects, so
            // the catch drops the notice.
            JSONArray parts = new JSONArray(data.optString(StringDecoder.decode("CRwCQA===")));
            int partCount = parts.length();
            SpannableStringBuilder content = SpannableStringBuilder.valueOf("");
            // Parts are appended in order: coloured text for the text type, an image span of
            // sAvatarSize for the image type, and the raw text for any other type.
            for (int index = 0; index < partCount; index++) {
                JSONObject part = parts.getJSONObject(index);
                String type = part.optString(StringDecoder.decode("FxYdSw==="), "");
                String text = part.optString(StringDecoder.decode("AAADWgQCGw==="), "");
                if (StringDecoder.decode("FxcZ=").equalsIgnoreCase(type)) {
                    String colorValue = part.optString(StringDecoder.decode("AAABQRM=="), "");
                    if (StringFormatter.isBlank(colorValue)) {
                        content.append(text);
                    } else {
                        SpannableString colored = SpannableString.valueOf(text);
                        // A colour value without the expected prefix is passed through a format
                        // pattern before parseColor. A value that parseColor cannot read throws,
                        // and the catch drops the notice.
                        if (!colorValue.startsWith(StringDecoder.decode("QA==="))) {
                            colorValue = StringFormatter.format(StringDecoder.decode("QEoe="), colorValue);
                        }
                        colored.setSpan(new ForegroundColorSpan(Color.parseColor(colorValue)), 0, colored.length(), 33);
                        content.append(colored);
                    }
                } else if (StringDecoder.decode("CgIK=").equalsIgnoreCase(type)) {
                    int size = sAvatarSize;
                    content.append(EmojiParser.toImageSpan(text, size, size, R.drawable.an0));
                } else {
                    content.append(text);
                }
            }
            // A blank link gives a chat item of type 1 and a non-blank link type 41. The notice
            // object rides along as the payload, and its id goes into the tracked event.
            SystemNotice payload = SystemNotice.fromJson(data);
            MenuItemState item = new MenuItemState(new ApiResult(), new ApiResult(), content,
                    StringFormatter.isBlank(payload.link) ? 1 : 41);
            item.payload = payload;
            addMessage(item, true);
            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4UGRAfAU8Y="))
                    .addParam(StringDecoder.decode("DQAZRwIJMAQYAhE=="), String.valueOf(payload.id)).build().send();
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles message 1239 by the code in arg2. 408 goes to onDisconnected and so into the retry
     * path. 513 clears the saved password and asks for one again. 501 and 502 show fixed texts.
     * 500 and 510 leave the switch and show the exit dialog with the message text. Any other code
     * shows the error dialog with that text. Code 502 and the default also stop a running audio
     * recording first.
     */
    private void handleErrorMessage(Message message) {
        AloStatic.AlO_PACK += 31;
        String text = (String) message.obj;
        int type = message.arg2;
        if (type != 408) {
            if (type != 510) {
                if (type == 513) {
                    ConversationManager.getInstance().savePassword(mRoom.getRoomId(), "");
                    KoomView view = mView;
                    if (view != null) {
                        // The flag is true when mPassword is non-empty, that is when the failed
                        // attempt carried a password.
                        view.showPasswordDialog(!TextUtils.isEmpty(mPassword));
                    }
                    return;
                }
                switch (type) {
                    case 500:
                        break;
                    case 501: {
                        KoomView view = mView;
                        if (view != null) {
                            view.showExitDialog(Profile24XYPHProfileServiceRouter.getStr(R.string.a1m), true);
                        }
                        return;
                    }
                    case 502: {
                        if (!AudioRecorder.getInstance().idle) {
                            AudioRecorder.getInstance().stopRecording();
                        }
                        KoomView view = mView;
                        if (view != null) {
                            view.showErrorDialog(Profile24XYPHProfileServiceRouter.getStr(R.string.a1n),
                                    Profile24XYPHProfileServiceRouter.getStr(R.string.a2n));
                        }
                        return;
                    }
                    default: {
                        if (!AudioRecorder.getInstance().idle) {
                            AudioRecorder.getInstance().stopRecording();
                        }
                        KoomView view = mView;
                        if (view != null) {
                            view.showErrorDialog(text, Profile24XYPHProfileServiceRouter.getStr(R.string.a2n));
                        }
                        return;
                    }
                }
            }
            KoomView view = mView;
            if (view != null) {
                view.showExitDialog(text, true);
            }
        } else {
            onDisconnected(text);
        }
    }

    /**
     * Redraws the seats together with the badge data, so pending seat redraws (1237) and badge
     * redraws (1291) are removed first; they would only repeat this work.
     */
    private void refreshSeats() {
        AloStatic.AlO_PACK += 31;
        if (mView != null) {
            Handler handler = mHandler;
            handler.removeMessages(1237);
            handler.removeMessages(1291);
            mView.updateSeats(mSeats, mBadgeMode, mSeatBadges, mSeatCount);
        }
    }

    /**
     * Joins with the password that ConversationManager holds for this room; without a screen
     * nothing happens.
     */
    private void refreshRoom() {
        AloStatic.AlO_PACK += 31;
        if (mView != null) {
            joinRoom(ConversationManager.getInstance().getPassword(mRoom.getRoomId()));
        }
    }

    public static RoomManager getInstance() {
        AloStatic.AlO_PACK += 31;
        return InstanceHolder.get();
    }

    /**
     * Stops audio when nobody is seated, the queue is empty and the mode is not 3, or whenever
     * mode -1 is active; otherwise it starts audio. startAudio checks these conditions again,
     * along with the pause tokens, so a start request here can still end without a join.
     */
    private void updateAudioState() {
        AloStatic.AlO_PACK += 31;
        if (mSeatUsers.size() <= 0 && mQueueUsers.isEmpty() && mModePresenter.getMode() != 3
                || mModePresenter.getMode() == -1 && mModePresenter.isActive()) {
            stopAudioAsync();
        } else {
            startAudioAsync();
        }
    }

    @Override
    public void onSlotSelected(int state) {
        AloStatic.AlO_PACK += 31;
        ModelManager2.getInstance().onStateChanged(state);
    }

    /**
     * Room id 520 gets its own icon before the mode is looked at. Modes 3, 8 and 9 each have an
     * icon, and every other mode shares one.
     */
    public int getModeIconRes() {
        AloStatic.AlO_PACK += 31;
        if (getRoomId() == 520) {
            return R.drawable.anl;
        }
        int mode = mModePresenter.getMode();
        if (mode != 3) {
            if (mode != 8) {
                if (mode != 9) {
                    return R.drawable.ank;
                }
                return R.drawable.a5d;
            }
            return R.drawable.anm;
        }
        return R.drawable.ann;
    }

    /**
     * Resumes through worker message 3, so all token bookkeeping stays on the worker thread; the
     * constructor's handler does the work.
     */
    public void resumeAudio(Object token) {
        AloStatic.AlO_PACK += 31;
        Message.obtain(mWorkerHandler, 3, token).sendToTarget();
    }

    /**
     * Pauses audio with the token, exactly as pauseAudio does.
     */
    public void sendInternal(Object token) {
        pauseAudio(token);
    }

    /**
     * Resumes audio with the token, exactly as resumeAudio does.
     */
    public void sendToHandler(Object token) {
        resumeAudio(token);
    }

    public void setCurrentResource(String name) {
        mCurrentResource = name;
    }

    @Override
    public void onDynamicKeyRequest() {
        AloStatic.AlO_PACK += 31;
        AloRoomJ.getDynamicKey();
    }

    public GameConfig getGameConfig() {
        AloStatic.AlO_PACK += 31;
        return mGameConfig;
    }

    /**
     * Fetches the special user ids only when the list is empty and both a token and a positive
     * user id exist. A failed request leaves the list empty, so the next call tries again; a
     * successful one replaces the list.
     */
    public void loadSpecialUsers() {
        AloStatic.AlO_PACK += 31;
        if (mSpecialUserIds.isEmpty() && !TextUtils.isEmpty(Profile24XYPHProfileServiceRouter.get().getToken())
                && Profile24XYPHProfileServiceRouter.get().getUserId() > 0) {
            HttpClient.get(Urls.specialUsers(), new ResponseCallback() {
                @Override
                public void onFailure(int code, String message, int method, Object payload) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(int code, Object body, int method, Object payload) {
                    AloStatic.AlO_PACK += 31;
                    handleResponse(code, (ResponseHolder) body, method, payload);
                }

                public void handleResponse(int code, ResponseHolder<PageList<String>> holder, int method,
                        Object payload) {
                    AloStatic.AlO_PACK += 31;
                    if (holder != null) {
                        Object data = holder.value;
                        if (data != null && ((PageList) data).items != null) {
                            RoomManager.this.mSpecialUserIds.clear();
                            RoomManager.this.mSpecialUserIds.addAll(holder.value.items);
                        }
                    }
                }
            });
        }
    }

    /**
     * Adds the ids of all seat users to the report, with 0 for an empty seat, so seats [A, empty,
     * B] give [A's id, 0, B's id]. The report goes to EventTracker only if at least one seat is
     * taken; the log line is written either way. Only mode -1 with an active presenter reaches
     * this.
     */
    @Override
    public void onConfigLoaded(JSONObject report) {
        AloStatic.AlO_PACK += 31;
        if ((mSeats != null || !mQueueUsers.isEmpty()) && report != null && mModePresenter.getMode() == -1
                && mModePresenter.isActive()) {
            JSONArray userIds = new JSONArray();
            List<ApiResult> users = getSeatUsers();
            boolean hasUser = false;
            for (int index = 0; index < users.size(); index++) {
                if (users.get(index) != null) {
                    userIds.put(users.get(index).getId());
                    hasUser = true;
                } else {
                    userIds.put(0);
                }
            }
            try {
                report.put(StringDecoder.decode("DgYOQggfGw==="), userIds);
            } catch (JSONException ignored) {
            }
            if (hasUser) {
                EventTracker.report(StringDecoder.decode("FQAETQQfGxEVAQ==="), report.toString());
            }
            AsyncBuglyLogger.logInfo(StringDecoder.decode("DAEsWwUFACIEAhsLWg==="), report.toString());
        }
    }

    public Presenter2 getModePresenter() {
        AloStatic.AlO_PACK += 31;
        return mModePresenter;
    }

    /**
     * Replaces the mode presenter unless the requested mode equals the current one, or both the
     * old and new modes count as game modes for RoomModes.isGameMode; in that case the current
     * presenter is kept. Review mode turns a request for 3 into 0. Mode -1 gets the
     * SingRoomPresenter, and unlisted modes get the default presenter.
     */
    public void switchRoomState(int requestedMode) {
        AloStatic.AlO_PACK += 31;
        if (requestedMode == 3 && Profile24XYPHProfileServiceRouter.isReviewMode()) {
            requestedMode = 0;
        }
        if (mModePresenter.getMode() != requestedMode
                && (!RoomModes.isGameMode(requestedMode) || !RoomModes.isGameMode(mModePresenter.getMode()))) {
            mModePresenter.destroy();
            if (requestedMode != -1) {
                if (requestedMode != 3) {
                    switch (requestedMode) {
                        case 8:
                            mModePresenter = new UserRepository();
                            break;
                        case 9:
                            mModePresenter = new ViewPresenter();
                            break;
                        case 10:
                            mModePresenter = new GameModePresenter();
                            break;
                        default:
                            mModePresenter = new DefaultModePresenter();
                            break;
                    }
                } else {
                    // Mode 3 also starts audio and stops any ModelManager2 playback, releasing its
                    // buffer.
                    mModePresenter = new ChatAudioPresenter();
                    startAudioAsync();
                    if (ModelManager2.getInstance().isPlaying()) {
                        ModelManager2.getInstance().stop();
                        AppConfig3.getInstance().releaseBuffer();
                    }
                }
            } else {
                mModePresenter = new SingRoomPresenter();
            }
        }
    }

    /**
     * Replaces the queue users and states with the new lists, a null list counting as empty. It
     * then re-evaluates audio, tells the presenter and looks up the current user's seat again.
     */
    @Override
    public void onBatchUpdated(List<ApiResult> users, List<Integer> states, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        ArrayList queueUsers = mQueueUsers;
        queueUsers.clear();
        ArrayList queueStates = mQueueStates;
        queueStates.clear();
        if (users != null) {
            queueUsers.addAll(users);
        }
        if (states != null) {
            queueStates.addAll(states);
        }
        updateAudioState();
        mModePresenter.onQueueChanged();
        refreshSelfSeat();
    }

    /**
     * With a positive id, returns that one user: first from the seats, then from the queue, and
     * failing both a new ApiResult with the id, seat index -1, and the name and frame from the
     * cached profile if there is one. With 0 or less, returns every queue user, each marked queued
     * = 1, followed by every seated user. The returned list cannot be modified.
     */
    public List<ApiResult> getGiftTargets(int userId) {
        AloStatic.AlO_PACK += 31;
        ArrayList result = new ArrayList<>();
        List<ApiResult> seatUsers = getSeatUsers();
        ArrayList queueUsers = mQueueUsers;
        int index = 0;
        if (userId > 0) {
            for (; index < seatUsers.size(); index++) {
                ApiResult user = seatUsers.get(index);
                if (user != null && user.getId() == userId) {
                    result.add(user);
                    break;
                }
            }
            if (result.isEmpty()) {
                // Iterates a copy of the queue rather than the live list, which other threads
                // replace.
                for (Object candidate : new ArrayList<>(queueUsers)) {
                    ApiResult user = (ApiResult) candidate;
                    if (user != null && user.getId() == userId) {
                        result.add(user);
                        break;
                    }
                }
            }
            if (result.isEmpty()) {
                // getAsync may return null when the profile is not cached yet; the user then
                // carries only the id.
                UserProfile2 profile = ProfileManager.getInstance().getAsync(userId, null, null);
                ApiResult fallbackUser = new ApiResult();
                fallbackUser.setId(userId);
                if (profile != null) {
                    fallbackUser.setNickname(profile.getName());
                    fallbackUser.setDisplayName(fallbackUser.getNickname());
                }
                ApiResult.ResultDetail status = new ApiResult.ResultDetail();
                status.setSeatIndex(-1);
                if (profile != null) {
                    status.setFrame(profile.getRemark());
                }
                fallbackUser.setDetail(status);
                result.add(fallbackUser);
            }
        } else {
            for (Object candidate : new ArrayList<>(queueUsers)) {
                ApiResult user = (ApiResult) candidate;
                if (user != null) {
                    // This marks the shared queue user object itself, not a copy.
                    user.getDetail().queued = 1;
                    result.add(user);
                }
            }
            int size = seatUsers.size();
            for (; index < size; index++) {
                ApiResult user = seatUsers.get(index);
                if (user != null) {
                    result.add(user);
                }
            }
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Detaches the screen and drops every pending main-handler message and callback, including
     * mRefresher and any queued screen updates. The worker handler is left alone.
     */
    public void resetView() {
        AloStatic.AlO_PACK += 31;
        mView = null;
        mAttached = false;
        mModePresenter.detachView();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Rebuilds the seat badges keyed by seat index and, when data is present, reads the badge mode
     * and text. The badge redraw 1291 carries 1 in both arguments when the mode changed. It is
     * sent after 500 ms unless a seat redraw is pending, since refreshSeats draws the badges too.
     */
    @Override
    public void onSeatEntriesLoaded(List<SeatEntry> badges, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        SparseArray<SeatEntry> seatBadges = mSeatBadges;
        seatBadges.clear();
        if (badges != null) {
            for (SeatEntry badge : badges) {
                badge.value = StringFormatter.parseInt(badge.rawValue);
                seatBadges.put(badge.seatIndex, badge);
            }
        }
        int previousMode = mBadgeMode;
        int changed = 0;
        if (data != null) {
            mBadgeMode = data.optInt(StringDecoder.decode("EAcCWQ==="), 0);
            mBadgeText = data.optString(StringDecoder.decode("ABofXAQCDAk=="), "");
        }
        if (previousMode != mBadgeMode) {
            changed = 1;
        }
        Handler handler = mHandler;
        handler.removeMessages(1291);
        if (!handler.hasMessages(1237) && isViewActive()) {
            sendDelayed(Message.obtain(handler, 1291, changed, changed), 500);
        }
    }

    public List<Order> getRewardList() {
        AloStatic.AlO_PACK += 31;
        return mRewards;
    }

    /**
     * Applies the current user's seat to the audio engine, but only after audio has started and
     * not while the user is the stage owner, for whom isOwnerOnStage already sets role 1 and
     * unmutes. Off a seat (null): role 2, muted, playback stopped. On a seat: role 1; muteType 1
     * mutes and stops playback, otherwise a mic state of 1 mutes. A missing detail mutes.
     */
    public void updateMicState(ApiResult user) {
        AloStatic.AlO_PACK += 31;
        if (mAudioStarted.get()) {
            if (isOwnerOnStage()) {
                return;
            }
            if (user == null) {
                AppConfig3.getInstance().setRole(2);
                AppConfig3.getInstance().muteSelf(true);
                if (ModelManager2.getInstance().isPlaying()) {
                    ModelManager2.getInstance().stop();
                    AppConfig3.getInstance().releaseBuffer();
                }
            } else {
                AppConfig3.getInstance().setRole(1);
                ApiResult.ResultDetail status = user.getDetail();
                if (status != null) {
                    if (status.muteType == 1) {
                        AppConfig3.getInstance().muteSelf(true);
                        if (ModelManager2.getInstance().isPlaying()) {
                            ModelManager2.getInstance().stop();
                            AppConfig3.getInstance().releaseBuffer();
                        }
                    } else {
                        AppConfig3.getInstance().muteSelf(status.getMicState() == 1);
                    }
                } else {
                    AppConfig3.getInstance().muteSelf(true);
                }
            }
        }
    }

    @Override
    public void onConnected() {
        AloStatic.AlO_PACK += 31;
        startAudioAsync();
    }

    /**
     * Mic effect for a user id from the map that onSlotsUpdated fills, or null.
     */
    public ServerConfig getMicEffect(int userId) {
        AloStatic.AlO_PACK += 31;
        try {
            return mMicEffects.get(userId);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * True only with a ChatAudioPresenter, an open room, the current user as the presenter state's
     * profile and playState 4. openRoomInternal uses it to refuse switching to another room.
     */
    public boolean isOwnerMode() {
        AloStatic.AlO_PACK += 31;
        RoomModePresenter presenter = mModePresenter;
        boolean result = false;
        if (presenter instanceof ChatAudioPresenter) {
            ChatAudioPresenter audioPresenter = (ChatAudioPresenter) presenter;
            if (isRoomOpen() && Profile24XYPHProfileServiceRouter.get().getUserId() == audioPresenter.state.getProfileId()
                    && audioPresenter.state.playState == 4) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Handles the five subscribed event codes, and only sticky events act. -503 and -502 set the
     * room's lock state when the event's room id matches, then update the screen. 104 and 401 send
     * the user's remark or nickname as extra properties. 3301 removes chat items from blocked
     * users on the worker thread. Exceptions are ignored.
     */
    @Override
    public void onEvent(final EventDispatcher2.Message2 event) {
        AloStatic.AlO_PACK += 31;
        try {
            int code = event.type;
            if (code != -503) {
                if (code != -502) {
                    if (code != 104) {
                        if (code != 401) {
                            if (code == 3301) {
                                mWorkerHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        AloStatic.AlO_PACK += 31;
                                        try {
                                            if (event.sticky) {
                                                // Removes through the iterator so the list is not
                                                // changed under the loop, and redraws the full list
                                                // (1285) only when something was removed.
                                                Iterator<MenuItemState> iterator = RoomManager.this.mMessages.iterator();
                                                boolean removed = false;
                                                while (iterator.hasNext()) {
                                                    MenuItemState item = iterator.next();
                                                    if (item.icon != null
                                                            && BlacklistManager.getInstance().isBlocked(item.icon.getId())) {
                                                        iterator.remove();
                                                        removed = true;
                                                    }
                                                }
                                                if (removed) {
                                                    RoomManager.this.sendMessageIfReady(1285);
                                                }
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                });
                            }
                        } else if (event.sticky && ((Integer) event.extraData).intValue() == 1) {
                            Map props = new ArrayMap<>();
                            props.put(StringDecoder.decode("DQYORQ==="), ProfileManager.getInstance().getCurrentOrDefault().nickname);
                            AloRoomJ.sendUserExtraPropers(Profile24XYPHProfileServiceRouter.get().getUserId(),
                                    JsonUtils.toJson(props));
                        }
                    } else if (event.sticky && !mIdle) {
                        Map props = new ArrayMap<>();
                        props.put(StringDecoder.decode("AhkMWgAe="), ProfileManager.getInstance().getCurrentOrDefault().remark);
                        AloRoomJ.sendUserExtraPropers(Profile24XYPHProfileServiceRouter.get().getUserId(),
                                JsonUtils.toJson(props));
                    }
                } else if (event.sticky) {
                    // For -502 the lock state changes and, when a screen is attached, it shows a
                    // toast, calls setLocked(true) and enables type 18 items through
                    // updateKickMessages(true).
                    ServerConfig3 room = mRoom;
                    if (room != null && room.getRoomId() == ((Integer) event.attachment).intValue()) {
                        mRoom.setLockState(StringDecoder.decode("Ug==="));
                        if (mAttached) {
                            mView.showToast(Profile24XYPHProfileServiceRouter.getStr(R.string.ki));
                            mView.setLocked(true);
                            updateKickMessages(true);
                        }
                    }
                }
            } else if (event.sticky) {
                // -503 does the reverse with setLocked(false) and updateKickMessages(false),
                // guarded here by a null check on the screen rather than by mAttached.
                ServerConfig3 room = mRoom;
                if (room != null && room.getRoomId() == ((Integer) event.attachment).intValue()) {
                    mRoom.setLockState(StringDecoder.decode("Uw==="));
                    ActivityCallback callback = mView;
                    if (callback != null) {
                        callback.showToast(Profile24XYPHProfileServiceRouter.getStr(R.string.hl));
                        mView.setLocked(false);
                        updateKickMessages(false);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onUserUpdated(ApiResult user) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Looks the current user up in AloRoomJ by id. The result can be null, and several callers
     * test for that.
     */
    public ApiResult getCurrentUser() {
        AloStatic.AlO_PACK += 31;
        return AloRoomJ.fetchUser(Profile24XYPHProfileServiceRouter.get().getUserId());
    }

    /**
     * Posts an empty message at once unless one with the same code is already pending or no screen
     * is attached, so repeated calls before the handler runs collapse into one redraw.
     */
    public void sendMessageIfReady(int what) {
        AloStatic.AlO_PACK += 31;
        Handler handler = mHandler;
        if (!handler.hasMessages(what) && mAttached) {
            Message.obtain(handler, what).sendToTarget();
        }
    }

    /**
     * Announces a joined user. The chat items are built on the worker thread; when the screen is
     * active, the lucky task goes to the main handler directly.
     */
    @Override
    public void onUserJoined(final ApiResult joinedUser) {
        AloStatic.AlO_PACK += 31;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ApiResult self;
                boolean selfIsManager;
                try {
                    self = RoomManager.this.getCurrentUser();
                    // If getCurrentUser returns null, isManager throws and the runnable returns
                    // without adding any item.
                    selfIsManager = self.isManager();
                } catch (Exception ignored) {
                    return;
                }
                ApiResult user = joinedUser;
                try {
                    MenuItemState item;
                    // A manager sees an item of type 27 and the tracked event is sent. Others see
                    // a greeting of type 9, whose wording depends on game mode 1 together with
                    // greetingStyle 1.
                    if (selfIsManager) {
                        item = new MenuItemState(user, null, "", 27);
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4UGRAfAU8Y="))
                                .addParam(StringDecoder.decode("EBYeWgQBAR8VGxcccRUJAAY=="),
                                        StringDecoder.decode("hefSytnXhvLhmtvOytn6mdnJ="))
                                .build().send();
                    } else {
                        String text = StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(
                                gameConfigOf(RoomManager.this).mode == 1 && user.getDetail().greetingStyle == 1
                                        ? R.string.b2p : R.string.b2q), user.getDisplayName());
                        item = new MenuItemState(user, null, text, 9);
                    }
                    RoomManager.this.addMessage(item, true);
                    // A non-empty entry effect text adds a second item, of type 24.
                    if (user.getDetail() != null && !TextUtils.isEmpty(user.getDetail().entryEffectText)) {
                        RoomManager.this.addMessage(new MenuItemState(user, null,
                                StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.n1),
                                        user.getDetail().entryEffectText, user.getDisplayName()), 24), true);
                    }
                    // A host gets a reminder of type 43, 90 seconds later through worker message
                    // 5, about a user with pending gifts. The id recorded here must still be in
                    // mNotifiedIds at that time, so onUserLeft cancels the reminder.
                    if (self.isHost() && user.getDetail().pendingGiftCount > 0) {
                        MenuItemState reminder = new MenuItemState(user, user,
                                Html.fromHtml(StringFormatter.format(
                                        Profile24XYPHProfileServiceRouter.getStr(R.string.a41), user.getDisplayName()), 0),
                                43);
                        HashSet notifiedIds = RoomManager.this.mNotifiedIds;
                        if (notifiedIds == null) {
                            notifiedIds = new HashSet<>();
                            RoomManager.this.mNotifiedIds = notifiedIds;
                        }
                        notifiedIds.add(user.getId());
                        Handler handler = RoomManager.this.mWorkerHandler;
                        handler.sendMessageDelayed(Message.obtain(handler, 5, reminder), 90000L);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        ActivityCallback callback = mView;
        if (mAttached && callback != null && callback.isActive()) {
            LuckyDogTimingTaskManagerView.Task task = LuckyDogTimingTaskManagerView.fromUser(joinedUser);
            if (task != null) {
                Message.obtain(mHandler, 1254, task).sendToTarget();
            }
        }
    }

    /**
     * Returns mRoom, first building a new one from AloRoomJ's cached room when mRoom is missing or
     * has id 0 while a room is open. Without a cached room the new ServerConfig3 keeps its
     * defaults.
     */
    public ServerConfig3 getOrCreateRoom() {
        AloStatic.AlO_PACK += 31;
        ServerConfig3 room = mRoom;
        if ((room == null || room.getRoomId() == 0) && isRoomOpen()) {
            RoomConfig config = AloRoomJ.getCachedRoom();
            ServerConfig3 created = mRoom = new ServerConfig3();
            if (config != null) {
                created.setRoomId(String.valueOf(config.getId()));
                applyRoomInfo(config);
            }
        }
        return mRoom;
    }

    /**
     * Debounced post: while a message with this code is pending, the call does nothing. Example:
     * updates at 0, 200 and 400 ms each ask for a redraw in 500 ms. Only the first is sent, at 500
     * ms, and the handler then reads the newest field values.
     */
    public void sendDelayedMessage(int what, int delayMs) {
        AloStatic.AlO_PACK += 31;
        Handler handler = mHandler;
        if (!handler.hasMessages(what) && mAttached) {
            handler.sendEmptyMessageDelayed(what, delayMs);
        }
    }

    @Override
    public void onRoomNotice(int type, JSONObject data) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Prefers the id of AloRoomJ's cached room, then mRoom's id, then 0.
     */
    public int getRoomId() {
        AloStatic.AlO_PACK += 31;
        RoomConfig config = AloRoomJ.getCachedRoom();
        int roomId;
        if (config != null) {
            roomId = config.getId();
        } else {
            ServerConfig3 room = mRoom;
            roomId = room != null ? room.getRoomId() : 0;
        }
        return roomId;
    }

    public void sendMessageIfActive(Message message) {
        AloStatic.AlO_PACK += 31;
        if (message != null && !mHandler.hasMessages(message.what) && mAttached) {
            message.sendToTarget();
        }
    }

    /**
     * Applies a new room config. A previously non-blank notice that changed becomes a chat item of
     * type 7. Mode type 1 switches to the sing presenter only when the type changes into 1; any
     * other type goes through switchMode with the room's mode. mRoomType is updated last, so the
     * comparison sees the old type.
     */
    @Override
    public void onRoomConfig(RoomConfig config) {
        AloStatic.AlO_PACK += 31;
        String oldNotice = mRoom.getNotice();
        ensureRoom();
        applyRoomInfo(config);
        String newNotice = mRoom.getNotice();
        if (!StringFormatter.isBlank(oldNotice) && !oldNotice.equals(newNotice)) {
            MenuItemState item = new MenuItemState(null, null,
                    Profile24XYPHProfileServiceRouter.getStr(R.string.anu) + StringDecoder.decode("WQ===")
                            + mRoom.getNotice(), 7);
            mWorkerHandler.post(() -> appendMessage(this, item));
        }
        int modeType = config.getDetail().getModeType();
        if (modeType == 1) {
            if (mRoomType != modeType) {
                switchRoomState(-1);
                if (ModelManager2.getInstance().isPlaying()) {
                    ModelManager2.getInstance().stop();
                    AppConfig3.getInstance().releaseBuffer();
                }
            }
        } else {
            switchMode(mRoom.getMode());
        }
        // A seat count of 0 in the config becomes 8.
        if ((mSeatCount = config.getDetail().getSeatCount()) == 0) {
            mSeatCount = 8;
        }
        mRoomType = modeType;
        sendDelayedMessage(1256, 500);
    }

    /**
     * Maps each seat slot to its user, null for an empty slot, so a list index matches the seat
     * index. A slot whose read throws is left out.
     */
    public List<ApiResult> getSeatUsers() {
        AloStatic.AlO_PACK += 31;
        ArrayList seats = mSeats;
        int size = seats.size();
        ArrayList<ApiResult> result = new ArrayList<>();
        for (int index = 0; index < size; index++) {
            try {
                result.add(((SeatEntry) seats.get(index)).getUser());
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * Like sendDelayedMessage, but for a prepared message that carries arguments.
     */
    public void sendDelayed(Message message, int delayMs) {
        AloStatic.AlO_PACK += 31;
        if (message != null) {
            Handler handler = mHandler;
            if (!handler.hasMessages(message.what) && mAttached) {
                handler.sendMessageDelayed(message, delayMs);
            }
        }
    }

    @Override
    public void onSeatInvited(ApiResult user, int seatIndex, int type, JSONObject data) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * The SingRoomPresenter when it is the current presenter, otherwise null; the song controls
     * below then do nothing.
     */
    public SingRoomPresenter getSingPresenter() {
        AloStatic.AlO_PACK += 31;
        RoomModePresenter presenter = mModePresenter;
        if (presenter != null && presenter instanceof SingRoomPresenter) {
            return (SingRoomPresenter) presenter;
        }
        return null;
    }

    /**
     * Sends the held main-handler messages in order and empties the queue. Each message goes to
     * the handler it was obtained for.
     */
    public synchronized void flushPending() {
        AloStatic.AlO_PACK += 31;
        Iterator iterator = mMessageQueue.iterator();
        while (iterator.hasNext()) {
            ((Message) iterator.next()).sendToTarget();
        }
        mMessageQueue.clear();
    }

    /**
     * Replaces the rank list with a copy of the new one. Count and total are read only when data
     * is present, and the redraw 1267 is debounced by 500 ms.
     */
    @Override
    public void onRankChanged(List<ApiResult> users, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        if (mRankUsers == null) {
            mRankUsers = new ArrayList<>();
        }
        mRankUsers.clear();
        if (users != null) {
            mRankUsers.addAll(new ArrayList(users));
        }
        if (data != null) {
            mRankCount = data.optInt(StringDecoder.decode("EwAdWw0NHTQACw==="), 0);
            mRankTotal = data.optInt(StringDecoder.decode("AQAeXQ==="), 0);
        }
        sendDelayedMessage(1267, 500);
    }

    public RoomEntrySource getEntrySource() {
        AloStatic.AlO_PACK += 31;
        return mEntrySource;
    }

    /**
     * Sends text with no mentions and adds the local echo item, since sendBatch is true.
     */
    public void sendTextMessage(int contentType, String text, String channel) {
        AloStatic.AlO_PACK += 31;
        sendChat(contentType, text, channel, null, false, true);
    }

    @Override
    public void onRefresh() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Finds a user by id. Type 0 searches the seats, type 1 the queue, and Integer.MAX_VALUE both,
     * seats first; any other type returns null.
     */
    public ApiResult findUser(int type, int userId) {
        AloStatic.AlO_PACK += 31;
        if (Integer.MAX_VALUE == type || type == 0) {
            List<ApiResult> users = getSeatUsers();
            for (int index = 0; index < users.size(); index++) {
                ApiResult user = users.get(index);
                if (user != null && user.getId() == userId) {
                    return user;
                }
            }
        }
        if (Integer.MAX_VALUE == type || type == 1) {
            for (Object candidate : new ArrayList<>(mQueueUsers)) {
                ApiResult user = (ApiResult) candidate;
                if (user != null && user.getId() == userId) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * Sends a chat message on the worker thread; empty text does nothing. The trimmed text goes
     * through TextCheckApi.processText, and whatever its callback has written into the one-element
     * array by the time processText returns is what is sent. Mentions are packed into a JSON
     * extra, and the category follows the channel: 40, 42 or 15. Plain text uses 0. With
     * sendBatch, a local echo item is added.
     */
    public void sendChat(final int contentType, final String contentText, final String contentKey,
            final List<Mention> mentions, final boolean addLocalPreview, final boolean sendBatch) {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(contentText)) {
            return;
        }
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                final String[] filtered = {contentText.trim()};
                TextCheckApi.processText(filtered[0], new kotlin.jvm.functions.Function2<String, Boolean, Object>() {
                    @Override
                    public Object invoke(String text, Boolean flagged) {
                        filtered[0] = text;
                        return null;
                    }
                });
                String encodedContent = filtered[0];
                int index = 0;
                String channel = contentKey;
                List mentionList = mentions;
                String mentionsJson;
                int messageCategory;
                if (mentionList != null && mentionList.size() > 0) {
                    androidx.collection.ArrayMap<String, Object> extraBody = new androidx.collection.ArrayMap<>();
                    extraBody.put(StringDecoder.decode("FhwIXBI=="), mentionList);
                    // addLocalPreview only adds a flag field of value 1 to the extra; the local
                    // echo is governed by sendBatch.
                    if (addLocalPreview) {
                        extraBody.put(StringDecoder.decode("FxYdSw==="), 1);
                    }
                    mentionsJson = JsonUtils.toJson(extraBody);
                    if (ChatTypes.TEAM_MENTION.equals(channel)) {
                        messageCategory = 40;
                    } else if (ChatTypes.FAMILY_MENTION.equals(channel)) {
                        messageCategory = 42;
                    } else {
                        messageCategory = 15;
                    }
                } else {
                    ChatTypes.TEXT.equals(channel);
                    mentionsJson = null;
                    messageCategory = 0;
                }
                int type = contentType;
                AloRoomJ.sendText(type, encodedContent, channel, mentionsJson);
                if (sendBatch) {
                    // When getCurrentUser returns null, the online list is searched for the
                    // current user's id; if that fails too, the echo has no sender.
                    ApiResult self = RoomManager.this.getCurrentUser();
                    if (self == null && RoomManager.this.mOnlineUsers != null) {
                        for (; index < RoomManager.this.mOnlineUsers.size(); index++) {
                            if (((ApiResult) RoomManager.this.mOnlineUsers.get(index)).getId()
                                    == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                                self = (ApiResult) RoomManager.this.mOnlineUsers.get(index);
                                break;
                            }
                        }
                    }
                    // The echo's second user carries the content type in its id field, and the
                    // item is marked selected.
                    ApiResult roomUser = new ApiResult();
                    roomUser.setId(type);
                    MenuItemState preview = new MenuItemState(self, roomUser,
                            RoomManager.this.buildText(encodedContent, messageCategory, mentionList), messageCategory);
                    preview.payload = mentionList;
                    preview.selected = true;
                    RoomManager.this.addMessage(preview, true);
                }
            }
        });
    }

    /**
     * Reports a mic change. For action 0, the current user's role decides how the change is
     * announced. Action 1 for another user re-enables that user's disabled type 10 items when the
     * role is 500 or 200. Action 1 for the current user mutes or unmutes the engine by mic state.
     * An exception in this part, such as a null current user, returns before the screen update.
     */
    @Override
    public void onMicChanged(final ApiResult user, final int seatIndex, int action, JSONObject data) {
        ChatMessageList<MenuItemState> messages = mMessages;
        AloStatic.AlO_PACK += 31;
        try {
            final int selfRole = getCurrentUser().getRole();
            user.getDetail().setSeatIndex(seatIndex);
            if (action != 1) {
                if (action == 0) {
                    mWorkerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            AloStatic.AlO_PACK += 31;
                            ApiResult target = user;
                            int position = seatIndex;
                            int role = selfRole;
                            MenuItemState item;
                            if (role != 500 && role != 200) {
                                SpannableStringBuilder builder = SpannableStringBuilder.valueOf(target.getDisplayName());
                                builder.setSpan(new ForegroundColorSpan(
                                        Profile24XYPHProfileServiceRouter.getColorValue(R.color.bl)),
                                        0, builder.length(), 33);
                                // Seat numbers are shown starting from 1: seat index 2 appears as
                                // 3, and -1 picks the text without a number.
                                builder.append(" ")
                                        .append(position != -1
                                                ? StringFormatter.format(
                                                        Profile24XYPHProfileServiceRouter.getStr(R.string.dx),
                                                        Integer.valueOf(position + 1))
                                                : Profile24XYPHProfileServiceRouter.getStr(R.string.dz));
                                item = new MenuItemState(target, new ApiResult(), builder, 12);
                            } else {
                                item = new MenuItemState(target, new ApiResult(),
                                        position != -1
                                                ? StringFormatter.format(
                                                        Profile24XYPHProfileServiceRouter.getStr(R.string.dx),
                                                        Integer.valueOf(position + 1))
                                                : Profile24XYPHProfileServiceRouter.getStr(R.string.dz), 10);
                            }
                            RoomManager.this.addMessage(item, true);
                        }
                    });
                }
            } else if (user.getId() != Profile24XYPHProfileServiceRouter.get().getUserId()) {
                if (selfRole == 500 || selfRole == 200) {
                    for (int index = 0; index < messages.size(); index++) {
                        MenuItemState item = messages.get(index);
                        if (item.type == 10 && item.getIcon().getId() == user.getId() && !item.isEnabled()) {
                            item.setEnabled(true);
                        }
                    }
                    addMessage(null, false);
                }
            } else {
                // Mic state 0 unmutes and any other value mutes, in both cases only once audio has
                // started.
                int micState = user.getDetail().getMicState();
                AtomicBoolean audioStarted = mAudioStarted;
                if (micState == 0) {
                    if (audioStarted.get()) {
                        AppConfig3.getInstance().muteSelf(false);
                    }
                } else if (audioStarted.get()) {
                    AppConfig3.getInstance().muteSelf(true);
                }
            }
        } catch (Exception ignored) {
            return;
        }
        // When attached, message 1260 carries seat and action; the mic value from data, -1 if
        // absent, is stored in the room and also passed in a Bundle.
        try {
            if (mAttached) {
                Message message = Message.obtain(mHandler, 1260, seatIndex, action, user);
                int micValue = -1;
                if (data != null) {
                    micValue = data.optInt(StringDecoder.decode("Ah8dQhgzAQUM="), -1);
                }
                mRoom.setExtraInfo(String.valueOf(micValue));
                Bundle bundle = new Bundle();
                try {
                    bundle.putInt(StringDecoder.decode("Ah8dQhgzAQUM="), micValue);
                } catch (Exception ignored) {
                }
                message.setData(bundle);
                message.sendToTarget();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens a room with entry type 0.
     */
    public synchronized void enterRoom(ServerConfig3 room) {
        AloStatic.AlO_PACK += 31;
        enterRoomWithMode(room, 0);
    }

    public void sendPlainText(String text) {
        AloStatic.AlO_PACK += 31;
        sendTextMessage(0, text, ChatTypes.TEXT);
    }

    /**
     * Handles a lost connection: stops the minute refresher, drops held messages, stops audio and
     * resets the entry source if a room was active, clears the banners and marks the manager idle.
     * The first three disconnects in a row retry the join; the fourth posts error 1239 with arg2
     * 0, which handleErrorMessage shows as an error dialog with the reason. Without an attached
     * screen in the foreground, that error waits in mMessageQueue.
     */
    @Override
    public void onDisconnected(String reason) {
        AloStatic.AlO_PACK += 31;
        Handler handler = mHandler;
        if (handler != null) {
            handler.removeCallbacks(mRefresher);
        }
        LinkedList queue = mMessageQueue;
        if (queue != null) {
            queue.clear();
        }
        if (!mIdle) {
            stopAudioAsync();
            mEntrySource.reset();
        }
        mProgressBanner = null;
        mDetailedBanner = null;
        mIdle = true;
        int retryCount = mRetryCount;
        if (retryCount < 3) {
            mRetryCount = retryCount + 1;
            retryJoin();
        } else {
            Message message = Message.obtain(handler, 1239);
            message.obj = reason;
            message.arg2 = 0;
            if (mAttached && Profile24XYPHProfileServiceRouter.get().isForeground()) {
                handler.sendMessage(message);
            } else {
                queue.add(message);
            }
        }
    }

    public synchronized void enterRoomWithMode(ServerConfig3 room, int entryType) {
        AloStatic.AlO_PACK += 31;
        openRoomInternal(room, entryType, null, 0.0F);
    }

    public void sendExtra(String frame) {
        AloStatic.AlO_PACK += 31;
        if (!mIdle) {
            Map props = new ArrayMap<>();
            props.put(StringDecoder.decode("AhkMWgAeKQIAHxE=="), frame);
            AloRoomJ.sendUserExtraPropers(Profile24XYPHProfileServiceRouter.get().getUserId(), JsonUtils.toJson(props));
        }
    }

    @Override
    public void onSeatLocked(ApiResult user, int seatIndex, int type, JSONObject data) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Opens a room screen. A null room or an ongoing call session stops it. For a different room,
     * the owner of an active stage gets a dialog and stays; otherwise the current room is exited
     * first. A missing room, or one with id 0 or less, is replaced by the new room. Reopening the
     * same room keeps its state and passes roomChanged false to the activity.
     */
    public synchronized void openRoomInternal(ServerConfig3 room, int entryType, String source, float scale) {
        AloStatic.AlO_PACK += 31;
        if (room == null) {
            return;
        }
        if (CallManager.getInstance().getCurrentSession() != null) {
            return;
        }
        ServerConfig3 current = mRoom;
        boolean roomChanged;
        if (current != null && current.getRoomId() != room.getRoomId()) {
            if (isOwnerMode()) {
                Activity activity = Navigator2.getTopActivity();
                if (activity instanceof UIBaseSetPswRichViewControllerActivity) {
                    ((UIBaseSetPswRichViewControllerActivity) activity).showDefaultDialog();
                }
                return;
            }
            exitRoom(StringDecoder.decode("BAAZQTMDAB0=="));
            roomChanged = true;
        } else {
            roomChanged = false;
        }
        ServerConfig3 existing = mRoom;
        if (existing == null || existing.getRoomId() <= 0) {
            mRoom = room;
            roomChanged = true;
        }
        if (roomChanged) {
            // A changed room starts unmuted, with a fresh entry source that carries the given
            // entry type.
            mMuted = false;
            mMutedBefore = false;
            mEntrySource.reset();
            mEntrySource.setEntryType(entryType);
        }
        // While no room is active, starts loading the current user's profile if it is not cached.
        if (mIdle && ProfileManager.getInstance().getFromCache(Profile24XYPHProfileServiceRouter.get().getUserId()) == null) {
            ProfileManager.getInstance().getAsync(Profile24XYPHProfileServiceRouter.get().getUserId(), null, null);
        }
        sVoiceActive = true;
        Intent intent = new Intent(Profile24XYPHProfileServiceRouter.get(), IFlyVoiceWakeuperActivity.class);
        intent.putExtra(IFlyVoiceWakeuperActivity.EXTRA_ROOM_CHANGED, roomChanged);
        intent.putExtra(IFlyVoiceWakeuperActivity.EXTRA_SOURCE, source);
        intent.putExtra(IFlyVoiceWakeuperActivity.EXTRA_SCALE, scale);
        Navigator2.startActivity(Profile24XYPHProfileServiceRouter.get(), intent);
        // Unsubscribes, then subscribes again, so the listener ends up registered for the five
        // codes that onEvent handles, whatever state it was in before.
        EventDispatcher2.getInstance().unsubscribe(this);
        EventDispatcher2.getInstance().subscribe(this, -503, -502, 401, 104, 3301);
    }

    /**
     * Posts the admin text from data as a chat item of type 7 on the worker thread; a null payload
     * or empty text adds nothing.
     */
    @Override
    public void onAdminNotice(ApiResult user, ApiResult target, final JSONObject data) {
        AloStatic.AlO_PACK += 31;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                JSONObject payload = data;
                if (payload != null) {
                    String text = payload.optString(StringDecoder.decode("DhwK="), null);
                    if (!TextUtils.isEmpty(text)) {
                        MenuItemState item = new MenuItemState(null, null, text, 7);
                        RoomManager.this.addMessage(item, true);
                    }
                }
            }
        });
    }

    /**
     * Redraws the whole screen from the current state after a reattach. It has to run on the main
     * thread, so from any other thread it reposts itself there. With a room active it draws seats
     * and messages directly, removing the pending 1237 and 1243 that would repeat that work, then
     * asks for the other redraws, each dropped if already pending.
     */
    public void rebindAll() {
        AloStatic.AlO_PACK += 31;
        if (mView != null) {
            boolean mainThread = StringFormatter.isMainThread();
            Handler handler = mHandler;
            if (mainThread) {
                if (!mIdle) {
                    mView.hideLoading();
                    mView.onRoomJoined();
                    mView.bindModePresenter(mModePresenter);
                    handler.removeMessages(1237);
                    mView.updateSeats(mSeats, mBadgeMode, mSeatBadges, mSeatCount);
                    handler.removeMessages(1243);
                    mView.updateMessages(mMessages, true);
                    sendMessageIfReady(1256);
                    sendMessageIfReady(1266);
                    sendMessageIfReady(1267);
                    sendMessageIfReady(1251);
                    sendMessageIfReady(1270);
                    sendMessageIfReady(1276);
                    sendMessageIfReady(1293);
                    refreshSelfSeat();
                }
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        RoomManager.this.rebindAll();
                    }
                });
            }
        }
    }

    /**
     * Rebuilds the seats from a seat result. It makes mSeatCount empty slots, gives slot i the
     * i-th state when there is one, and puts each user on the slot of its seat index. Null lists
     * count as empty. Example: with 8 slots, states [1, 0] and a user at index 9, slots 0 and 1
     * get their states, and the user lands in mSeatUsers but on no slot.
     */
    @Override
    public void onRoomResult(List<ApiResult> users, int seatInfo, List<Integer> states) {
        AloStatic.AlO_PACK += 31;
        if (users == null) {
            users = new ArrayList<>();
        }
        if (states == null) {
            states = new ArrayList<>();
        }
        SparseArray<ApiResult> seatUsers = mSeatUsers;
        // The clone of the old map lets sendComboEffects compare old and new seats after the live
        // map is cleared.
        SparseArray<ApiResult> previousSeatUsers = seatUsers.clone();
        seatUsers.clear();
        ArrayList seatSlots = new ArrayList<>();
        int index = 0;
        ApiResult self = null;
        while (index < mSeatCount) {
            SeatEntry seat = new SeatEntry(null, 0);
            seatSlots.add(seat);
            if (index < states.size()) {
                seat.setState(states.get(index).intValue());
            }
            index++;
        }
        Iterator<ApiResult> iterator = users.iterator();
        boolean inviterOnSeat = false;
        RoomEntrySource entrySource = mEntrySource;
        while (iterator.hasNext()) {
            ApiResult user = iterator.next();
            seatUsers.put(user.getId(), user);
            if (user.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                self = user;
            }
            if (user.getId() == entrySource.getInviterId()) {
                inviterOnSeat = true;
            }
            int seatIndex = user.getDetail().getSeatIndex();
            if (seatIndex >= 0 && seatIndex < seatSlots.size()) {
                ((SeatEntry) seatSlots.get(seatIndex)).setUser(user);
            }
        }
        ArrayList seats = mSeats;
        seats.clear();
        seats.addAll(seatSlots);
        mModePresenter.setSelfOnSeat(self != null);
        updateAudioState();
        int inviterId = entrySource.getInviterId();
        Handler handler = mWorkerHandler;
        // When entering by invitation, the first result records the start time and schedules
        // worker message 4 five seconds later. A result without the inviter seated cancels that
        // message.
        if (inviterId > 0 && entrySource.getStartTime() == 0L) {
            entrySource.setStartTime(SystemClock.elapsedRealtime());
            handler.sendEmptyMessageDelayed(4, 5000L);
        }
        if (!inviterOnSeat) {
            handler.removeMessages(4);
        }
        // With an active screen, the seat redraw 1237 is posted through the debounce. Otherwise
        // the held queue is replaced by a single 1237, so the next flush redraws the seats once.
        if (isViewActive()) {
            sendDelayedMessage(1237, seatSlots.size() != mSeatCount ? 100 : 0);
        } else {
            LinkedList queue = mMessageQueue;
            queue.clear();
            queue.add(Message.obtain(mHandler, 1237));
        }
        sendComboEffects(previousSeatUsers, seatUsers.clone());
        refreshSelfSeat();
    }

    /**
     * In mode 8 the first queue user is compared with the current user; in other modes the user on
     * seat 0 is. An empty queue, an empty seat or no seats at all gives false.
     */
    public boolean isOwnerOnMic() {
        AloStatic.AlO_PACK += 31;
        int mode = mModePresenter.getMode();
        if (mode == 8) {
            Iterator iterator = new ArrayList<>(mQueueUsers).iterator();
            if (iterator.hasNext()) {
                ApiResult user = (ApiResult) iterator.next();
                return user != null && user.getId() == Profile24XYPHProfileServiceRouter.get().getUserId();
            }
            return false;
        }
        try {
            SeatEntry seat = (SeatEntry) mSeats.get(0);
            ApiResult user;
            if (seat == null) {
                user = null;
            } else {
                user = seat.getUser();
            }
            return user != null && user.getId() == Profile24XYPHProfileServiceRouter.get().getUserId();
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Handles a JSON array of volume reports. Parsing stops at the first bad entry and keeps the
     * earlier ones; with none parsed, nothing happens. A single entry with user id 0 is the
     * current user's own level: if that user is seated it becomes the speaking flag 1259, true at
     * 28 or above, otherwise it goes to the presenter. Otherwise each entry goes to the seat view
     * (1257) when seated, or to the presenter.
     */
    @Override
    public void onMessage(String json) {
        AloStatic.AlO_PACK += 31;
        if (StringFormatter.isBlank(json)) {
            return;
        }
        ArrayList volumes = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            int length = array.length();
            for (int index = 0; index < length; index++) {
                JSONObject item = array.optJSONObject(index);
                VolumeInfo volume = VolumeInfo.obtain();
                volume.setUserId(item.optInt(StringDecoder.decode("FgYJ=")));
                volume.setSeatId(item.optInt(StringDecoder.decode("FQ4J=")));
                volume.setVolume(item.optInt(StringDecoder.decode("FQABWwwJ=")));
                volume.setScore(item.optDouble(StringDecoder.decode("FQAETQQ8BgQCGg===")));
                volumes.add(volume);
            }
        } catch (Exception ignored) {
        }
        if (volumes.isEmpty()) {
            return;
        }
        ActivityCallback callback = mView;
        if (callback != null && callback.isActive()) {
            Handler handler = mHandler;
            SparseLongArray speakingTimes = mSpeakingTimes;
            if (handler != null && mAttached) {
                long now = SystemClock.elapsedRealtime();
                SparseLongArray previous = speakingTimes.clone();
                speakingTimes.clear();
                int size = volumes.size();
                SparseArray<ApiResult> seatUsers = mSeatUsers;
                if (size == 1 && ((VolumeInfo) volumes.get(0)).getUserId() == 0) {
                    VolumeInfo volume = (VolumeInfo) volumes.get(0);
                    int level = volume.getVolume();
                    if (seatUsers.indexOfKey(Profile24XYPHProfileServiceRouter.get().getUserId()) >= 0) {
                        handler.removeMessages(1259);
                        // The volume object is recycled here because only a Boolean travels to the
                        // main handler; in the other paths the object itself goes in the message.
                        Message.obtain(handler, 1259, Boolean.valueOf(volume.getVolume() >= 28)).sendToTarget();
                        volume.recycle();
                    } else {
                        volume.setUserId(Profile24XYPHProfileServiceRouter.get().getUserId());
                        mModePresenter.onSpeaking(volume);
                    }
                    // A level of 28 or more keeps the current user in mSpeakingTimes, and removing
                    // the user from previous stops a zero-level update being sent below.
                    if (level >= 28) {
                        previous.delete(Profile24XYPHProfileServiceRouter.get().getUserId());
                        speakingTimes.put(Profile24XYPHProfileServiceRouter.get().getUserId(), now);
                    }
                } else {
                    HashSet inviteIds = new HashSet<>();
                    final Set pendingIds = inviteIds;
                    for (VolumeInfo volume : (ArrayList<VolumeInfo>) volumes) {
                        if (volume != null) {
                            if (seatUsers.indexOfKey(volume.getUserId()) >= 0) {
                                Message.obtain(handler, 1257, volume).sendToTarget();
                            } else {
                                mModePresenter.onSpeaking(volume);
                                RoomModePresenter presenter = mModePresenter;
                                boolean onStage;
                                if (presenter instanceof ChatAudioPresenter) {
                                    ChatAudioPresenter audioPresenter = (ChatAudioPresenter) presenter;
                                    onStage = volume.getUserId() == audioPresenter.state.getProfileId();
                                } else {
                                    onStage = false;
                                }
                                boolean queued = false;
                                if (!onStage) {
                                    for (Object candidate : mQueueUsers) {
                                        ApiResult user = (ApiResult) candidate;
                                        if (user != null && user.getId() == volume.getUserId()) {
                                            queued = true;
                                            break;
                                        }
                                    }
                                }
                                // speakers who are neither seated nor queued are reported at most once a minute
                                if (!queued && !onStage) {
                                    // Example: a user reported at 10 000 ms is not reported again
                                    // until after 70 000 ms. The report itself runs only when the
                                    // current user is seated or queued.
                                    SparseLongArray inviteTimes = mLastInviteTimes;
                                    if (now - inviteTimes.get(volume.getUserId()) > 60000L) {
                                        inviteIds.add(volume.getUserId());
                                        inviteTimes.put(volume.getUserId(), now);
                                    }
                                }
                            }
                            previous.delete(volume.getUserId());
                            speakingTimes.put(volume.getUserId(), now);
                        }
                    }
                    // The report for each collected id holds the room id, the speaker's id and the
                    // ids of all seated and queued users, built on the worker thread from a copy
                    // of mSeatUsers.
                    if (inviteIds.size() > 0 && isSelfOnSeat(Integer.MAX_VALUE)) {
                        mWorkerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                AloStatic.AlO_PACK += 31;
                                for (Integer userId : (Set<Integer>) pendingIds) {
                                    try {
                                        JSONObject report = new JSONObject();
                                        report.put(StringDecoder.decode("EQYJ="), RoomManager.this.getRoomId());
                                        report.put(StringDecoder.decode("BwYLSDQFCw==="), userId);
                                        JsonArray seatedIds = new JsonArray();
                                        SparseArray<ApiResult> seated = RoomManager.this.mSeatUsers.clone();
                                        for (int index = 0; index < seated.size(); index++) {
                                            seatedIds.add(Integer.valueOf(seated.keyAt(index)));
                                        }
                                        for (ApiResult user : (ArrayList<ApiResult>) RoomManager.this.mQueueUsers) {
                                            if (user != null) {
                                                seatedIds.add(Integer.valueOf(user.getId()));
                                            }
                                        }
                                        report.put(StringDecoder.decode("DgYOYggfGw==="), seatedIds);
                                        EventTracker.report(StringDecoder.decode("AhoJRw4zCxkHFA==="), report.toString());
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        });
                    }
                }
                // Users heard earlier but absent now get a zero level once 500 ms have passed.
                // Example: user 42 was last heard at 1 000 ms. A batch at 1 300 ms without 42
                // carries that time over (300 ≤ 500); a batch at 1 600 ms sends 42 a zero level
                // (600 > 500) and drops it.
                int previousCount = previous.size();
                for (int index = 0; index < previousCount; index++) {
                    int userId = previous.keyAt(index);
                    long lastTime = previous.valueAt(index);
                    if (now - lastTime > 500L) {
                        VolumeInfo silent = VolumeInfo.obtain();
                        silent.setUserId(userId);
                        silent.setVolume(0);
                        if (seatUsers.indexOfKey(silent.getUserId()) >= 0) {
                            Message.obtain(handler, 1257, silent).sendToTarget();
                        } else {
                            mModePresenter.onSpeaking(silent);
                        }
                    } else {
                        speakingTimes.put(userId, lastTime);
                    }
                }
                // The reset message 1258 is pushed back by 500 ms on every batch, so it fires only
                // after half a second without reports, and then clears speaking in the view and
                // the presenter.
                handler.removeMessages(1258);
                handler.sendMessageDelayed(Message.obtain(handler, 1258), 500L);
            } else {
                // Without an attached screen or handler, speaking tracking restarts from empty.
                speakingTimes.clear();
            }
        }
    }

    /**
     * True while a room is active, or while mRoom still holds a positive id.
     */
    public boolean hasRoom() {
        AloStatic.AlO_PACK += 31;
        if (!isRoomOpen()) {
            ServerConfig3 room = mRoom;
            if (room == null || room.getRoomId() <= 0) {
                return false;
            }
        }
        return true;
    }

    public void resumeSong() {
        AloStatic.AlO_PACK += 31;
        SingRoomPresenter presenter = getSingPresenter();
        if (presenter != null) {
            presenter.setPaused(false);
        }
    }

    @Override
    public void onDisconnect() {
        AloStatic.AlO_PACK += 31;
        stopAudioAsync();
    }

    public boolean isRoomOpen() {
        AloStatic.AlO_PACK += 31;
        return !mIdle;
    }

    /**
     * Copies the config's fields into mRoom and points the cover view at the room cover. An
     * exception stops the copy at that field and leaves the earlier fields set; a null config does
     * nothing.
     */
    public void applyRoomInfo(RoomConfig config) {
        AloStatic.AlO_PACK += 31;
        if (config != null) {
            try {
                mRoom.setModeTypeText("" + config.getDetail().getModeType());
                mRoom.setName(config.getDetail().getName());
                mRoom.setCover(config.getCover());
                mRoom.setOnlineText("" + config.getOnlineCount());
                mRoom.setExtraInfo(config.getDetail().getExtraInfo());
                mRoom.setBackground(config.getDetail().getBackground());
                mRoom.setLevel(config.getDetail().getLevel());
                mRoom.setLevelIcon(config.getDetail().getLevelIcon());
                mRoom.setTheme(config.getDetail().getTheme());
                mRoom.setCountry(config.getDetail().getCountry());
                mRoom.setTagId(config.getDetail().getTagId());
                mRoom.setLanguage(config.getDetail().getLanguage());
                mRoom.setLanguageName(config.getDetail().getLanguageName());
                mRoom.setCategory(config.getDetail().getCategory());
                mRoom.setFrame(config.getDetail().getFrame());
                mRoom.setFrameColor(config.getDetail().getFrameColor());
                mRoom.setCoverPath(StringFormatter.toLocalPath(config.getDetail().getCoverUrl()));
                mRoom.setMemberCount(String.valueOf(config.getMemberCount()));
                mRoom.setLockType(config.getDetail().getLockType());
                mRoom.setSeatCount(config.getDetail().getSeatCount());
                if (!StringFormatter.isBlank(config.getDetail().getBadgeUrl())) {
                    ServerConfig3.Extras extras = new ServerConfig3.Extras();
                    extras.label = config.getDetail().getBadgeUrl();
                    mRoom.setExtras(extras);
                }
                ExtremeWeatherItemView.getOrCreate().setImageUrl(mRoom.getCoverUrl());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * For the current user, posts error 1239 with arg2 510, which handleErrorMessage shows as the
     * exit dialog with the reason from data or a fixed text; then it mutes, stops audio and marks
     * the manager idle. Without an attached screen, the held queue is replaced by that error. For
     * another user, a chat item of type 7 names them, with an empty name when data lacks it.
     */
    @Override
    public void onProgress(int userId, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        int selfId = Profile24XYPHProfileServiceRouter.get().getUserId();
        String text = "";
        if (userId == selfId) {
            Handler handler = mHandler;
            Message message = Message.obtain(handler, 1239);
            if (data != null) {
                text = data.optString(StringDecoder.decode("EQoMXQ4C="));
            }
            message.obj = StringFormatter.isBlank(text) ? Profile24XYPHProfileServiceRouter.getStr(R.string.aoe) : text;
            message.arg2 = 510;
            setMuted(true);
            if (handler != null) {
                if (mAttached) {
                    handler.sendMessage(message);
                } else {
                    LinkedList queue = mMessageQueue;
                    queue.clear();
                    queue.add(message);
                }
            }
            stopAudioAsync();
            mIdle = true;
        } else {
            try {
                text = data.getString(StringDecoder.decode("DQYORQ==="));
            } catch (Exception ignored) {
            }
            addMessage(new MenuItemState(null, null,
                    StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.a20), text), 7), true);
        }
    }

    /**
     * Plays a pair effect when two linked users sit on adjacent seats. It is skipped in mode 10,
     * in active mode 2, when fewer than two users are seated, and when the earlier map was empty.
     * A user with a positive coupleId, a coupleLevel of at least 1 and a seated partner qualifies
     * when either of the two is new or has moved since the earlier map.
     */
    public void sendComboEffects(SparseArray<ApiResult> previousMap, SparseArray<ApiResult> currentMap) {
        AloStatic.AlO_PACK += 31;
        if (mModePresenter.getMode() != 10 && (mModePresenter.getMode() != 2 || !mModePresenter.isActive())) {
            new ArrayList<>();
            int currentCount = currentMap.size();
            if (currentCount > 1 && previousMap.size() > 0) {
                ArrayList seenSeats = new ArrayList<>();
                for (int index = 0; index < currentCount; index++) {
                    ApiResult currentUser = currentMap.valueAt(index);
                    // seenSeats keeps the partner's seat from being processed again as the second
                    // half of the same pair.
                    if (!seenSeats.contains(Integer.valueOf(currentUser.getDetail().getSeatIndex()))) {
                        int seatIndex = currentUser.getDetail().getSeatIndex();
                        seenSeats.add(Integer.valueOf(seatIndex));
                        int partnerId = currentUser.getDetail().coupleId;
                        if (partnerId > 0 && currentUser.getDetail().coupleLevel >= 1) {
                            ApiResult partner = currentMap.get(partnerId);
                            if (partner != null) {
                                int partnerSeat = partner.getDetail().getSeatIndex();
                                seenSeats.add(Integer.valueOf(partnerSeat));
                                ApiResult previousPartner = previousMap.get(partnerId);
                                ApiResult previousUser = previousMap.get(currentUser.getId());
                                if (previousPartner == null || previousUser == null
                                        || previousUser.getDetail().getSeatIndex() != seatIndex
                                        || previousPartner.getDetail().getSeatIndex() != partnerSeat) {
                                    // Seats form rows of 5 when the count is a multiple of 5,
                                    // otherwise rows of 4. Partners are adjacent one row apart, or
                                    // side by side in one row: column 0 looks only right and the
                                    // last column only left. Example with 8 seats: seats 1 and 5
                                    // are adjacent (1 + 4); seats 3 and 4 are not, since 3 is the
                                    // last column. The message puts the lower seat first.
                                    int columns = 5;
                                    if (mSeatCount % 5 != 0) {
                                        columns = 4;
                                    }
                                    int column = seatIndex % columns;
                                    int below = seatIndex + columns;
                                    int above = seatIndex - columns;
                                    int right = seatIndex + 1;
                                    int left = seatIndex - 1;
                                    boolean sideBySide = column == 0 ? partnerSeat == right
                                            : column == columns - 1 ? partnerSeat == left
                                                    : partnerSeat == right || partnerSeat == left;
                                    if (partnerSeat == below || partnerSeat == above || sideBySide) {
                                        Handler handler = mHandler;
                                        if (seatIndex > partnerSeat) {
                                            Message.obtain(handler, 1272, partnerSeat, seatIndex).sendToTarget();
                                        } else {
                                            Message.obtain(handler, 1272, seatIndex, partnerSeat).sendToTarget();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches the presenter where needed and binds the current room to whichever presenter
     * results.
     */
    public void switchMode(int mode) {
        AloStatic.AlO_PACK += 31;
        switchRoomState(mode);
        mModePresenter.bindRoom(mRoom);
    }

    /**
     * Type 1 is an exchange result: 200 adds a chat item of type 37 with the formatted amount,
     * laid out in 47/62 of the screen width; any other result for the current user's own request
     * goes to message 1280. Type 2 adds a reward item of type 39 whose text depends on state 1 or
     * 2. Exceptions are logged.
     */
    @Override
    public void onExchanged(int type, ApiResult fromUser, ApiResult toUser, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        try {
            if (type == 1) {
                int result = data.optInt(StringDecoder.decode("EQoeTQ4ICg==="));
                String errorText = data.optString(StringDecoder.decode("Bh0fQxIL="));
                int senderId = data.optInt(StringDecoder.decode("EAoDSgQe="));
                int amount = data.optInt(StringDecoder.decode("EQ4DRS8ZAg==="));
                if (result == 200) {
                    int width;
                    addMessage(new MenuItemState(fromUser, toUser, StringFormatter.formatCount(amount, 2, 100000,
                            (width = DensityUtils2.screenWidth) * 47 / 62, width), 37), true);
                } else if (senderId == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                    Message.obtain(mHandler, 1280, result, 0, errorText).sendToTarget();
                }
            } else if (type == 2) {
                MenuItemState item = new MenuItemState(fromUser, toUser, "", 39);
                ProfileConfig reward = new ProfileConfig(data.optInt(StringDecoder.decode("Ex0EVAQ4FgAE=")),
                        data.optInt(StringDecoder.decode("AQYJ=")));
                int state = data.optInt(StringDecoder.decode("EBoPehgcCg==="));
                reward.status = state;
                if (state != 1 && state != 2) {
                    item.setText(Profile24XYPHProfileServiceRouter.getStr(R.string.a3u));
                } else {
                    RoomConfig config = AloRoomJ.getCachedRoom();
                    if (config != null && config.getDetail() != null) {
                        item.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.a3v),
                                config.getDetail().getOwnerName()));
                    } else {
                        item.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.a3v), ""));
                    }
                }
                // The end time is now plus the remaining seconds: 30 seconds gives elapsedRealtime
                // + 30 000 ms.
                reward.endTime = data.optInt(StringDecoder.decode("EBofXg0ZHA==="), 0) * 1000L
                        + SystemClock.elapsedRealtime();
                item.payload = reward;
                addMessage(item, true);
            }
        } catch (Exception error) {
            AsyncBuglyLogger.logThrowable(TAG, error);
        }
    }

    /**
     * Runs startAudio on a background executor, with log lines before and after.
     */
    public void startAudioAsync() {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                String tag = RoomManager.TAG;
                AsyncBuglyLogger.logInfo(tag, StringDecoder.decode("CQAEQDMNCxkOIQ0XDhIEEREb="));
                RoomManager.this.startAudio();
                AsyncBuglyLogger.logInfo(tag, StringDecoder.decode("CQAEQDMNCxkOIQ0XDkEVHgc=="));
            }
        });
    }

    /**
     * True when a screen is attached and reports itself active.
     */
    public boolean isViewActive() {
        AloStatic.AlO_PACK += 31;
        ActivityCallback callback = mView;
        return mAttached && callback != null && callback.isActive();
    }

    /**
     * Mode 0 clears the seat badges. Entering mode 1 while attached shows a toast on the main
     * thread, where the mode is checked again in case it changed meanwhile. The redraw 1291
     * carries 1 when the mode changed and is skipped while a seat redraw is pending.
     */
    @Override
    public void onRangeChanged(int mode, int value, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        if (mode == 0) {
            mSeatBadges.clear();
        }
        boolean attached = mAttached;
        int changed = 1;
        if (attached && mode == 1 && mBadgeMode != mode) {
            MainThreadPoster.postOnMain(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    ActivityCallback callback = RoomManager.this.mView;
                    if (callback != null && RoomManager.this.mBadgeMode == 1) {
                        callback.showToast(R.string.ae1);
                    }
                }
            });
        }
        if (data != null) {
            mBadgeText = data.optString(StringDecoder.decode("ABofXAQCDAk=="), "");
        }
        if (mode == mBadgeMode) {
            changed = 0;
        }
        mBadgeMode = mode;
        Handler handler = mHandler;
        if (!handler.hasMessages(1237) && isViewActive()) {
            handler.removeMessages(1291);
            sendMessageIfActive(Message.obtain(handler, 1291, changed, changed));
        }
    }

    /**
     * Joins the audio channel when the room calls for it. Under the lock it registers this class
     * as listener if none is set, reconnects, and gives up if the service is not alive. The join
     * needs an active room, no earlier start, no pause tokens, not active mode -1, someone seated
     * or queued (or mode 3), and a stream token for the current user. Otherwise only the mic state
     * is applied again.
     */
    public void startAudio() {
        AloStatic.AlO_PACK += 31;
        synchronized (mAudioStarted) {
            try {
                if (AppConfig3.getInstance().getListener() == null) {
                    AppConfig3.getInstance().setListener(this);
                }
                AppConfig3.getInstance().reconnect(false);
                if (!AppConfig3.getInstance().isServiceAlive()) {
                    return;
                }
                List<ApiResult> seatUsers = getSeatUsers();
                int index = 0;
                boolean seatsEmpty = true;
                ApiResult self;
                while (true) {
                    if (index >= seatUsers.size()) {
                        self = null;
                        break;
                    }
                    self = seatUsers.get(index);
                    if (self != null) {
                        seatsEmpty = false;
                    }
                    if (self != null && self.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                        break;
                    }
                    index++;
                }
                // The current user is looked for on the seats, then in the queue. Any queue entry
                // clears seatsEmpty, even when the current user is not among them.
                if (self == null) {
                    for (Object candidate : new ArrayList<>(mQueueUsers)) {
                        ApiResult user = (ApiResult) candidate;
                        if (user != null && user.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                            self = user;
                            seatsEmpty = false;
                            break;
                        }
                        seatsEmpty = false;
                    }
                }
                if (!mIdle && !mAudioStarted.get() && mPauseTokens.isEmpty()
                        && (mModePresenter.getMode() != -1 || !mModePresenter.isActive())
                        && (!seatsEmpty || mModePresenter.getMode() == 3)) {
                    ApiResult current = getCurrentUser();
                    if (current != null && current.getDetail() != null && current.getDetail().getStreamToken() != null) {
                        // The flag is set before the join calls, so a later startAudio skips the
                        // join.
                        mAudioStarted.set(true);
                        AppConfig3.getInstance().initRadio(
                                AloRoomJ.getCachedRoom().getDetail().getChannelName(), "");
                        AppConfig3.getInstance().initReverb(-1, 44100, 2);
                        AppConfig3.getInstance().joinChannel(current.getDetail().getStreamToken(),
                                current.getDetail().getStreamId(), false);
                        ModelManager2.getInstance().init();
                        updateMicState(self);
                        setMuted(mMuted);
                    }
                    return;
                }
                updateMicState(self);
                return;
            } catch (Exception ignored) {
            }
            return;
        }
    }

    /**
     * With result 0, the worker thread adds the entry notice, the room notice, the welcome line, a
     * copy of type 23 for role 500 when greetings are enabled, the greeting dialog and the lucky
     * task. Any other result adds the raw message as an item of type 7.
     */
    @Override
    public void onTextChanged(final int result, final String message) {
        AloStatic.AlO_PACK += 31;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                String raw = message;
                // Removes U+200E and U+202E characters and collapses repeated line breaks:
                // "a\n\n\nb" becomes "a\nb", and "a\r\n\nb" becomes "a\r\nb".
                String cleaned = raw != null
                        ? raw.replaceAll("\\u200E", "").replaceAll("\\u202E", "").replaceAll("\r\n{2,}", "\r\n")
                                .replaceAll("\r{2,}", "\r").replaceAll("\n{2,}", "\n")
                        : raw;
                int code = result;
                if (code == 0) {
                    MenuItemState notice = new MenuItemState(null, null,
                            StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.aw4), cleaned), 7);
                    ArrayList existing = new ArrayList<>(RoomManager.this.mMessages);
                    for (int index = 0; index < existing.size(); index++) {
                        CharSequence content = ((MenuItemState) existing.get(index)).getText();
                        // An identical notice already in the list ends the runnable, which also
                        // skips the welcome and greeting items.
                        if (content != null && content.equals(notice.text)) {
                            return;
                        }
                    }
                    RoomManager.this.addMessage(notice, true);
                    if (!TextUtils.isEmpty(RoomManager.this.mRoom.getNotice())) {
                        RoomManager.this.addMessage(new MenuItemState(null, null,
                                Profile24XYPHProfileServiceRouter.getStr(R.string.anu) + StringDecoder.decode("WQ===")
                                        + RoomManager.this.mRoom.getNotice(), 7), true);
                    }
                    ApiResult self = RoomManager.this.getCurrentUser();
                    if (self != null && self.getDetail() != null) {
                        String welcome = StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(
                                gameConfigOf(RoomManager.this).mode == 1 && self.getDetail().greetingStyle == 1
                                        ? R.string.b2p : R.string.b2q), self.getDisplayName());
                        RoomManager.this.addMessage(new MenuItemState(self, null, welcome, 9), true);
                        if (500 == self.getRole() && ConversationManager.getInstance().isGreetingEnabled()) {
                            RoomManager.this.addMessage(new MenuItemState(self, null, welcome, 23), true);
                        }
                        String greeting = self.getDetail().greetingText;
                        if (!StringFormatter.isBlank(greeting)) {
                            Message.obtain(RoomManager.this.mHandler, 1281, greeting).sendToTarget();
                        }
                    }
                    if (RoomManager.this.mAttached) {
                        LuckyDogTimingTaskManagerView.Task task = LuckyDogTimingTaskManagerView.fromUser(self);
                        if (task != null) {
                            Message.obtain(RoomManager.this.mHandler, 1254, task).sendToTarget();
                        }
                    }
                } else {
                    RoomManager.this.addMessage(new MenuItemState(null, null, raw, 7), true);
                }
            }
        });
    }

    /**
     * Enters the room on a background executor when a room id is set and no room is active; with a
     * room already active it only restarts audio. Each failure retries after 3 seconds. The
     * counter lives on this runnable, which reposts itself, so it survives across attempts. Six
     * failures in a row, the first try plus five retries, end in onPlayToggled(true) and a logged
     * event. The banners are cleared in every case.
     */
    public void joinRoom(final String password) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new Runnable() {
            public int retryCount = 0;

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                RoomManager.this.mProgressBanner = null;
                RoomManager.this.mDetailedBanner = null;
                if (RoomManager.this.mRoom.getRoomId() > 0 && RoomManager.this.mIdle) {
                    RoomManager.this.mPassword = password;
                    String tag = RoomManager.TAG;
                    AsyncBuglyLogger.logInfo(tag, StringDecoder.decode("CQAEQDMDAB1BAQAYXBVQTQ===") + RoomManager.this.mRoom.getRoomId());
                    try {
                        AloRoomJ.enterRoom(RoomManager.this.mRoom.getRoomId(), RoomManager.this.mPassword,
                                entrySourceOf(RoomManager.this).getInviterId());
                        retryCount = 0;
                        AsyncBuglyLogger.logInfo(tag, StringDecoder.decode("CQAEQDMDAB1BFxodDlw==") + RoomManager.this.mRoom.getRoomId());
                    } catch (Throwable error) {
                        AsyncBuglyLogger.logErrorStack(RoomManager.TAG, StringDecoder.decode("CQAEQDMDAB0=="), error);
                        int attempts = retryCount;
                        if (attempts < 5) {
                            retryCount = attempts + 1;
                            BackgroundExecutor2.executeDelayed(this, 3000L);
                        } else {
                            RoomManager.this.onPlayToggled(true);
                            EventTracker.logEvent(AppConfig.edgeHost, AppConfig.mirrorHost,
                                    StringDecoder.decode("Ah8dcQUJDQUG="),
                                    StringDecoder.decode("CQAEQDMDAB1BX1lH=") + error.getMessage());
                        }
                    }
                } else if (!RoomManager.this.mIdle) {
                    RoomManager.this.startAudioAsync();
                }
            }
        });
    }

    /**
     * Stores a copy of the reward list, or null, and asks for redraw 1269.
     */
    @Override
    public void onEntriesLoaded(List<Order> rewards, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        mRewards = null;
        if (rewards != null) {
            mRewards = new ArrayList<>(rewards);
        }
        sendMessageIfReady(1269);
    }

    /**
     * Applies the mic state again for the current user as found on a seat or in the queue.
     */
    public void refreshSelf() {
        AloStatic.AlO_PACK += 31;
        updateMicState(findUser(Integer.MAX_VALUE, Profile24XYPHProfileServiceRouter.get().getUserId()));
    }

    /**
     * Besides answering, this sets the engine to role 1 and unmuted when the current user is the
     * active stage owner and audio has started; updateMicState relies on that and returns early.
     */
    public boolean isOwnerOnStage() {
        AloStatic.AlO_PACK += 31;
        RoomModePresenter presenter = mModePresenter;
        if (presenter instanceof ChatAudioPresenter) {
            ChatAudioPresenter audioPresenter = (ChatAudioPresenter) presenter;
            if (Profile24XYPHProfileServiceRouter.get().getUserId() == audioPresenter.state.getProfileId()
                    && audioPresenter.state.isActive()) {
                if (mAudioStarted.get()) {
                    AppConfig3.getInstance().setRole(1);
                    AppConfig3.getInstance().muteSelf(false);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * When the inviter leaves, the entry source is told. Removing the user's id cancels any
     * pending host reminder about them.
     */
    @Override
    public void onUserLeft(ApiResult user) {
        AloStatic.AlO_PACK += 31;
        int userId = user.getId();
        RoomEntrySource entrySource = mEntrySource;
        if (userId == entrySource.getInviterId()) {
            entrySource.onInviterLeft();
        }
        HashSet notifiedIds = mNotifiedIds;
        if (notifiedIds != null) {
            notifiedIds.remove(user.getId());
        }
    }

    public void stopAudioAsync() {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                String tag = RoomManager.TAG;
                AsyncBuglyLogger.logInfo(tag, StringDecoder.decode("DwoMWAQ+DhQIHVQKWgACBA==="));
                RoomManager.this.stopAudio();
                AsyncBuglyLogger.logInfo(tag, StringDecoder.decode("DwoMWAQ+DhQIHVQcQAU=="));
            }
        });
    }

    /**
     * Leaves the channel and frees the engine once per start: getAndSet returns true only for the
     * first stop after a start. The listener is removed only if it is this class, so a different
     * listener set meanwhile stays. Speaking times and report times are cleared with it.
     */
    public void stopAudio() {
        AloStatic.AlO_PACK += 31;
        synchronized (mAudioStarted) {
            if (AppConfig3.getInstance().getListener() == this) {
                AppConfig3.getInstance().setListener(null);
            }
            if (mAudioStarted.getAndSet(false)) {
                if (ModelManager2.getInstance().isPlaying()) {
                    ModelManager2.getInstance().stop();
                    AppConfig3.getInstance().releaseBuffer();
                }
                AppConfig3.getInstance().leaveChannel();
                AppConfig3.getInstance().releaseReverb();
                AppConfig3.getInstance().releaseBuffer();
                AppConfig3.getInstance().destroyRadio();
                mSpeakingTimes.clear();
                mLastInviteTimes.clear();
            }
        }
    }

    /**
     * Handles a gift update. data fills the error text and gift extras; a null data throws before
     * any of them is set, the catch keeps the defaults and the update goes on. Except for the
     * current user's own failed gift, it resolves the effect file while the screen shows and posts
     * a chat item of type 5 from the worker. When attached and shown, message 1246 passes the
     * event to dispatchGiftToView.
     */
    @Override
    public void onDetailedUpdate(int errorCode, final CallInfo gift, final ApiResult fromUser, final ApiResult toUser,
            final int count, int comboId, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        ActivityCallback callback = mView;
        boolean showing;
        if (callback != null && callback.isActive()) {
            showing = true;
        } else {
            showing = false;
        }
        GiftEvent event = new GiftEvent();
        gift.count = count;
        event.gift = gift;
        event.fromUser = fromUser;
        event.toUser = toUser;
        event.errorCode = errorCode;
        event.count = count;
        event.comboId = comboId;
        try {
            event.errorText = data.optString(StringDecoder.decode("Bh0fQxIL="));
            event.fullScreen = data.optInt(StringDecoder.decode("BAYLWjQcCxEVFw==="), 0) == 1;
            event.effectLevel = data.optInt(StringDecoder.decode("BB0CWxElCw==="), 0);
            gift.sourceId = data.optInt(StringDecoder.decode("EAAYXAIJ="), 0);
            gift.priceLevel = data.optInt(StringDecoder.decode("Ex0CTQQfHA==="), 0);
            gift.limitCount = data.optInt(StringDecoder.decode("DwYARxU=="), 0);
            gift.remainSeconds = data.optInt(StringDecoder.decode("EBofXg0ZHA==="), 0);
        } catch (Exception ignored) {
        }
        if (fromUser.getId() != Profile24XYPHProfileServiceRouter.get().getUserId() || errorCode == 0) {
            if (showing) {
                CallInfo info = event.gift;
                // Effect type 10000 uses the local path of the URL, and effect type 3 a path built
                // from gift id, name and URL; other types get no path.
                if (info.effectType == 10000 && !StringFormatter.isBlank(info.effectUrl)) {
                    CallInfo target = event.gift;
                    target.effectPath = StringFormatter.toLocalPath(target.effectUrl);
                } else {
                    CallInfo target = event.gift;
                    if (target.effectType == 3 && !StringFormatter.isBlank(target.effectUrl)) {
                        CallInfo effect = event.gift;
                        effect.effectPath = StringFormatter.buildEffectPath(String.valueOf(effect.giftId),
                                event.gift.getName(), event.gift.effectUrl);
                    }
                }
            }
            mWorkerHandler.post(new Runnable() {
                @Override
                public void run() {
                    ApiResult receiver = toUser;
                    CallInfo info = gift;
                    AloStatic.AlO_PACK += 31;
                    try {
                        MenuItemState item = new MenuItemState(fromUser, receiver, "", 5);
                        item.payload = info;
                        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(
                                Profile24XYPHProfileServiceRouter.getStr(R.string.aiy));
                        SpannableStringBuilder receivers = new SpannableStringBuilder();
                        // Receivers are one user's name; the all-users text when toAll is 1; or
                        // else each id from receiverIds, by display name when AloRoomJ knows the
                        // user and as the raw id when it does not.
                        if (receiver != null && receiver.getId() > 0) {
                            receivers.append(receiver.getDisplayName());
                        } else if (info.toAll == 1) {
                            receivers.append(Profile24XYPHProfileServiceRouter.getStr(R.string.d_));
                        } else {
                            for (String receiverId : info.receiverIds.split(",")) {
                                ApiResult user = AloRoomJ.fetchUser(StringFormatter.parseInt(receiverId));
                                if (receivers.length() > 0) {
                                    receivers.append(",");
                                }
                                if (user == null) {
                                    receivers.append(receiverId);
                                } else {
                                    receivers.append(user.getDisplayName());
                                }
                            }
                        }
                        receivers.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("QFZdSgJUWQ==="))),
                                0, receivers.length(), 33);
                        builder.append(" ").append(receivers);
                        builder.append(" ").append(info.getName()).append(" ");
                        String iconUrl = info.getIconUrl();
                        int size = RoomManager.sAvatarSize;
                        builder.append(EmojiParser.toImageSpan(iconUrl, size, size, R.drawable.an0)).append(" ");
                        // The count shown is the per-receiver count times the number of listed
                        // ids: count 3 with receiverIds "5,6" shows 6.
                        builder.append(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.arl),
                                Integer.valueOf(count * info.receiverIds.split(",").length)));
                        // A positive bonus is appended after a comma, with the bonus number
                        // coloured where it occurs in the formatted text.
                        if (info.bonus > 0) {
                            String bonusText = "" + info.bonus;
                            String bonusLine = StringFormatter.format(
                                    Profile24XYPHProfileServiceRouter.getStr(R.string.ang), bonusText);
                            SpannableString bonus = new SpannableString(bonusLine);
                            int start = bonusLine.indexOf(bonusText);
                            if (start >= 0) {
                                bonus.setSpan(new ForegroundColorSpan(
                                        Color.parseColor(StringDecoder.decode("QCkraCcvWkRY="))),
                                        start, bonusText.length() + start, 33);
                            }
                            builder.append(",").append(bonus);
                        }
                        item.text = builder;
                        RoomManager.this.addMessage(item, true);
                    } catch (Exception ignored) {
                    }
                }
            });
        }
        if (mAttached && showing) {
            Handler handler = mHandler;
            Message message = Message.obtain(handler, 1246);
            message.obj = event;
            handler.sendMessage(message);
        }
    }

    /**
     * Leaves the room and resets all state. With a room active it records the room and reports the
     * reason. Listeners and every pending message on both handlers go first, then the presenter is
     * replaced, and the leave runs on a background executor for the captured room id. Fields
     * return to their defaults, audio stops if a room was active, ModelManager2 is released and
     * the room binder is hidden.
     */
    public void exitRoom(String reason) {
        AloStatic.AlO_PACK += 31;
        String startLog = StringDecoder.decode("DwoMWAQ+AB8MUgcNTxME=");
        String tag = RoomManager.TAG;
        AsyncBuglyLogger.logInfo(tag, startLog);
        ServerConfig3 room = mRoom;
        if (room != null && !mIdle) {
            room.setOnlineCount(mOnlineCount);
            try {
                BackgroundExecutor.execute(() -> recordRoom(room));
                EventDispatcher.reportEvent(StringFormatter.format(StringDecoder.decode("DwoMWAQ+AB8MUlQfXA4dSkNKHg==="), reason));
            } catch (Exception ignored) {
            }
        }
        EventDispatcher.getInstance().removeRoomListener(this);
        Handler handler = mHandler;
        handler.removeCallbacksAndMessages(null);
        EventDispatcher2.getInstance().unsubscribe(this);
        handler.removeCallbacks(mRefresher);
        mWorkerHandler.removeCallbacksAndMessages(null);
        mModePresenter.destroy();
        mModePresenter = new DefaultModePresenter();
        // The id is captured before mRoom is replaced below, so the background leave still targets
        // the room being left.
        final int releaseRoomId = room == null ? 0 : room.getRoomId();
        BackgroundExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                String logTag = RoomManager.TAG;
                AsyncBuglyLogger.logInfo(logTag, StringDecoder.decode("DwoMWAQ+AB8MUh4XR0EDBAIdGQ==="));
                AloRoomJ.leaveRoomIfCurrent(releaseRoomId);
                AsyncBuglyLogger.logInfo(logTag, StringDecoder.decode("DwoMWAQ+AB8MUh4XR0EVHgc=="));
            }
        });
        mMessageQueue.clear();
        mAttached = false;
        getGameConfig().reset();
        mView = null;
        // A fresh ServerConfig3 rather than null, because joinRoom and other methods call mRoom
        // without a null check; its id marks that no room is open.
        mRoom = new ServerConfig3();
        mSeatCount = 8;
        mSeats.clear();
        mQueueUsers.clear();
        try {
            mQueueStates.clear();
            mSeatUsers.clear();
            mSeatBadges.clear();
            mMicEffects.clear();
        } catch (Exception ignored) {
        }
        mOnlineUsers.clear();
        mMessages.clear();
        if (!mIdle) {
            stopAudioAsync();
        }
        mIdle = true;
        ArrayList<ApiResult> rankUsers = mRankUsers;
        if (rankUsers != null) {
            rankUsers.clear();
        }
        mRankCount = 0;
        mBadgeMode = 0;
        mBadgeText = "";
        mNoticeFlag = 0;
        mRetryCount = 0;
        mChatLimit = 0;
        mRewards = null;
        mMuted = false;
        mMutedBefore = false;
        mEntrySource.reset();
        mPauseTokens.clear();
        mCountdown.reset();
        mEventState.reset();
        mProgressBanner = null;
        mDetailedBanner = null;
        mLuckyGift = null;
        mNotifiedIds = null;
        // Resets the AudioManager mode to 0, MODE_NORMAL, on a background thread, ignoring errors.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                try {
                    ((AudioManager) Profile24XYPHProfileServiceRouter.get().getSystemService("audio")).setMode(0);
                } catch (Exception ignored) {
                }
            }
        });
        ModelManager2.getInstance().release();
        unbindService();
        AsyncBuglyLogger.logInfo(tag, StringDecoder.decode("DwoMWAQ+AB8MUhEXSg==="));
    }

    /**
     * Type 1 hands the key to the engine's renewToken; other types are ignored.
     */
    @Override
    public void onTipReceived(int type, String key) {
        AloStatic.AlO_PACK += 31;
        if (type == 1) {
            AppConfig3.getInstance().renewToken(key);
        }
    }

    public void pauseSong() {
        AloStatic.AlO_PACK += 31;
        SingRoomPresenter presenter = getSingPresenter();
        if (presenter != null) {
            presenter.setPaused(true);
        }
    }

    /**
     * Dispatches a room event by type on the worker thread and logs exceptions. Most types add a
     * chat item, or store data and ask the main handler for a redraw.
     */
    @Override
    public void onRoomEvent(final int eventType, final JSONObject eventData) {
        AloStatic.AlO_PACK += 31;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                int type = eventType;
                RoomManager manager = RoomManager.this;
                JSONObject data = eventData;
                try {
                    // Type 2: a formatted line with the icon from data appended as an image span,
                    // item type 25 with the data as payload.
                    if (type == 2) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.getStr(R.string.axn),
                                data.optString(StringDecoder.decode("DQYORQ===")),
                                data.optString(StringDecoder.decode("Ex0EVAQiDh0E="))));
                        String iconUrl = data.optString(StringDecoder.decode("Ex0EVAQlAhEGFw==="));
                        int size = RoomManager.sAvatarSize;
                        Spannable icon = EmojiParser.toImageSpan(iconUrl, size, size, R.drawable.an0);
                        builder.append(StringDecoder.decode("Q08=="));
                        builder.append(icon);
                        MenuItemState item = new MenuItemState(new ApiResult(), new ApiResult(), builder, 25);
                        item.payload = data;
                        manager.addMessage(item, true);
                        return;
                    }
                    // Type 4 stores the flag; a flag of 1 adds a chat item of type 34.
                    if (type == 4) {
                        manager.mNoticeFlag = data.optInt(StringDecoder.decode("Cw4eaw8JHRcYMBUVQg==="), 0);
                        if (manager.mNoticeFlag == 1) {
                            manager.addMessage(new MenuItemState(new ApiResult(), new ApiResult(),
                                    Profile24XYPHProfileServiceRouter.getStr(R.string.l2), 34), true);
                        }
                        return;
                    }
                    // Type 5: a line with three names from data, attributed to the current user,
                    // item type 1.
                    if (type == 5) {
                        manager.addMessage(new MenuItemState(manager.getCurrentUser(), null,
                                StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.a3y),
                                        data.optString(StringDecoder.decode("BR0CQy8FDBs=="), ""),
                                        data.optString(StringDecoder.decode("FwAjRwIH="), ""),
                                        data.optString(StringDecoder.decode("BAYLWi8NAhU=="), "")), 1), true);
                        return;
                    }
                    if (type != 6) {
                        if (type == 7) {
                            Message.obtain(manager.mHandler, 1277, data).sendToTarget();
                            return;
                        }
                        // Type 10000 takes the same path as push type 10000.
                        if (type == 10000) {
                            dispatchDecoratedText(manager, data);
                            return;
                        }
                        // Type 9 updates the event state and redraws it. Non-hosts also get a chat
                        // item of type 32 carrying a clone, while the state is not dismissed and
                        // is 0 or 1.
                        if (type == 9) {
                            eventStateOf(manager).update(data);
                            manager.sendMessageIfReady(1278);
                            if (eventStateOf(manager).dismissed != 1
                                    && (eventStateOf(manager).state == 0 || eventStateOf(manager).state == 1)
                                    && !manager.getCurrentUser().isHost()) {
                                MenuItemState item = new MenuItemState(new ApiResult(), new ApiResult(), "", 32);
                                item.payload = eventStateOf(manager).clone();
                                manager.addMessage(item, true);
                            }
                            return;
                        }
                        // Type 10 forwards the data to the screen and adds a fixed line with an
                        // icon. When the current user is a host and the gift id is positive, that
                        // gift is sent to all queue and seat users at once, ids joined by commas.
                        if (type == 10) {
                            Message.obtain(manager.mHandler, 1279, type, 0, data).sendToTarget();
                            int giftId = data.optInt(StringDecoder.decode("BAYJ="), 0);
                            int giftCount = data.optInt(StringDecoder.decode("DRoA="), 1);
                            int giftType = data.optInt(StringDecoder.decode("Ex0ETQQ=="), 0);
                            data.optInt(StringDecoder.decode("AAcMXAw=="), 0);
                            String channel = data.optString(StringDecoder.decode("DQ4ASw==="), "");
                            ApiResult self = manager.getCurrentUser();
                            SpannableStringBuilder builder = SpannableStringBuilder.valueOf(
                                    Profile24XYPHProfileServiceRouter.getStr(R.string.aff));
                            builder.append(StringDecoder.decode("Q08=="));
                            Integer icon = R.drawable.a8t;
                            int size = RoomManager.sAvatarSize;
                            builder.append(EmojiParser.toImageSpan(icon, size, size, R.drawable.an0));
                            manager.addMessage(new MenuItemState(new ApiResult(), new ApiResult(), builder, 1), true);
                            if (self != null && self.isHost() && giftId > 0) {
                                // getGiftTargets(0) lists queue users first and marks them queued.
                                List<ApiResult> targets = manager.getGiftTargets(0);
                                if (targets.size() > 0) {
                                    Map parameters = new ArrayMap<>();
                                    StringBuffer toIds = new StringBuffer();
                                    for (ApiResult target : targets) {
                                        if (toIds.length() > 0) {
                                            toIds.append(",");
                                        }
                                        toIds.append(target.getId());
                                    }
                                    parameters.put(StringDecoder.decode("FgYJXQ==="), toIds.toString());
                                    AloRoomJ.sendGift(giftId, giftType, "", channel, giftCount, 0, 0, "", "",
                                            JsonUtils.toJson(parameters));
                                    return;
                                }
                            }
                            return;
                        }
                        // Type 11: an item of type 33 whose text is an id from data or a decoded
                        // default, with a fixed text as payload.
                        if (type == 11) {
                            MenuItemState item = new MenuItemState(new ApiResult(), new ApiResult(),
                                    data.optString(StringDecoder.decode("AgwZZwU=="), StringDecoder.decode("Uw===")), 33);
                            item.payload = Profile24XYPHProfileServiceRouter.getStr(R.string.au5);
                            manager.addMessage(item, true);
                            return;
                        }
                        // Type 12: when the event names the inviter this entry came through, the
                        // entry source is set inactive and the screen is told.
                        if (type == 12) {
                            if (entrySourceOf(manager).getInviterId() > 0
                                    && data.optInt(StringDecoder.decode("EBgISxUEChETBg==="), 0)
                                            == entrySourceOf(manager).getInviterId()) {
                                entrySourceOf(manager).setActive(false);
                                Message.obtain(manager.mHandler, 1279, type, 0, data).sendToTarget();
                            }
                            return;
                        }
                        // Type 13: a chat item of type 38, skipped in mode 10.
                        if (type == 13) {
                            if (modePresenterOf(manager).getMode() == 10) {
                                return;
                            }
                            manager.addMessage(new MenuItemState(new ApiResult(), new ApiResult(),
                                    StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.a3z),
                                            data.optString(StringDecoder.decode("Ex0CSRMJHAM=="))), 38), true);
                            return;
                        }
                        // Type 15: the end time is now plus the remaining seconds. A count of 0
                        // with no object yet leaves mLuckyGift null.
                        if (type == 15) {
                            int giftCount = data.optInt(StringDecoder.decode("AQ4KYBQB="));
                            ProfileConfig luckyGift = manager.mLuckyGift;
                            if (giftCount > 0 && luckyGift == null) {
                                luckyGift = new ProfileConfig();
                            }
                            if (luckyGift != null) {
                                luckyGift.rewardId = data.optInt(StringDecoder.decode("AQYJ="));
                                luckyGift.rewardType = data.optInt(StringDecoder.decode("Ex0EVAQ4FgAE="));
                                luckyGift.endTime = data.optInt(StringDecoder.decode("EBofXg0ZHA==="), 0) * 1000L
                                        + SystemClock.elapsedRealtime();
                                luckyGift.count = giftCount;
                                luckyGift.status = data.optInt(StringDecoder.decode("EBoPehgcCg==="));
                            }
                            manager.mLuckyGift = luckyGift;
                            manager.sendMessageIfReady(1283);
                            return;
                        }
                        // Types 17 and 19 fill or create their banner, with ratio 1.24 when
                        // absent, and redraw it.
                        if (type == 17) {
                            ProgressBanner banner = manager.mProgressBanner;
                            if (banner == null) {
                                banner = new ProgressBanner();
                            }
                            banner.state = data.optInt(StringDecoder.decode("EBsMWhQf="), 0);
                            banner.url = data.optString(StringDecoder.decode("CRoAXjQeAw==="), "");
                            banner.ratio = (float) data.optDouble(StringDecoder.decode("EQ4ZRw4=="), 1.24);
                            manager.mProgressBanner = banner;
                            manager.sendMessageIfReady(1284);
                            return;
                        }
                        // Type 18 goes to the screen as a room push.
                        if (type == 18) {
                            Message.obtain(manager.mHandler, 1286, data).sendToTarget();
                            return;
                        }
                        if (type == 19) {
                            DetailedProgressBanner banner = manager.mDetailedBanner;
                            if (banner == null) {
                                banner = new DetailedProgressBanner();
                            }
                            banner.state = data.optInt(StringDecoder.decode("EBsMWhQf="), 0);
                            banner.url = data.optString(StringDecoder.decode("CRoAXjQeAw==="), "");
                            banner.ratio = (float) data.optDouble(StringDecoder.decode("EQ4ZRw4=="), 1.24);
                            banner.current = data.optInt(StringDecoder.decode("AQYDSQ4=="), 0);
                            banner.total = data.optInt(StringDecoder.decode("AQ4BTw8PCg==="), 0);
                            manager.mDetailedBanner = banner;
                            manager.sendMessageIfReady(1287);
                            return;
                        }
                        // Game types 10002 to 10005 reach the floating screen only while the view is
                        // active. Unknown types are dropped.
                        if (type != 10002 && type != 10003 && type != 10004 && type != 10005) {
                            // Type 20 builds a countdown animation with three text layers; without
                            // a URL nothing is shown. Example: level 3 shows 2 and 3, with the tip
                            // formatted from 2 and 3. Level 0 shows 0 in the first layer, while
                            // the tip gets -1.
                            if (type == 20) {
                                String url = data.optString(StringDecoder.decode("EQoeQRQeDBU=="));
                                if (!StringFormatter.isBlank(url)) {
                                    int level = data.optInt(StringDecoder.decode("DwobSw0=="));
                                    int previousLevel = level - 1;
                                    CountdownAnimation animation = new CountdownAnimation();
                                    animation.url = url;
                                    HashMap<String, TextLayer> texts = new HashMap<>();
                                    animation.texts = texts;
                                    TextLayer previousLayer = new TextLayer(
                                            String.valueOf(previousLevel > 0 ? previousLevel : 0));
                                    previousLayer.setOffsetX(150);
                                    previousLayer.setOffsetY(150);
                                    previousLayer.setFontSize(184);
                                    previousLayer.setColor(Color.parseColor(StringDecoder.decode("QAlVSFYJWw===")));
                                    previousLayer.setAlignment(1);
                                    texts.put(StringDecoder.decode("FAoDTw9d="), previousLayer);
                                    TextLayer currentLayer = new TextLayer(String.valueOf(level));
                                    currentLayer.setOffsetX(150);
                                    currentLayer.setOffsetY(150);
                                    currentLayer.setFontSize(184);
                                    currentLayer.setColor(Color.parseColor(StringDecoder.decode("QAlVSFYJWw===")));
                                    currentLayer.setAlignment(1);
                                    texts.put(StringDecoder.decode("FAoDTw9e="), currentLayer);
                                    TextLayer tipLayer = new TextLayer(StringFormatter.format(
                                            Profile24XYPHProfileServiceRouter.getStr(R.string.a24),
                                            Integer.valueOf(previousLevel), Integer.valueOf(level)));
                                    tipLayer.setOffsetX(40);
                                    tipLayer.setOffsetY(180);
                                    tipLayer.setFontSize(24);
                                    tipLayer.setAlignment(1);
                                    tipLayer.setColor(Color.parseColor(StringDecoder.decode("QFYLF1lUXw===")));
                                    texts.put(StringDecoder.decode("FAoDTw9f="), tipLayer);
                                    Message.obtain(manager.mHandler, 1290, animation).sendToTarget();
                                }
                                return;
                            }
                            // Type 21: the room owner gets an item of type 44 with the user fields
                            // as payload; others get type 18, enabled only for the named user or
                            // for role 1. updateKickMessages toggles type 18 items later.
                            if (type == 21) {
                                ApiResult user = new ApiResult();
                                user.setId(data.optInt(StringDecoder.decode("BR0CQw===")));
                                MenuItemState item;
                                if (manager.mRoom.getOwnerId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                                    item = new MenuItemState(user, new ApiResult(),
                                            Html.fromHtml(StringFormatter.format(
                                                    Profile24XYPHProfileServiceRouter.getStr(R.string.a4o),
                                                    data.optString(StringDecoder.decode("DQYORQ==="))), 0), 44);
                                    HashMap extras = new HashMap<>();
                                    extras.put(StringDecoder.decode("BR0CQw==="),
                                            data.optString(StringDecoder.decode("BR0CQw===")));
                                    extras.put(StringDecoder.decode("DQYORQ==="),
                                            data.optString(StringDecoder.decode("DQYORQ===")));
                                    extras.put(StringDecoder.decode("BAYLWigI="),
                                            data.optString(StringDecoder.decode("BAYLWigI=")));
                                    item.payload = extras;
                                    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4UGRAfAU8Y="))
                                            .addParam(StringDecoder.decode("EBYeWgQBAR8VGxcccRUJAAY=="),
                                                    StringDecoder.decode("hefSytnXifT+msTbyPXGmPTg="))
                                            .build().send();
                                } else {
                                    item = new MenuItemState(user, new ApiResult(),
                                            Html.fromHtml(StringFormatter.format(
                                                    Profile24XYPHProfileServiceRouter.getStr(R.string.a4n),
                                                    data.optString(StringDecoder.decode("DQYORQ==="))), 0), 18);
                                    item.setEnabled(Profile24XYPHProfileServiceRouter.get().getUserId() == user.getId()
                                            || manager.mRoom.getRole() == 1);
                                    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4UGRAfAU8Y="))
                                            .addParam(StringDecoder.decode("EBYeWgQBAR8VGxcccRUJAAY=="),
                                                    StringDecoder.decode("hfvbxvbjifzom+bX="))
                                            .build().send();
                                }
                                manager.addMessage(item, true);
                                return;
                            }
                            // Type 22: an item of type 8 between two users, with an id from data
                            // as payload. It is disabled, uses its own text and sends a tracked
                            // event when the current user is the receiver.
                            if (type == 22) {
                                ApiResult fromUser = new ApiResult();
                                fromUser.setId(data.optInt(StringDecoder.decode("BR0CQw===")));
                                fromUser.setNickname(data.optString(StringDecoder.decode("BR0CQy8FDBs==")));
                                ApiResult toUser = new ApiResult();
                                int toUserId = data.optInt(StringDecoder.decode("FwA=="));
                                toUser.setId(data.optInt(StringDecoder.decode("FwA==")));
                                toUser.setNickname(data.optString(StringDecoder.decode("FwAjRwIH=")));
                                MenuItemState item = new MenuItemState(8);
                                item.payload = data.optInt(StringDecoder.decode("BAYLWigI="));
                                item.setIcon(fromUser);
                                item.setSecondaryIcon(toUser);
                                int textRes;
                                if (toUserId == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                                    item.setEnabled(false);
                                    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4UGRAfAU8Y="))
                                            .addParam(StringDecoder.decode("EBYeWgQBAR8VGxcccRUJAAY=="),
                                                    StringDecoder.decode("hevyxtHOivXSlMfR="))
                                            .build().send();
                                    textRes = R.string.a3t;
                                } else {
                                    item.setEnabled(true);
                                    textRes = R.string.a3s;
                                }
                                item.setText(Html.fromHtml(StringFormatter.format(
                                        Profile24XYPHProfileServiceRouter.getStr(textRes), fromUser.getDisplayName(),
                                        toUser.getDisplayName()), 0));
                                manager.addMessage(item, true);
                                return;
                            }
                            // Type 23 reaches managers only, as item type 45.
                            if (type == 23) {
                                ApiResult self = manager.getCurrentUser();
                                if (self.isManager()) {
                                    manager.addMessage(new MenuItemState(new ApiResult(), self,
                                            data.optString(StringDecoder.decode("DhwK=")), 45), true);
                                }
                                return;
                            }
                            // Type 24: item type 1 with a fixed text colour and icon in its notice
                            // payload.
                            if (type == 24) {
                                SystemNotice notice = new SystemNotice();
                                notice.textColor = Profile24XYPHProfileServiceRouter.getColorValue(R.color.ez);
                                MenuItemState item = new MenuItemState(new ApiResult(), new ApiResult(),
                                        data.optString(StringDecoder.decode("DhwK=")), 1);
                                item.payload = notice;
                                notice.iconUrl = StringDecoder.decode("Ah8dFE5DBAIOHRlWQwQdFREcBUcR=");
                                manager.addMessage(item, true);
                                return;
                            }
                            // Type 10006 updates the activity banner.
                            if (type == 10006) {
                                manager.applyEventState(data);
                            }
                            return;
                        }
                        if (manager.isViewActive()) {
                            FloatingScreenManager.showFloating(data, type);
                        }
                        return;
                    }
                    // Type 6 arrives here after leaving the type != 6 block: it fills the
                    // countdown record. Example: 15 remaining seconds give lastSeen =
                    // elapsedRealtime + 15 000 ms; 0 or less gives lastSeen 0.
                    manager.mCountdown.sampleCount = data.optInt(StringDecoder.decode("EBsMWhQf="), 1);
                    manager.mCountdown.sampleRate = data.optInt(StringDecoder.decode("Ex0CSRMJHAM=="), 0);
                    manager.mCountdown.firstSeen = data.optInt(StringDecoder.decode("EBofXg0ZHA==="), 0);
                    StatsRecord countdown = manager.mCountdown;
                    if (countdown.firstSeen <= 0L) {
                        countdown.lastSeen = 0L;
                    } else {
                        long now = SystemClock.elapsedRealtime();
                        long remainSeconds = manager.mCountdown.firstSeen;
                        countdown.lastSeen = remainSeconds * 1000L + now;
                    }
                    manager.sendDelayedMessage(1276, 500);
                } catch (Exception error) {
                    AsyncBuglyLogger.logThrowable(RoomManager.TAG, error);
                }
            }
        });
    }

    /**
     * Fetches room details. A reply for the current room sets the lock state from the role, stores
     * the managers, adds the room to history and calls setLocked on the screen, true for role 1 or
     * when the current user owns the room. Failures are ignored.
     */
    public void loadRoomDetail(int roomId) {
        AloStatic.AlO_PACK += 31;
        HttpClient.post(PayloadFactory.roomDetail(roomId), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int method, Object payload) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object body, int method, Object payload) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (ResponseHolder) body, method, payload);
            }

            public void handleResponse(int code, ResponseHolder<ServerConfig3> holder, int method, Object payload) {
                AloStatic.AlO_PACK += 31;
                ServerConfig3 room = RoomManager.this.getOrCreateRoom();
                if (holder != null && holder.value != null && room != null
                        && room.getRoomId() == holder.getValue().getRoomId()) {
                    room.setLockState(String.valueOf(holder.getValue().getRole()));
                    room.setManagers(holder.value.managers);
                    RoomHistory.getInstance().add(room);
                    KoomView panel = RoomManager.this.mView;
                    if (panel != null) {
                        panel.setLocked(room.getRole() == 1
                                || holder.getValue().getOwnerId() == Profile24XYPHProfileServiceRouter.get().getUserId());
                    }
                }
            }
        });
    }

    /**
     * Runs once the room is entered. It sets the room id, clears mIdle, copies the cached config
     * into the room, picks the mode presenter (the sing presenter and its song list for mode type
     * 1) and tells the screen through 1240. It also starts mRefresher when a welcome or invite is
     * pending, resets the retry and tick counters, records history with at least 1 online, saves a
     * non-empty password, loads special users and binds the service.
     */
    @Override
    public void onStateChanged(int roomId, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        AlbumDetailViewControllerView.toastShown = false;
        ensureRoom();
        mRoom.setRoomId(String.valueOf(roomId));
        mIdle = false;
        RoomConfig config = AloRoomJ.getCachedRoom();
        // mRoomType is read from the config and then overwritten from mRoom after applyRoomInfo,
        // so the room's own mode type decides below.
        mRoomType = config.getDetail().getModeType();
        applyRoomInfo(config);
        mRoomType = mRoom.getModeType();
        if ((mSeatCount = config.getDetail().getSeatCount()) == 0) {
            mSeatCount = 8;
        }
        int roomType = mRoomType;
        if (roomType == 1) {
            switchRoomState(-1);
            if (data != null && data.has(StringDecoder.decode("BA4ASygI=")) && getSingPresenter() != null) {
                getSingPresenter().loadSongList(data.optString(StringDecoder.decode("BA4ASygI="), ""));
            }
        } else {
            switchMode(mRoom.getMode());
        }
        Handler handler = mHandler;
        Message.obtain(handler, 1240).sendToTarget();
        sendMessageIfReady(1285);
        if (ConversationManager.getInstance().hasPendingWelcome(mRoom.getRoomId())
                || ConversationManager.getInstance().hasPendingInvite(mRoom.getRoomId())) {
            handler.postDelayed(mRefresher, 60000L);
        }
        mRetryCount = 0;
        mRefreshTicks = 0;
        ServerConfig3 room = mRoom;
        int onlineCount = mOnlineCount;
        room.setOnlineCount(onlineCount > 0 ? onlineCount : 1);
        RoomHistory.getInstance().add(mRoom);
        if (!TextUtils.isEmpty(mPassword)) {
            ConversationManager.getInstance().savePassword(roomId, mPassword);
        }
        loadSpecialUsers();
        bindService();
    }

    /**
     * Stores the mute flag and, in a room, pauses or resumes the sing presenter to match. Once
     * audio has started, muting also sets the KTV music volume to 0; unmuting restores
     * ChatAudioPresenter.gainLevel in mode 3, or ModelManager2's volume otherwise. Engine errors
     * are ignored.
     */
    public void setMuted(boolean muted) {
        AloStatic.AlO_PACK += 31;
        mMuted = muted;
        if (!mIdle) {
            if (getSingPresenter() != null) {
                getSingPresenter().setPaused(muted);
            }
            if (mAudioStarted.get()) {
                try {
                    if (muted) {
                        AppConfig3.getInstance().mute(true);
                        AppConfig3.getInstance().setKtvMusicVolume(0);
                    } else {
                        AppConfig3.getInstance().mute(false);
                        AppConfig3.getInstance().setKtvMusicVolume(mModePresenter.getMode() == 3
                                ? ChatAudioPresenter.gainLevel : ModelManager2.getInstance().getVolume());
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Runs each screen update on the main thread. Without a screen every message is dropped. Every
     * case returns true, and exceptions are logged instead of thrown. Several cases remove pending
     * copies of their own code and then read the current fields, so a burst of updates draws once
     * with the newest data.
     */
    @Override
    public boolean handleMessage(Message message) {
        AloStatic.AlO_PACK += 31;
        try {
            KoomView view = mView;
            if (view == null) {
                return true;
            }
            Handler handler = mHandler;
            switch (message.what) {
                case 1237:
                    refreshSeats();
                    return true;
                case 1239:
                    view.hideLoading();
                    handleErrorMessage(message);
                    return true;
                // Join done: marks the room joined, hides loading, reports the room ready and asks
                // for the room info redraw.
                case 1240: {
                    view.onRoomJoined();
                    mView.hideLoading();
                    KoomView current = mView;
                    if (current != null) {
                        current.onRoomReady();
                    }
                    sendMessageIfReady(1256);
                    return true;
                }
                case 1241:
                    view.updateSelfSeat((ApiResult) message.obj);
                    return true;
                case 1243:
                    view.appendMessage((MenuItemState) message.obj, true);
                    return true;
                case 1246:
                    dispatchGiftToView(message);
                    return true;
                case 1251:
                    handler.removeMessages(1251);
                    mView.updateOnlineUsers(mOnlineUsers);
                    return true;
                case 1253:
                    handler.removeMessages(1253);
                    mView.bindModePresenter(mModePresenter);
                    return true;
                case 1254:
                    view.showLuckyTask((LuckyDogTimingTaskManagerView.Task) message.obj);
                    return true;
                case 1255: {
                    ApiResult user = (ApiResult) message.obj;
                    if (user != null && user.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                        mView.onSelfRoleChanged(message.arg1);
                    }
                    refreshSeats();
                    return true;
                }
                case 1256:
                    handler.removeMessages(1256);
                    mView.updateRoomInfo(mRoom);
                    mView.bindModePresenter(mModePresenter);
                    return true;
                case 1257:
                    view.updateSpeaking((VolumeInfo) message.obj);
                    return true;
                case 1258:
                    view.updateSpeaking(null);
                    mModePresenter.onSpeaking(null);
                    return true;
                case 1259:
                    view.setSelfSpeaking((Boolean) message.obj);
                    return true;
                // The seat index from arg1 is written back onto the user before the screen reads
                // the mic state.
                case 1260: {
                    ApiResult user = (ApiResult) message.obj;
                    user.getDetail().setSeatIndex(message.arg1);
                    mView.onMicStateChanged(message.arg2,
                            user.getId() == Profile24XYPHProfileServiceRouter.get().getUserId(),
                            user.getDetail().getMicState(),
                            message.getData().getInt(StringDecoder.decode("Ah8dQhgzAQUM="), -1));
                    return true;
                }
                case 1261: {
                    Bundle data = message.getData();
                    mView.onSeatAction((ApiResult) data.getSerializable(StringDecoder.decode("BR0CQw===")),
                            data.getInt(StringDecoder.decode("EwAe=")), data.getInt(StringDecoder.decode("DgYOehgcCg===")));
                    return true;
                }
                case 1264:
                    view.showToast((String) message.obj);
                    return true;
                case 1265: {
                    PackItem emoji = (PackItem) message.obj;
                    if (emoji != null) {
                        view.showEmoji(message.arg1, emoji, message.arg2);
                    }
                    return true;
                }
                case 1266:
                    handler.removeMessages(1266);
                    mView.updateRoomLevel(mRoom);
                    return true;
                case 1267:
                    handler.removeMessages(1267);
                    mView.updateRank(mRankCount, mRankUsers);
                    return true;
                // Reward layout: 4 entries give arguments 2 and 1, 2 entries give 2 and 2, and any
                // other count or null gives 0 and 0.
                case 1269: {
                    handler.removeMessages(1269);
                    ArrayList rewards = mRewards;
                    if (rewards != null) {
                        if (rewards.size() == 4) {
                            mView.updateRewards(2, 1, mRewards, mBadgeMode);
                            return true;
                        }
                        if (mRewards.size() == 2) {
                            mView.updateRewards(2, 2, mRewards, mBadgeMode);
                            return true;
                        }
                        mView.updateRewards(0, 0, mRewards, mBadgeMode);
                        return true;
                    }
                    mView.updateRewards(0, 0, rewards, mBadgeMode);
                    return true;
                }
                case 1270:
                    handler.removeMessages(1270);
                    mView.updateOnlineCount(mOnlineCount);
                    return true;
                case 1272:
                    view.playComboEffect(message.arg1, message.arg2);
                    return true;
                case 1274:
                    view.updateGame(mGameConfig);
                    return true;
                case 1276:
                    view.updateCountdown(mCountdown);
                    return true;
                case 1277: {
                    JSONObject data = (JSONObject) message.obj;
                    if (data != null) {
                        view.startTimer(data.optInt(StringDecoder.decode("EBsMWhQf="), 1),
                                data.optLong(StringDecoder.decode("BxkESg==="), 1L),
                                data.optInt(StringDecoder.decode("EBofXg0ZHA==="), 10) * 1000L);
                    }
                    return true;
                }
                case 1278:
                    view.updateEventState();
                    return true;
                case 1279:
                    view.onRoomEvent(message.arg1, (JSONObject) message.obj);
                    return true;
                // Result 34567 shows only the toast; -1 and 2 show it and also open panel dialog
                // 3; other results stay silent.
                case 1280: {
                    int result = message.arg1;
                    if (result == 34567) {
                        view.showToast((CharSequence) message.obj);
                        return true;
                    }
                    if (result != -1 && result != 2) {
                        return true;
                    }
                    view.showToast((CharSequence) message.obj);
                    RoomDialogManager.getInstance().showPanelDialog(3);
                    return true;
                }
                case 1281:
                    RoomDialogManager.getInstance().showGreeting((String) message.obj);
                    return true;
                case 1282:
                    view.showWorldMessage((WorldMessage.Entry) message.obj);
                    return true;
                case 1283:
                    view.updateLuckyGift();
                    return true;
                case 1284:
                    view.updateProgressBanner();
                    return true;
                // Full chat redraw. Pending single appends (1243) are dropped, since the whole
                // list already contains them.
                case 1285: {
                    handler.removeMessages(1243);
                    KoomView panel = mView;
                    if (panel != null) {
                        panel.updateMessages(mMessages, false);
                    }
                    return true;
                }
                case 1286:
                    view.showRoomPush((JSONObject) message.obj);
                    return true;
                case 1287:
                    view.updateDetailedBanner();
                    return true;
                case 1288:
                    view.updateChatLimit(mChatLimit);
                    return true;
                case 1290:
                    view.playCountdownAnimation((CountdownAnimation) message.obj, false);
                    return true;
                // arg1 is 1 when the badge mode changed.
                case 1291:
                    view.updateBadges(mBadgeMode, mSeatBadges, message.arg1 == 1);
                    mModePresenter.onBadgesChanged();
                    return true;
                case 1293:
                    view.updateActivityBanner(mActivityBanner);
                    return true;
                default:
                    return true;
            }
        } catch (Exception error) {
            AsyncBuglyLogger.logThrowable(TAG, error);
        }
        return true;
    }

    /**
     * Stores the online count; the redraw 1270 is debounced by 500 ms.
     */
    @Override
    public void onCodeReceived(int count) {
        AloStatic.AlO_PACK += 31;
        mOnlineCount = count;
        if (mAttached) {
            sendDelayedMessage(1270, 500);
        }
    }

    /**
     * Looks for the current user on the seats, then in the queue, on the worker thread, and sends
     * the result to the screen 300 ms later as 1241, null when not found. Any pending 1241 is
     * removed first, so rapid calls deliver only the last lookup.
     */
    public void refreshSelfSeat() {
        AloStatic.AlO_PACK += 31;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                int index = 0;
                RoomManager manager;
                ApiResult self;
                while (true) {
                    manager = RoomManager.this;
                    if (index >= manager.mSeatCount) {
                        self = null;
                        break;
                    }
                    try {
                        self = ((SeatEntry) seatsOf(manager).get(index)).getUser();
                        if (self != null && self.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                    index++;
                }
                if (self == null) {
                    for (Object candidate : new ArrayList<>(manager.mQueueUsers)) {
                        ApiResult user = (ApiResult) candidate;
                        if (user != null && user.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                            self = user;
                            break;
                        }
                    }
                }
                manager.mHandler.removeMessages(1241);
                Handler handler = manager.mHandler;
                handler.sendMessageDelayed(Message.obtain(handler, 1241, self), 300L);
            }
        });
    }

    /**
     * Replaces the online list with a copy; the redraw 1251 is debounced by 500 ms.
     */
    @Override
    public void onListChanged(List<ApiResult> users, int total) {
        AloStatic.AlO_PACK += 31;
        ArrayList onlineUsers = mOnlineUsers;
        onlineUsers.clear();
        if (users != null) {
            onlineUsers.addAll(new ArrayList(users));
        }
        sendDelayedMessage(1251, 500);
    }

    /**
     * Shows a gift effect on every seated and queued user. After 1.7 seconds it builds one
     * permanent effect per user with expireTime 780 and hands them to onSlotsUpdated, which
     * replaces the effect map. 800 ms later each effect is made non-permanent with expireAt 0. A
     * null gift or blank effect URL does nothing.
     */
    public void sendMicAnim(final CallInfo gift) {
        AloStatic.AlO_PACK += 31;
        mWorkerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                CallInfo info = gift;
                if (info != null && !StringFormatter.isBlank(info.effectUrl)) {
                    ArrayList<ServerConfig> effects = new ArrayList<>();
                    final List createdEffects = effects;
                    List<ApiResult> seatUsers = RoomManager.this.getSeatUsers();
                    for (int index = 0; index < seatUsers.size(); index++) {
                        ApiResult user = seatUsers.get(index);
                        if (user != null) {
                            ServerConfig effect = new ServerConfig();
                            effect.tokenInfo = info;
                            effect.secondaryChannel = user;
                            effect.expireTime = 780L;
                            effect.permanent = true;
                            effects.add(effect);
                        }
                    }
                    for (Object candidate : new ArrayList<>(RoomManager.this.mQueueUsers)) {
                        ApiResult user = (ApiResult) candidate;
                        if (user != null) {
                            ServerConfig effect = new ServerConfig();
                            effect.tokenInfo = info;
                            effect.secondaryChannel = user;
                            effect.expireTime = 780L;
                            effect.permanent = true;
                            effects.add(effect);
                        }
                    }
                    RoomManager.this.onSlotsUpdated(effects, new JSONObject());
                    RoomManager.this.mWorkerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AloStatic.AlO_PACK += 31;
                            for (ServerConfig effect : (List<ServerConfig>) createdEffects) {
                                effect.expireAt = 0L;
                                effect.permanent = false;
                            }
                        }
                    }, 800L);
                }
            }
        }, 1700L);
    }

    /**
     * Logs the room id and, while a room is open, loads its cover. Success and failure both show
     * the room in the binder, with the bitmap or with null, if the room is still open by then.
     */
    public void loadRoomAvatar() {
        AloStatic.AlO_PACK += 31;
        String logMessage = StringDecoder.decode("DQAZRwcVPR8OHz0XSA5QAgwAAAAUBQtK=") + getOrCreateRoom().getRoomId();
        AsyncBuglyLogger.logInfo(TAG, logMessage);
        if (isRoomOpen()) {
            ImageLoader2.getInstance().load(getOrCreateRoom().getCoverUrl(), new ImageCallback<Bitmap>() {
                private void showNotification(Bitmap bitmap) {
                    AloStatic.AlO_PACK += 31;
                    YYTextSentinelService.RoomBinder binder = Profile24XYPHProfileServiceRouter.get().getRoomBinder();
                    if (binder != null) {
                        if (RoomManager.this.isRoomOpen()) {
                            binder.showRoom(RoomManager.this.getOrCreateRoom().getRoomId(), RoomManager.this.getOrCreateRoom().getTitle(),
                                    "" + RoomManager.this.getOrCreateRoom().getRoomId(), bitmap);
                        }
                    }
                }

                @Override
                public void onFailed() {
                    AloStatic.AlO_PACK += 31;
                    super.onFailed();
                    showNotification(null);
                }

                @Override
                public void onReady(Bitmap bitmap) {
                    AloStatic.AlO_PACK += 31;
                    super.onReady(bitmap);
                    showNotification(bitmap);
                }
            });
        }
    }

    @Override
    public void onBatchMoved(int fromSeat, int toSeat, List<ApiResult> users) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Pauses through worker message 2; the constructor's handler does the work.
     */
    public void pauseAudio(Object token) {
        AloStatic.AlO_PACK += 31;
        Message.obtain(mWorkerHandler, 2, token).sendToTarget();
    }

    /**
     * Attaches a room screen. A null screen throws, and a missing room finishes the screen. The
     * old screen is reset first. With no room active it shows loading, moves this listener to the
     * end of the room listeners, fetches details and joins; with a room active it redraws
     * everything through rebindAll.
     */
    public synchronized void attachView(KoomView view) {
        AloStatic.AlO_PACK += 31;
        if (view == null) {
            throw new RuntimeException(StringDecoder.decode("KiQCQQw6BhUWUpDBo4nzzYfX18nI1g==="));
        }
        if (mRoom == null) {
            view.finish();
            return;
        }
        resetView();
        mView = view;
        mAttached = true;
        if (mIdle) {
            mRoomType = mRoom.getModeType();
            mView.showLoading();
            EventDispatcher.getInstance().moveRoomListenerToEnd(this);
            loadRoomDetail(mRoom.getRoomId());
            refreshRoom();
        } else {
            rebindAll();
        }
    }

    /**
     * Status 2 clears the chat list and redraws it without changing mChatLimit; any other value
     * becomes the limit. Either way the chat limit is sent to the screen.
     */
    @Override
    public void onStatusChanged(int limit, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        if (limit == 2) {
            mMessages.clear();
            sendMessageIfReady(1285);
        } else {
            mChatLimit = limit;
        }
        sendMessageIfReady(1288);
    }

    /**
     * Only the screen that is currently attached can detach, so an old screen closing after a new
     * one attached does not clear the new one.
     */
    public synchronized void detachView(KoomView view) {
        AloStatic.AlO_PACK += 31;
        if (mView == view) {
            resetView();
        }
    }

    /**
     * Dispatches a push by type on the worker thread. Types 1, 2, 8 and 10001 are ignored; 3 adds
     * item type 26; 14 with a URL sends a world message to the screen; 10000 and 10008 go to the
     * decorated text and reward notice builders. Types 10002 to 10005 float while the screen is
     * active, and in mode 10 only when the data's room id is this room's id.
     */
    @Override
    public void onRoomPush(final int pushType, final JSONObject pushData) {
        AloStatic.AlO_PACK += 31;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                int type = pushType;
                if (type != 1 && type != 2) {
                    JSONObject data = pushData;
                    try {
                        if (type == 3) {
                            MenuItemState item = new MenuItemState(new ApiResult(), new ApiResult(), "", 26);
                            item.payload = data;
                            RoomManager.this.addMessage(item, true);
                        } else if (type != 8 && type != 10001) {
                            if (type == 14) {
                                String url = data.optString(StringDecoder.decode("EQoeQRQeDBU=="));
                                if (!StringFormatter.isBlank(url)) {
                                    ApiResult user = new ApiResult();
                                    user.setId(data.optInt(StringDecoder.decode("FgYJ=")));
                                    user.setNickname(data.optString(StringDecoder.decode("DQYORQ===")));
                                    ApiResult.ResultDetail status = new ApiResult.ResultDetail();
                                    status.setFrame(data.optString(StringDecoder.decode("AhkMWgAe=")));
                                    user.setDetail(status);
                                    RoomManager.this.mHandler.obtainMessage(1282, new WorldMessage.Entry(user,
                                            data.optString(StringDecoder.decode("AAADWgQCGw===")), url)).sendToTarget();
                                }
                            } else if (type == 10000) {
                                dispatchDecoratedText(RoomManager.this, data);
                            } else if (type != 10002 && type != 10003 && type != 10004 && type != 10005) {
                                if (type == 10008) {
                                    dispatchRewardNotice(RoomManager.this, data);
                                }
                            } else {
                                if (modePresenterOf(RoomManager.this).getMode() == 10
                                        && (data == null || data.optInt(StringDecoder.decode("BR0CQzMFCw==="))
                                                != RoomManager.this.getRoomId())) {
                                    return;
                                }
                                if (RoomManager.this.isViewActive()) {
                                    FloatingScreenManager.showFloating(data, type);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    /**
     * Allows sending when chat is unrestricted or the current user is a manager; otherwise shows a
     * toast and returns false.
     */
    public boolean checkPermission(boolean showTip) {
        AloStatic.AlO_PACK += 31;
        if (mChatLimit == 0) {
            return true;
        }
        ApiResult self = getCurrentUser();
        if (self != null && self.isManager()) {
            return true;
        }
        mView.showToast(R.string.aeo);
        return false;
    }

    /**
     * Fills the activity banner's type id, state and label from data and asks for redraw 1293
     * after 500 ms; review mode skips it.
     */
    public void applyEventState(JSONObject data) {
        AloStatic.AlO_PACK += 31;
        if (Profile24XYPHProfileServiceRouter.isReviewMode()) {
            return;
        }
        data.optInt(StringDecoder.decode("EQYJ="), 0);
        ActivityBanner banner = mActivityBanner;
        banner.getClass();
        data.optInt(StringDecoder.decode("BA4ASzUVHxU=="), 0);
        banner.getClass();
        banner.typeId = data.optInt(StringDecoder.decode("BA4ASygI="), 0);
        banner.state = data.optInt(StringDecoder.decode("EBsMWhQf="), 0);
        data.optInt(StringDecoder.decode("FgYJ="), 0);
        banner.getClass();
        banner.label = data.optString(StringDecoder.decode("EwMMVwQeHA==="), "");
        sendDelayedMessage(1293, 500);
    }

    /**
     * When attached, packs the user, the action and a value from data into a Bundle for message
     * 1261; the value is 0 when data lacks it.
     */
    @Override
    public void onMatched(ApiResult user, ApiResult target, int action, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        if (mAttached) {
            Message message = Message.obtain(mHandler, 1261, data);
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode("BR0CQw==="), user);
            if (data != null) {
                bundle.putInt(StringDecoder.decode("DgYOehgcCg==="),
                        data.optInt(StringDecoder.decode("DgYOehgcCg==="), 0));
            }
            bundle.putInt(StringDecoder.decode("EwAe="), action);
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    /**
     * Returns (0, seat index) for a seated user or (1, the queue user's detail seat index), under
     * the same type rules as findUser; null when the user is not found.
     */
    public ResultPair<Integer, Integer> findSeatPosition(int type, int userId) {
        AloStatic.AlO_PACK += 31;
        if (Integer.MAX_VALUE == type || type == 0) {
            List<ApiResult> users = getSeatUsers();
            for (int index = 0; index < users.size(); index++) {
                ApiResult user = users.get(index);
                if (user != null && userId == user.getId()) {
                    return new ResultPair<>(0, index);
                }
            }
        }
        if (Integer.MAX_VALUE == type || type == 1) {
            for (Object candidate : new ArrayList<>(mQueueUsers)) {
                ApiResult user = (ApiResult) candidate;
                if (user != null && userId == user.getId()) {
                    return new ResultPair<>(1, user.getDetail().getSeatIndex());
                }
            }
        }
        return null;
    }

    /**
     * Appends the item when display is true; null items are ignored.
     */
    public void addMessage(MenuItemState item, boolean display) {
        AloStatic.AlO_PACK += 31;
        addMessageInternal(item, false, display);
    }

    /**
     * Stores the room's level figures from data, all 0 when data is null, creates the extras when
     * missing so they can hold the level, and asks for redraw 1266 after 500 ms.
     */
    @Override
    public void onLevelChanged(int levelGroup, int levelPosition, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        int giftLevel = 0;
        int level;
        int target;
        int progress;
        if (data != null) {
            level = data.optInt(StringDecoder.decode("DwobSw0=="), 0);
            target = data.optInt(StringDecoder.decode("DgADWgk+Dh4K="), 0);
            progress = data.optInt(StringDecoder.decode("FAoIRTMNARs=="), 0);
            giftLevel = data.optInt(StringDecoder.decode("Bw4UfAACBA==="), 0);
        } else {
            level = 0;
            target = 0;
            progress = 0;
        }
        ServerConfig3 room = mRoom;
        if (room != null) {
            room.setGiftLevel(giftLevel);
            mRoom.setGiftProgress(progress);
            mRoom.setGiftTarget(target);
            if (mRoom.getExtras() == null) {
                mRoom.setExtras(new ServerConfig3.Extras());
                mRoom.getExtras().setCode(level);
            } else {
                mRoom.getExtras().setCode(level);
            }
        }
        sendDelayedMessage(1266, 500);
    }

    /**
     * The same search as findUser, for the current user's id.
     */
    public boolean isSelfOnSeat(int type) {
        AloStatic.AlO_PACK += 31;
        if (Integer.MAX_VALUE == type || type == 0) {
            List<ApiResult> users = getSeatUsers();
            for (int index = 0; index < users.size(); index++) {
                ApiResult user = users.get(index);
                if (user != null && user.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                    return true;
                }
            }
        }
        if (Integer.MAX_VALUE == type || type == 1) {
            for (Object candidate : new ArrayList<>(mQueueUsers)) {
                ApiResult user = (ApiResult) candidate;
                if (user != null && user.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds a displayable item at the front or end of mMessages and, when a screen is attached,
     * sends it alone as message 1243. These appends are not debounced: each item is its own
     * message.
     */
    public void addMessageInternal(MenuItemState item, boolean prepend, boolean display) {
        AloStatic.AlO_PACK += 31;
        if (display && item != null) {
            ChatMessageList<MenuItemState> messages = mMessages;
            if (prepend) {
                messages.add(0, item);
            } else {
                messages.add(item);
            }
            if (mView != null && mAttached) {
                mHandler.obtainMessage(1243, item).sendToTarget();
            }
        }
    }

    /**
     * A connection-level error. Reason 408 uses a fixed text, and handleErrorMessage sends 408
     * into the reconnect path. The manager is marked idle at once. Without a screen, the held
     * queue is replaced by this error.
     */
    @Override
    public void onLabelChanged(int code, int reason, String message) {
        AloStatic.AlO_PACK += 31;
        String text = reason == 408 ? Profile24XYPHProfileServiceRouter.getStr(R.string.a1o) : message;
        Handler handler = mHandler;
        Message errorMessage = Message.obtain(handler, 1239);
        errorMessage.obj = text;
        errorMessage.arg1 = code;
        errorMessage.arg2 = reason;
        mIdle = true;
        if (mAttached) {
            handler.sendMessage(errorMessage);
        } else {
            LinkedList queue = mMessageQueue;
            queue.clear();
            queue.add(errorMessage);
        }
    }

    public void ensureRoom() {
        AloStatic.AlO_PACK += 31;
        if (mRoom == null) {
            mRoom = new ServerConfig3();
        }
    }

    /**
     * Shows loading on the screen's UI thread when no room is active, then joins again with the
     * last password.
     */
    public void retryJoin() {
        AloStatic.AlO_PACK += 31;
        ActivityCallback callback = mView;
        if (callback != null && callback.getActivity() != null && mIdle) {
            mView.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    ActivityCallback current = RoomManager.this.mView;
                    if (current != null) {
                        current.showLoading();
                    }
                }
            });
        }
        joinRoom(mPassword);
    }

    /**
     * Replaces the mic effects map, refilling it only while the screen is active, so effects that
     * arrive without a screen are dropped. expireAt is expireTime times 1000 plus now: 780 gives
     * elapsedRealtime + 780 000. A seat redraw 1237 follows when attached.
     */
    @Override
    public void onSlotsUpdated(List<ServerConfig> effects, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        SparseArray<ServerConfig> micEffects = mMicEffects;
        micEffects.clear();
        ActivityCallback callback = mView;
        if (callback != null && callback.isActive()) {
            if (effects != null) {
                for (ServerConfig effect : effects) {
                    long now = SystemClock.elapsedRealtime();
                    effect.expireAt = effect.expireTime * 1000L + now;
                    micEffects.put(effect.secondaryChannel.getId(), effect);
                }
            }
            mModePresenter.onMicEffectsChanged();
            if (mAttached) {
                sendMessageIfReady(1237);
            }
        }
    }

    /**
     * Queue mode reads mQueueStates, where an index past the end counts as unused; seat mode reads
     * the slot's state, where a bad index counts as unused. Used means a state other than 0.
     */
    public boolean isSeatUsed(int seatIndex, boolean queueMode) {
        AloStatic.AlO_PACK += 31;
        if (queueMode) {
            ArrayList states = mQueueStates;
            return seatIndex < states.size() && ((Integer) states.get(seatIndex)).intValue() != 0;
        }
        try {
            return ((SeatEntry) mSeats.get(seatIndex)).getState() != 0;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override
    public void onCountersChanged(int seatIndex, int state, int value) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Queue mode treats an index past the end as state 2: with 3 states, index 5 and expected
     * state 2 gives true. Seat mode compares the slot's state and gives false for a bad index.
     */
    public boolean isSeatState(int seatIndex, boolean queueMode, int expectedState) {
        AloStatic.AlO_PACK += 31;
        if (queueMode) {
            ArrayList states = mQueueStates;
            return (expectedState == 2 && seatIndex >= states.size())
                    || (seatIndex < states.size() && ((Integer) states.get(seatIndex)).intValue() == expectedState);
        }
        try {
            return ((SeatEntry) mSeats.get(seatIndex)).getState() == expectedState;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Turns an incoming chat text into chat items; blocked senders are dropped. Text holding the
     * emoji key is parsed as an emoji message: from history it becomes an image item of type 13
     * when the frame bitmap is cached, and live it animates on the seat or goes to the presenter.
     * In both cases the method ends there unless parsing fails. Other text is typed by the data's
     * chat type, and unknown types are dropped.
     */
    public void handleChatMessage(String text, ApiResult fromUser, ApiResult toUser, int type, JSONObject data,
            boolean fromHistory) {
        String original = text;
        AloStatic.AlO_PACK += 31;
        if (fromUser != null && BlacklistManager.getInstance().isBlocked(fromUser.getId())) {
            return;
        }
        String cleaned = text != null
                ? text.replaceAll("\\u200E", "").replaceAll("\\u202E", "").replaceAll("\r\n{2,}", "\r\n")
                        .replaceAll("\r{2,}", "\r").replaceAll("\n{2,}", "\n")
                : original;
        CharSequence content = cleaned;
        boolean isEmoji = cleaned.contains(StringDecoder.decode("DgYOawwDBRk1CwQc="));
        List mentions = null;
        if (isEmoji) {
            try {
                JSONObject emojiJson = new JSONObject(cleaned);
                int emojiId = emojiJson.getInt(StringDecoder.decode("DgYOawwDBRk1CwQc="));
                int result = emojiJson.optInt(StringDecoder.decode("AgwZRw4CHRUSBxgN="));
                PackItem emoji = ResourcePackManager.findItem(emojiJson.optString(StringDecoder.decode("BgICRAgrHR8UAj0d="),
                        StringDecoder.decode("Uw===")), emojiId);
                // History items use the cached bitmap only; when it is missing, no item is added.
                if (fromHistory) {
                    if (emoji != null && !TextUtils.isEmpty(emoji.hint)) {
                        String url = ResourcePackManager.getFramePath(emoji.prompt, emoji.hint, result);
                        try {
                            Bitmap bitmap = ImageLoader2.getInstance().getBitmap(url);
                            if (bitmap != null) {
                                Drawable drawable = new BitmapDrawable(null, bitmap);
                                int size = DensityUtils2.emojiSize;
                                drawable.setBounds(0, 0, size, size);
                                SpannableString emojiText = SpannableString.valueOf(url);
                                emojiText.setSpan(new CenteredImageSpan(drawable), 0, emojiText.length(), 33);
                                addMessageInternal(new MenuItemState(fromUser, null, emojiText, 13), false, true);
                            }
                        } catch (Exception error) {
                            AsyncBuglyLogger.logThrowable(TAG, error);
                        }
                    }
                } else if (emoji != null && mAttached) {
                    // Live emojis need an attached screen. Seated senders animate through 1265,
                    // and others go to the presenter.
                    if (mSeatUsers.indexOfKey(fromUser.getId()) >= 0) {
                        Message.obtain(mHandler, 1265, fromUser.getId(), result, emoji).sendToTarget();
                    } else {
                        mModePresenter.onPackChanged(fromUser.getId(), emoji, result);
                    }
                }
                return;
            } catch (Exception ignored) {
            }
        }
        MenuItemState item = new MenuItemState(fromUser, toUser, "", 0);
        String chatType = StringDecoder.decode("Uw===");
        // The labelled block lets each chat type leave early with the item and content as set so
        // far; the text is built and added after the block.
        parse:
        {
            if (data != null) {
                JSONObject extraJson;
                try {
                    String typeKey = StringDecoder.decode("DhwKehgcCg===");
                    String textType = ChatTypes.TEXT;
                    chatType = data.optString(typeKey, textType);
                    // Mention and greeting types go on to read the mentions from the extra field
                    // below; a missing extra leaves them as plain text.
                    if (!ChatTypes.MENTION.equals(chatType) && !ChatTypes.GREETING.equals(chatType)) {
                        if (ChatTypes.WELCOME.equals(chatType)) {
                            item.setType(31);
                            int start = cleaned.indexOf(StringDecoder.decode("QCEkbSoiLj0kUQ==="));
                            String name = fromUser.getDisplayName();
                            SpannableStringBuilder builder = SpannableStringBuilder.valueOf(
                                    cleaned.replace(StringDecoder.decode("QCEkbSoiLj0kUQ==="), name));
                            builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("QFZdaiJUWQ==="))),
                                    start, name.length() + start, 33);
                            content = builder;
                            break parse;
                        }
                        // Team and family mentions use item types 40 and 42; plain text keeps type
                        // 0.
                        if (!ChatTypes.TEAM_MENTION.equals(chatType) && !ChatTypes.FAMILY_MENTION.equals(chatType)) {
                            if (!textType.equals(chatType)) {
                                return;
                            }
                            break parse;
                        }
                        if (ChatTypes.FAMILY_MENTION.equals(chatType)) {
                            item.setType(42);
                        } else {
                            item.setType(40);
                        }
                        String extra = data.optString(StringDecoder.decode("BgMIQwQCGw==="), null);
                        if (!TextUtils.isEmpty(extra)) {
                            mentions = (List) JsonUtils.fromJson(
                                    new JSONObject(extra).optString(StringDecoder.decode("FhwIXBI==")),
                                    new TypeToken<List<Mention>>() {
                                    }.getType());
                        }
                        break parse;
                    }
                    String extra = data.optString(StringDecoder.decode("BgMIQwQCGw==="), null);
                    if (TextUtils.isEmpty(extra)) {
                        break parse;
                    }
                    extraJson = new JSONObject(extra);
                    mentions = (List) JsonUtils.fromJson(extraJson.optString(StringDecoder.decode("FhwIXBI==")),
                            new TypeToken<List<Mention>>() {
                            }.getType());
                } catch (Exception ignored) {
                    break parse;
                }
                // Only the mention and greeting path reaches here, because every other branch
                // leaves the block first, so extraJson is set.
                try {
                    if (mentions != null && !mentions.isEmpty()) {
                        item.setType(15);
                        item.payload = mentions;
                        Mention mention = (Mention) mentions.get(0);
                        // When the extra's flag field is 1, the text is replaced by a formatted
                        // line that names the first mention, followed by three copies of an emoji.
                        if (extraJson.optInt(StringDecoder.decode("FxYdSw==="), 0) == 1 && mention != null) {
                            IconModel.Emoji emoji = new IconModel.Emoji(121);
                            SpannableString emojiText = IconModel.createEmojiSpan(Profile24XYPHProfileServiceRouter.get(),
                                    emoji.iconId, emoji.name, 24);
                            content = new StringBuilder()
                                    .append(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.b2i),
                                            TextUtils.isEmpty(mention.extra)
                                                    ? StringFormatter.format(" @%s ", mention.displayName)
                                                    : StringFormatter.format("%s%s @%s ", mention.extra,
                                                            Profile24XYPHProfileServiceRouter.getStr(R.string.ady),
                                                            mention.displayName)))
                                    .append((Object) emojiText).append((Object) emojiText).append((Object) emojiText)
                                    .toString();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        item.text = buildText(content, item.getType(), mentions);
        addMessageInternal(item, false, true);
        // A greeting addressed to the current user may add a follow tip of type 17. It is added
        // when the sender's profile is not cached or its level number matches neither of two
        // values; the profile callback later enables the tip when it does match one.
        if (ChatTypes.GREETING.equals(chatType) && toUser != null
                && toUser.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
            final MenuItemState followTip = new MenuItemState(fromUser, toUser,
                    Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.aoq),
                            fromUser.getDisplayName()), 0), 17);
            UserProfile2 profile = ProfileManager.getInstance().getAsync(fromUser.getId(), new ProfileManager.ResultCallback() {
                @Override
                public void onResult(boolean success, UserProfile2 loaded, Object tag) {
                    AloStatic.AlO_PACK += 31;
                    boolean following = loaded != null && (StringDecoder.decode("Ug===").equals(String.valueOf(loaded.getLevelNumber()))
                            || StringDecoder.decode("UQ===").equals(String.valueOf(loaded.getLevelNumber())));
                    followTip.setEnabled(following);
                }
            }, "");
            if (profile == null || !StringDecoder.decode("Ug===").equals(String.valueOf(profile.getLevelNumber()))
                    && !StringDecoder.decode("UQ===").equals(String.valueOf(profile.getLevelNumber()))) {
                addMessage(followTip, true);
            }
        }
    }

    @Override
    public void onNoteChanged(int code, String message) {
        AloStatic.AlO_PACK += 31;
        if (mAttached) {
            Message.obtain(mHandler, 1264, message).sendToTarget();
        }
    }

    public void clearSpecialUsers() {
        AloStatic.AlO_PACK += 31;
        mSpecialUserIds.clear();
    }

    public CharSequence buildText(CharSequence sourceText, int messageType, List<Mention> mentions) {
        AloStatic.AlO_PACK += 31;
        if (sourceText != null) {
            try {
                if (StringFormatter.isBlank(sourceText.toString())) {
                    return null;
                }
                if (messageType == 0) {
                    sourceText = EmojiParser.parse(Profile24XYPHProfileServiceRouter.get(), sourceText, 18);
                } else if (mentions != null && mentions.size() > 0) {
                    SpannableStringBuilder builder = SpannableStringBuilder.valueOf(
                            EmojiParser.parse(Profile24XYPHProfileServiceRouter.get(), sourceText, 18));
                    String plain = builder.toString();
                    for (final Mention mention : mentions) {
                        Object[] args = new Object[1];
                        String name = mention.displayName;
                        int from = 0;
                        args[0] = name;
                        String mentionText = StringFormatter.format("@%s", args);
                        while (true) {
                            int start = plain.indexOf(mentionText, from);
                            if (-1 == start) {
                                break;
                            }
                            ClickableSpan span = new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    AloStatic.AlO_PACK += 31;
                                    RoomDialogManager.getInstance().showUserCard(StringFormatter.parseInt(mention.userId));
                                }

                                @Override
                                public void updateDrawState(TextPaint paint) {
                                    AloStatic.AlO_PACK += 31;
                                    paint.setColor(-7283578);
                                }
                            };
                            // from moves past each match, so repeated mentions of one name each
                            // get a span and the loop ends.
                            from = mentionText.length() + start;
                            builder.setSpan(span, start, from, 33);
                        }
                    }
                    sourceText = builder;
                }
            } catch (Exception ignored) {
            }
            return sourceText;
        }
        return null;
    }

    /**
     * Stops audio when the entered channel is not this room's id or the uid is not the current
     * user.
     */
    @Override
    public void onRoomEntered(String channel, int uid, boolean rejoined, boolean muted) {
        AloStatic.AlO_PACK += 31;
        if (!String.valueOf(getRoomId()).equalsIgnoreCase(channel)
                || Profile24XYPHProfileServiceRouter.get().getUserId() != uid) {
            stopAudioAsync();
        }
    }

    /**
     * Follows or unfollows the current room through PartyGroupManager.
     */
    public void setFollowed(boolean followed) {
        AloStatic.AlO_PACK += 31;
        if (followed) {
            PartyGroupManager.getInstance().follow(mRoom.getRoomId());
        } else {
            PartyGroupManager.getInstance().unfollow(mRoom.getRoomId());
        }
    }

    /**
     * A fatal toggle while attached shows the audio error and stops audio on the screen's UI
     * thread; otherwise nothing happens.
     */
    @Override
    public void onPlayToggled(boolean fatal) {
        AloStatic.AlO_PACK += 31;
        if (fatal && mAttached) {
            ActivityCallback callback = mView;
            if (callback != null && callback.getActivity() != null) {
                mView.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        KoomView view = RoomManager.this.mView;
                        if (view != null) {
                            view.showAudioError();
                            RoomManager.this.stopAudioAsync();
                        }
                    }
                });
            }
        }
    }

    public void skipSong() {
        AloStatic.AlO_PACK += 31;
        if (getSingPresenter() != null) {
            getSingPresenter().skipSong();
        }
    }

    /**
     * Stores the game fields with defaults (maxLevel 20, lightLevel 1, cooldownSeconds 1800, mode
     * 0) and an end time of now plus the remaining seconds. Redraw 1274 follows when attached. A
     * host gets the tip item of type 30 once per config, when displayType is 1 and gameState is 0.
     */
    @Override
    public void onGameStateChanged(int type, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        if (data != null) {
            int displayType = data.optInt(StringDecoder.decode("BwYeXg0NFg==="), 0);
            GameConfig config = mGameConfig;
            config.displayType = displayType;
            config.gameState = data.optInt(StringDecoder.decode("BwYeTwMAChQ=="), 1);
            config.mode = data.optInt(StringDecoder.decode("EBsMWhQf="), 0);
            config.fanCount = data.optInt(StringDecoder.decode("BQ4DXSICGw==="), 0);
            config.maxLevel = data.optInt(StringDecoder.decode("BAAMQi8ZAg==="), 20);
            config.lightLevel = data.optInt(StringDecoder.decode("AA4BQjUFAhUSMzAYVw==="), 1);
            config.cooldownSeconds = data.optInt(StringDecoder.decode("DAEOSyINAxw1Gxkc="), 1800);
            long remainMs = data.optInt(StringDecoder.decode("EBofXg0ZHA==="), 0) * 1000L;
            config.endTime = SystemClock.elapsedRealtime() + remainMs;
            if (mAttached) {
                sendMessageIfReady(1274);
            }
            mWorkerHandler.post(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    try {
                        if (gameConfigOf(RoomManager.this).displayType == 1 && gameConfigOf(RoomManager.this).gameState == 0
                                && !gameConfigOf(RoomManager.this).tipShown && RoomManager.this.getCurrentUser().isHost()) {
                            gameConfigOf(RoomManager.this).tipShown = true;
                            RoomManager.this.addMessage(new MenuItemState(new ApiResult(), new ApiResult(),
                                    Profile24XYPHProfileServiceRouter.getStr(R.string.adh), 30), true);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    @Override
    public void onFullUpdate(int errorCode, int comboId, CallInfo gift, ApiResult fromUser, ApiResult toUser,
            int count, JSONObject data) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * On a background thread, enables or disables every type 18 item in a copy of the chat list
     * and tells the screen about each changed position on the main thread. The loop stops early if
     * the screen goes away.
     */
    public void updateKickMessages(final boolean read) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                RoomManager manager;
                ArrayList messages = new ArrayList<>((manager = RoomManager.this).mMessages);
                int size = messages.size();
                for (int index = 0; index < size && manager.mView != null; index++) {
                    MenuItemState item = (MenuItemState) messages.get(index);
                    if (item.type == 18) {
                        item.setEnabled(read);
                        final int position = index;
                        manager.mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                AloStatic.AlO_PACK += 31;
                                KoomView panel = RoomManager.this.mView;
                                if (panel != null) {
                                    panel.notifyMessageChanged(position);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    public void closeRoom() {
        AloStatic.AlO_PACK += 31;
        closeRoom(false);
    }

    /**
     * Applies a role change. The target's new role is copied onto its seat and queue entries. New
     * and old roles come from data, 10 when absent: a new role of 200 or 1, or a change from 200
     * or 1 back to 10, adds a notice of type 7. A sticky event -513 is posted, the presenter hears
     * the current user's own new role, and when attached 1255 tells the screen.
     */
    @Override
    public void onUserRoleChanged(ApiResult operator, ApiResult target, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        if (target != null) {
            List<ApiResult> seatUsers = getSeatUsers();
            for (int index = 0; index < seatUsers.size(); index++) {
                ApiResult user = seatUsers.get(index);
                if (user != null && user.getId() == target.getId()) {
                    user.setRole(target.getRole());
                    break;
                }
            }
            for (Object candidate : new ArrayList<>(mQueueUsers)) {
                ApiResult user = (ApiResult) candidate;
                if (user != null && user.getId() == target.getId()) {
                    user.setRole(target.getRole());
                    break;
                }
            }
        }
        int newRole = 10;
        int oldRole;
        // If data is null, optInt throws before either role is set, so both stay 10 and no notice
        // is added.
        try {
            newRole = data.optInt(StringDecoder.decode("EQABSy8JGA==="), 10);
            oldRole = data.optInt(StringDecoder.decode("EQABSy4ACw==="), 10);
        } catch (Exception ignored) {
            oldRole = 10;
        }
        final MenuItemState notice = new MenuItemState(null, null, "", 7);
        if (newRole == 200) {
            notice.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.as6),
                    target.getDisplayName()));
        } else if (newRole == 1) {
            notice.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.ase),
                    target.getDisplayName()));
        } else if (oldRole == 200 && newRole == 10) {
            notice.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.hj),
                    target.getDisplayName()));
        } else if (oldRole == 1 && newRole == 10) {
            notice.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStr(R.string.hs),
                    target.getDisplayName()));
        }
        CharSequence content = notice.text;
        if (content != null && !StringFormatter.isBlank(content.toString())) {
            mWorkerHandler.post(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    MenuItemState item = notice;
                    RoomManager.this.addMessage(item, true);
                }
            });
        }
        EventDispatcher2.Message2 event = new EventDispatcher2.Message2(-513);
        event.sticky = true;
        EventDispatcher2.getInstance().post3(event);
        if (target.getId() == Profile24XYPHProfileServiceRouter.get().getUserId()) {
            mModePresenter.seekTo(newRole);
        }
        if (mAttached) {
            Message message = Message.obtain(mHandler, 1255);
            message.obj = target;
            message.arg1 = newRole;
            message.sendToTarget();
        }
    }

    /**
     * Closes unless force is false and the room is a sing room whose presenter is singing while a
     * room is active. With a screen it calls destroy on the screen; without one it runs exitRoom
     * directly.
     */
    public void closeRoom(boolean force) {
        AloStatic.AlO_PACK += 31;
        RoomModePresenter presenter = mModePresenter;
        if (force || mRoomType != 1 || presenter == null || !(presenter instanceof SingRoomPresenter)
                || !((SingRoomPresenter) presenter).isSinging() || mIdle) {
            KoomView panel = mView;
            if (panel != null) {
                panel.destroy();
            } else {
                exitRoom(StringDecoder.decode("Ex0IXgAeCjwEEwIcfA4fHQ==="));
            }
        }
    }

    @Override
    public void onFollowersChanged(List<ApiResult> users, JSONObject data) {
        AloStatic.AlO_PACK += 31;
    }

    /** A user removed from the room is handled as the user leaving. */
    @Override
    public void onRemoved(ApiResult user) {
        AloStatic.AlO_PACK += 31;
        onUserLeft(user);
    }

    // The board callbacks below have no handler in this class yet.
    @Override
    public void onSelected(ApiResult user) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onDeselected(ApiResult user) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onMoved(ApiResult user, int from, int to, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onResized(ApiResult user, int w, int h, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPlaced(ApiResult user, int rank, int lane, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onLinked(ApiResult a, ApiResult b, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onPaired(ApiResult a, ApiResult b, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onListUpdated(List<ApiResult> users, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSetUpdated(List<ApiResult> set, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onScoreChanged(int score, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onTimeChanged(int time, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onVisibilityChanged(int flags, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onCodeChanged(int count, JSONObject info) {
        AloStatic.AlO_PACK += 31;
    }

    public RoomEventState getEventState() {
        AloStatic.AlO_PACK += 31;
        return mEventState;
    }

    // The room's boost as the tool menu reads it; no message of the room updates it yet.
    public final BoostState mBoost = new BoostState();

    public BoostState getBoost() {
        return mBoost;
    }

    /**
     * Replays loaded history as chat items on the worker thread, one every 300 ms, through
     * handleChatMessage with fromHistory true. The room id is captured when the runnable is built,
     * and the replay stops once the screen detaches or the room changes.
     */
    @Override
    public void onRecordsLoaded(final List<RoomRecord> history, JSONObject data) {
        AloStatic.AlO_PACK += 31;
        if (mRoom == null) {
            return;
        }
        mWorkerHandler.post(new Runnable() {
            public final int roomId = RoomManager.this.mRoom.getRoomId();

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                List items = history;
                if (items != null) {
                    for (RoomRecord item : (List<RoomRecord>) items) {
                        ServerConfig3 room = RoomManager.this.mRoom;
                        if (RoomManager.this.mAttached && room != null && roomId == room.getRoomId()) {
                            try {
                                RoomManager.this.handleChatMessage(item.content, item.fromUser, item.toUser,
                                        (int) item.type, item.extra == null ? null : new JSONObject(item.extra), true);
                            } catch (JSONException error) {
                                throw new RuntimeException(error);
                            }
                            try {
                                if (RoomManager.this.mAttached) {
                                    Thread.sleep(300L);
                                }
                                continue;
                            } catch (Exception ignored) {
                                continue;
                            }
                        }
                        return;
                    }
                }
            }
        });
    }

    /**
     * Returns the live queue list, not a copy; callers in this class that iterate it copy it
     * first.
     */
    public List<ApiResult> getQueueUsers() {
        AloStatic.AlO_PACK += 31;
        return mQueueUsers;
    }

    public List<ApiResult> getOnMicList() {
        return getQueueUsers();
    }

    public List<ApiResult> getSeatList() {
        return getSeatUsers();
    }

    public List<ApiResult> getMicUsers() {
        return getSeatUsers();
    }

    /** The user on seat index, or null for an empty or unknown seat. */
    public ApiResult getSeatUser(int index) {
        ArrayList seats = mSeats;
        if (index < 0 || index >= seats.size()) {
            return null;
        }
        return ((SeatEntry) seats.get(index)).getUser();
    }

    public ServerConfig3 getServerConfig() {
        return getOrCreateRoom();
    }

    public void setMuteLocal(boolean muted) {
        setMuted(muted);
    }

    /**
     * Removes the item on the worker thread and redraws the full list (1285) if the item was
     * present.
     */
    public void removeMessage(final MenuItemState item) {
        AloStatic.AlO_PACK += 31;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                try {
                    if (RoomManager.this.mMessages.remove(item)) {
                        RoomManager.this.sendMessageIfReady(1285);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Starts the worker thread and its handler. Code 1 applies the mute again and starts audio; 2
     * adds a pause token, stops audio and mutes; 3 removes a token and, once none remain, restores
     * the mute flag and schedules 1 a second later; 4 redraws seats and tells the presenter about
     * the queue; 5 adds a delayed host reminder. Resource packs load when a user is logged in.
     */
    private RoomManager() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode("DhwKcRUEHRUAFg==="));
        thread.start();
        mWorkerHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                AloStatic.AlO_PACK += 31;
                super.handleMessage(message);
                Object obj = message.obj;
                int what = message.what;
                RoomManager manager = RoomManager.this;
                if (what == 1) {
                    if (!manager.mIdle) {
                        manager.setMuted(manager.mMuted);
                        manager.startAudioAsync();
                    }
                } else if (what == 2) {
                    // Null tokens, duplicate tokens and tokens outside a room are ignored. The
                    // first token saves mMuted and removes any pending resume.
                    if (obj != null && !manager.mPauseTokens.contains(obj) && !manager.mIdle) {
                        manager.mPauseTokens.add(obj);
                        manager.mWorkerHandler.removeMessages(1);
                        if (manager.mPauseTokens.size() == 1) {
                            manager.mMutedBefore = manager.mMuted;
                        }
                        manager.stopAudioAsync();
                        manager.setMuted(true);
                    }
                } else if (what == 3) {
                    // Example: pause A, pause B, then resume A leaves [B] and audio stays off.
                    // Resume B empties the list, restores mMuted and starts audio 1000 ms later
                    // unless another pause arrives first. A resume that removed nothing still
                    // schedules the start but leaves mMuted as it is.
                    boolean removed = obj != null ? manager.mPauseTokens.remove(obj) : false;
                    if (manager.mPauseTokens.isEmpty() && !manager.mWorkerHandler.hasMessages(1)) {
                        if (removed) {
                            manager.mMuted = manager.mMutedBefore;
                            manager.mMutedBefore = false;
                        }
                        manager.mWorkerHandler.sendEmptyMessageDelayed(1, 1000L);
                    }
                } else if (what == 4) {
                    manager.sendMessageIfReady(1237);
                    modePresenterOf(manager).onQueueChanged();
                } else if (what == 5 && obj != null && obj instanceof MenuItemState) {
                    MenuItemState item = (MenuItemState) obj;
                    ApiResult user = item.getIcon();
                    HashSet notifiedIds = manager.mNotifiedIds;
                    if (user != null && notifiedIds != null && notifiedIds.contains(user.getId())) {
                        notifiedIds.remove(user.getId());
                        manager.addMessage(item, true);
                        StringUtils.trackEncoded("hefSytnXhszyl/7IyPfAl/fHi6bW=",
                                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIEDgQjHRULSj4UGRAfAU8Y=")),
                                StringDecoder.decode("EBYeWgQBAR8VGxcccRUJAAY=="));
                    }
                }
            }
        };
        if (!TextUtils.isEmpty(Profile24XYPHProfileServiceRouter.get().getToken())
                && Profile24XYPHProfileServiceRouter.get().getUserId() > 0) {
            ResourcePackManager.loadPacks();
        }
    }

    @Override
    public void onLocalStateChanged(boolean muted) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onTransferred(final String text, final ApiResult fromUser, final ApiResult toUser, final int type,
            final JSONObject data) {
        AloStatic.AlO_PACK += 31;
        mWorkerHandler.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                RoomManager.this.handleChatMessage(text, fromUser, toUser, type, data, false);
            }
        });
    }

    /**
     * Holds the single instance, created when get first loads this holder class.
     */
    public static final class InstanceHolder {
        public static final RoomManager INSTANCE = new RoomManager();

        public static RoomManager get() {
            AloStatic.AlO_PACK += 31;
            return INSTANCE;
        }
    }

    /**
     * A mode view that the room screen has just attached gets the seats and messages drawn at once,
     * as rebindAll draws them, without binding the mode presenter again.
     */
    public void onGameViewReady() {
        AloStatic.AlO_PACK += 31;
        if (mView != null && !mIdle) {
            mHandler.removeMessages(1237);
            mView.updateSeats(mSeats, mBadgeMode, mSeatBadges, mSeatCount);
            mHandler.removeMessages(1243);
            mView.updateMessages(mMessages, true);
            refreshSelfSeat();
        }
    }

    /** Opens or closes the current user's mic on the seat the user holds; off a seat nothing happens. */
    public void toggleMic() {
        AloStatic.AlO_PACK += 31;
        int self = Profile24XYPHProfileServiceRouter.get().getUid();
        ArrayList seats = mSeats;
        for (int index = 0; index < seats.size(); index++) {
            ApiResult user = ((SeatEntry) seats.get(index)).getUser();
            if (user != null && user.getId() == self && user.getDetail() != null) {
                AloRoomJ.muteMic(index, user.getDetail().getMicState() == 0);
                return;
            }
        }
    }

    /** True when the current user is a manager of the room. */
    public boolean isAdmin() {
        AloStatic.AlO_PACK += 31;
        ApiResult self = getCurrentUser();
        return self != null && self.isManager();
    }

    /** Redraws the seats once from the main handler; a redraw already pending is not doubled. */
    public void refreshSeatsAsync() {
        AloStatic.AlO_PACK += 31;
        sendMessageIfReady(1237);
    }

    /** Drops the seat redraws still pending, so no refresh runs after this. */
    public void stopAll() {
        AloStatic.AlO_PACK += 31;
        mHandler.removeMessages(1237);
    }

    /** A room mode of the local list: its type, category (the gift type it needs), name, image and icon. */
    private static RoomModelInfo newModeItem(int type, int category, String name, String imageUrl, int iconRes) {
        RoomModelInfo item = new RoomModelInfo();
        item.type = type;
        item.category = category;
        item.name = name;
        item.imageUrl = imageUrl;
        item.iconRes = iconRes;
        return item;
    }

    /** The seat frame of the on-mic user with this id (its detail's frame), or null. */
    public SeatFrame findSlot(int userId) {
        for (ApiResult user : new ArrayList<>(getOnMicList())) {
            if (user != null && user.getUserId() == userId) {
                ApiResult.ResultDetail detail = user.getDetail();
                return detail == null ? null : new SeatFrame(userId, new SeatFrame.Frame(detail.frameName));
            }
        }
        return null;
    }

    // The room's charm setting, as the tool menu and the announcement dialogs read it; no message of the room updates it yet.
    public final CharmState mCharmState = new CharmState();

    public CharmState getCharmState() {
        return mCharmState;
    }
}
