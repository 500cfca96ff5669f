/*
 * Runs a one-to-one chat screen with a single peer, identified by peerId, on top of the V2TIM
 * messaging SDK. Outgoing text, media, voice and custom JSON messages are created through
 * ImMessageManager or V2TIMManager and stored in pendingMessage. They are then shown in
 * messageAdapter through main-thread posts. Several HttpClient requests fetch tips, history,
 * options and counters, and their anonymous callbacks write results back through the static
 * accessor methods, which take the activity as their first argument. Local tip messages carry a
 * JSON description with a numeric type (203 or 204), which later code uses to find them again.
 * One-shot flags such as hasAnnouncement, welcomeSent, fromNotification and pendingGreeting keep
 * each tip or side step from repeating.
 */
package recoed.whittaker.derived.adjugate;
import kotlin.jvm.functions.Function2;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;
import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import recoed.whittaker.derived.AppContext;
import recoed.whittaker.derived.reduction.AppointmentAdaptorLayout;
import recoed.whittaker.derived.reduction.TaskSystemViewControllerView;
import unnamed.AdListFragment;
import unnamed.AlertDialogBuilder;
import unnamed.AppConfig;
import unnamed.AppDialog;
import unnamed.AsyncBuglyLogger;
import unnamed.ChatDialogs;
import unnamed.ChatEventListener;
import unnamed.ChatMenu;
import unnamed.ChatMessageAdapter;
import unnamed.ChatPanel;
import unnamed.ChatRequest;
import unnamed.CommonParams;
import unnamed.DialogManager;
import unnamed.DownloadDatabase;
import unnamed.DownloadManager2;
import unnamed.DownloadTask;
import unnamed.EventTracker;
import unnamed.FileStorage;
import unnamed.FormatHelper;
import unnamed.HttpClient;
import unnamed.ItemModels;
import unnamed.ListPopupBuilder;
import unnamed.PlaybackState;
import unnamed.RequestParams;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.SuspendFunction2;
import unnamed.SwipeCardDialog;
import kotlin.Unit;
import unnamed.UserProfile2;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import java.io.File;
import recoed.revocation.about.ConnectView;
import recoed.whittaker.derived.AppHelper;
import recoed.whittaker.derived.reduction.ChatHeaderLayout;
import recoed.whittaker.derived.reduction.InputBarLayout;
import recoed.whittaker.derived.reduction.VoiceRecordView;
import unnamed.MainThreadPoster;
import unnamed.Analytics;
import unnamed.LoadingDialogHelper;
import unnamed.BaseRecyclerAdapter;
import unnamed.LinkRequestInfo;
import unnamed.BackgroundExecutor;
import unnamed.Navigator2;
import unnamed.JsonUtils;
import unnamed.ProfileManager;
import unnamed.LocalCache;
import unnamed.DelayedActionRunner;
import unnamed.EventDispatcher2;
import unnamed.TaskRunnable2;
import unnamed.ImMessageManager;
import unnamed.EventLogger;
import unnamed.DispatchRunnable4;
import unnamed.EventPayloads;
import unnamed.BackgroundExecutor2;
import unnamed.CatalogNode;

/**
 * Implements many listener interfaces so the activity itself can be handed to SDK and UI
 * components as their callback. For example, setMessageList passes this as the result callback of
 * getHistoryMessages.
 */
public class PrivateChatActivity extends ModuleAppGuideLocalizedStringsActivity
        implements SwipeRefreshLayout.OnRefreshListener, AppointmentAdaptorLayout.Listener, V2TIMValueCallback, ChatPanel.Listener,
        ChatDialogs.Callback, ChatEventListener, View.OnClickListener, ChatMenu.Listener,
        ChatMessageAdapter.ItemListener, ChatRequest.Listener {
    /**
     * Like the other string constants and JSON keys in this class, the value comes from
     * StringDecoder.decode when the class is initialised.
     */
    public static final String lookupKey2 = StringDecoder.decode("BhcZXAAzDAURGxA==");
    /**
     * Peer user id. SDK calls turn it into a conversation id with "" + peerId, and request bodies
     * send it as a number.
     */
    public int peerId;
    /**
     * Profile of the peer. Every reader checks it for null before using its level, status or
     * rating, because it may not be loaded yet.
     */
    public UserProfile2 callState;
    public ListIndexUpdater loadMoreTask;
    /**
     * Most recently created outgoing or locally inserted message. Each send helper overwrites it,
     * and it can be set to null when the SDK returns nothing.
     */
    public V2TIMMessage pendingMessage;
    public ImageView leftImage;
    public AppDialog optionsDialog;
    public TextView emptyHintView;
    public ListPopupBuilder.Item primaryOption;
    public ListPopupBuilder.Item secondaryOption;
    public TextView pickerEntryView;
    public AdListFragment pickerFragment;
    /**
     * Set by code elsewhere in the class.
     */
    public boolean pendingFlag;
    /**
     * Marks that the local type-203 tip has been inserted; insertTipMessage checks it before
     * inserting again. Despite its name, setInitialSent is the method that writes it.
     */
    public boolean hasAnnouncement;
    public AlertDialogBuilder confirmDialog;
    public SwipeCardDialog reportDialog;
    public transient long lastUpdateTime;
    public RecyclerView messageList;
    public TaskSystemViewControllerView taskView;
    public ChatMessageAdapter messageAdapter;
    /**
     * Page bookkeeping for history loading, reached through getPageIndex and setPageIndex.
     */
    public int pageSize;
    public int pageIndex;
    public boolean initialSent;
    /**
     * Latest message of the conversation. loadHistory reads its timestamp as the paging anchor,
     * and sendTextMessage reads its localCustomInt to decide whether a greeting must be sent
     * first.
     */
    public V2TIMMessage lastMessage;
    /**
     * Selects which alternative fills the third slot of the options dialog: 1 gives primaryOption,
     * and any other value gives secondaryOption.
     */
    public int cachedState;
    /**
     * Shared callback passed to most send calls, so media, voice, flagged text and tip sends all
     * report back to one place.
     */
    public SendCallback sendCallback;

    /**
     * Static pass-through to fetchConfig, the step sendTextMessage ends with once all checks pass.
     * It lets callbacks outside the instance reach that method.
     */
    public static void applyPeerState(PrivateChatActivity activity, String key, boolean enabled) {
        AloStatic.AlO_PACK += 31;
        activity.fetchConfig(key, enabled);
    }

    /**
     * Asks the server about the current peer using a request built from base params plus peerId. A
     * true result resets the stored state for this chat and marks lastMessage as handled.
     */
    private void handleNotice() {

        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDMUAh0dAAwRHAY9CF4NFQ==="));
        params.put(StringDecoder.decode("FwAYRwU=="), peerId);
        HttpClient.requestDefault(params, new ResponseCallback() {
            public transient char mark;
            public transient long stamp;

            public float getRatio() {

                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int computeCount(long value) {

                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onSuccess(int code, Object result, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) result, requestCode, extra);
            }

            public void handleResult(int code, ResponseHolder<Boolean> result, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
                // A failed response or a false value changes nothing. The empty onFailure below
                // also drops transport errors without any feedback.
                if (result.isSuccess()) {
                    if (result.value.booleanValue()) {
                        DownloadDatabase database = DownloadDatabase.getInstance(AppContext.get());
                        PrivateChatActivity activity = PrivateChatActivity.this;
                        // Sets the DownloadDatabase state for this chat id to 0.
                        database.setStateById(PrivateChatActivity.getChatId(activity), 0);
                        // Setting localCustomInt to 1 on lastMessage turns off the greeting branch
                        // in sendTextMessage, which requires a value of 0 on that message.
                        PrivateChatActivity.getLastCustomMessage(activity).setLocalCustomInt(1);
                    }

                }

            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Records event 903 and opens the payment dialog through DialogManager with the flags true, 1
     * and Integer.MAX_VALUE. Only an allowed result moves on to the full-screen activity.
     */
    private void showPaymentPrompt() {

        AloStatic.AlO_PACK += 31;
        EventTracker.track(903);
        new DialogManager();
        DialogManager.show((UIBaseSetPswRichViewControllerActivity) getActivity(), true, 1, Integer.MAX_VALUE, new Function2() {
            public transient float ratio;
            public transient char mark;
            public transient long stamp;

            public int compare(float first, float second) {

                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void reset() {

                AloStatic.AlO_PACK += 31;
            }

            public long scale(long value) {

                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public Object invoke(Object p1, Object p2) {

                AloStatic.AlO_PACK += 31;
                // Kotlin's Function2 passes boxed, untyped arguments, so they are cast back to
                // Boolean and Long before the typed handler runs.
                return onResult((Boolean) p1, (Long) p2);
            }

            public Unit onResult(Boolean allowed, Long customFee) {

                AloStatic.AlO_PACK += 31;
                if (allowed) {
                    PrivateChatActivity activity = PrivateChatActivity.this;
                    // Opens the full-screen activity for this chat id with a second argument of 0.
                    // If the result is not allowed, the dialog simply closes and nothing follows.
                    PTalosFullScreenViewControllerActivity.launch(activity, PrivateChatActivity.getChatId(activity), 0);
                }
                return null;
            }
        });
    }

    public static V2TIMSendCallback getSendCallback(PrivateChatActivity activity) {

        AloStatic.AlO_PACK += 31;
        return activity.sendCallback;
    }

    /**
     * Sends a picker item. An item whose parsed type is 1 goes out as text right away. Any other
     * type is first downloaded to the thumbnail directory, and the local file path is then sent as
     * a typed message.
     */
    private void sendMessageItem(ItemModels.ItemModel item) {

        AloStatic.AlO_PACK += 31;
        try {
            if (StringFormatter.parseInt(item.getType()) == 1) {
                // force is true here, so item text goes through the same checks as typed text but
                // with the force flag set.
                sendTextMessage(item.getContent(), true);
            } else {
                DownloadManager2.getInstance().downloadFileSimple(item.getUrl(), item.getContent(), FileStorage.getThumbDir(), new DownloadTask.DownloadListener() {
                    public transient char mark;
                    public transient long stamp;

                    public void onMark(char mark) {

                        AloStatic.AlO_PACK += 31;
                    }

                    public long computeDelta(long first, long second) {

                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onProgress(long taskId, long current, long total, String path) {

                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onComplete(long taskId, int status, long size, String path) {

                        AloStatic.AlO_PACK += 31;
                        // Only status 0 leads to a send. Any other completion status drops the
                        // item without telling the user.
                        if (status == 0) {
                            int typeId = item.getId();
                            PrivateChatActivity.sendTypedMessage(PrivateChatActivity.this, typeId, path);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Parsing or download setup errors end up here; they are logged with the class name as
            // the tag, and nothing is sent.
            AsyncBuglyLogger.logThrowable(PrivateChatActivity.class.getName(), e);
        }

    }

    public static void resetUi(PrivateChatActivity activity) {

        AloStatic.AlO_PACK += 31;
        activity.sendLastMessage();
    }

    /**
     * Finds every custom message whose description JSON has type 203 (the local tips built in this
     * class), marks it with localCustomInt 1, and redraws its row.
     */
    private void removeTipMessages() {

        AloStatic.AlO_PACK += 31;
        // The try block wraps the whole loop, so one description that is not valid JSON stops the
        // scan, and later messages are not checked.
        try {
            for (V2TIMMessage msg : (List<V2TIMMessage>) messageAdapter.getData()) {
                if (msg.getCustomElem() != null) {
                    JSONObject json = new JSONObject(msg.getCustomElem().getDescription());
                    int type = json.optInt(StringDecoder.decode("FxYdSw==="));
                    if (type == 203) {
                        msg.setLocalCustomInt(1);
                        // Redraws only the changed row by looking up its current index in the
                        // adapter data, rather than refreshing the whole list.
                        messageAdapter.refreshItem(messageAdapter.getData().indexOf(msg));
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the report dialog. The SwipeCardDialog is created on the first call and reused after
     * that. userId goes only to ReportResultListener, not to the dialog.
     */
    private void showReportDialog(int microId, int userId, int reason, int imageNum, String videoUrl, String videoCover, int width, int height, String avatar) {

        AloStatic.AlO_PACK += 31;
        if (reportDialog == null) {
            reportDialog = new SwipeCardDialog();
        }

        reportDialog.configureAndShow(microId, reason, imageNum, videoUrl, videoCover, width, height, avatar, new ReportResultListener(this, microId, userId), getSupportFragmentManager());

    }

    /**
     * Writes hasAnnouncement, not initialSent, and returns the value it wrote so a caller can use
     * it inline.
     */
    public static boolean setInitialSent(PrivateChatActivity activity, boolean
            value) {

        AloStatic.AlO_PACK += 31;
        activity.hasAnnouncement = value;
        return value;

    }

    /**
     * Fetches two counters for the current user from pushUrl and stores them as the pending count
     * and the unread count.
     */
    private void loadUserStats() {

        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = CommonParams.create();
        HttpClient.request(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient float ratio;
            public transient char mark;
            public transient long stamp;

            public int compareTimes(long first, long second) {

                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object result, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) result, requestCode, extra);
            }

            public void handleResult(int code, ResponseHolder<HashMap> result, int requestCode, Object extra) {

                PrivateChatActivity activity = PrivateChatActivity.this;
                AloStatic.AlO_PACK += 31;
                try {
                    if (result.isSuccess()) {
                        // Each value goes through toString and parseNumber and is then cast to
                        // int, which drops any fractional part. If a key is missing, the null
                        // value throws, and the catch below skips both updates.
                        PrivateChatActivity.setPendingCount(activity, (int) StringFormatter.parseNumber(result.value.get(StringDecoder.decode("AAcMWiINHRQiHAA==")).toString()));
                        PrivateChatActivity.setUnreadCount(activity, (int) StringFormatter.parseNumber(result.value.get(StringDecoder.decode("AQ4BTw8PCg===")).toString()));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            public void onMark(char mark) {

                AloStatic.AlO_PACK += 31;
            }

            public void reset() {

                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Builds the dialog on the first call only, so the hint and flag from that first call stay in
     * its message and button listeners for all later calls.
     */
    private void showConfirmDialog(String hint, int flag) {

        AloStatic.AlO_PACK += 31;
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogBuilder(this);
            confirmDialog.setGravity(Gravity.CENTER);
            // The hint is inserted into the format string R.string.dt.
            confirmDialog.setMessage(StringFormatter.format(AppContext.getStringRes(R.string.dt), hint));
            confirmDialog.setPrimaryButton(AppContext.getStringRes(R.string.am1), new ConfirmActionListener(this, flag));
            confirmDialog.setSecondaryButton(AppContext.getStringRes(R.string.cy), new AltActionListener(this, flag));
            confirmDialog.setTitleText(AppContext.getStringRes(R.string.awu));
        }

        confirmDialog.show();
    }

    public static ImageView getPhotoView(PrivateChatActivity activity) {

        AloStatic.AlO_PACK += 31;
        return activity.leftImage;
    }

    /**
     * Despite its name, this requests a PlaybackState. When buttonState is 1 it shows view
     * R.id.aep, and when badgeCount is above 0 it shows emptyHintView; otherwise both are hidden
     * with GONE.
     */
    private void hideLoading() {

        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("AAAYXg0JQRcEBjcJfAQdGQ0L="));
        HttpClient.request(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient char mark;
            public transient long stamp;

            public long computeDelay() {

                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onSuccess(int code, Object result, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) result, requestCode, extra);
            }

            public void onDelay(long delayMs) {

                AloStatic.AlO_PACK += 31;
            }

            public void handleResult(int code, ResponseHolder<PlaybackState> result, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
                if (result.isSuccess()) {
                    PrivateChatActivity activity = PrivateChatActivity.this;
                    activity.findViewById(R.id.aep).setVisibility(result.value.getButtonState() == 1 ? View.VISIBLE : View.GONE);
                    PrivateChatActivity.getEmptyHintView(activity).setVisibility(result.value.getBadgeCount() > 0 ? View.VISIBLE : View.GONE);
                }

            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Opens the item picker. The fragment and its listener are created once; later calls show the
     * same instance again.
     */
    private void showPicker() {

        AloStatic.AlO_PACK += 31;
        if (pickerFragment == null) {
            pickerFragment = new AdListFragment();
            // A Boolean tag stored on pickerEntryView under R.id.ac7 passes the initial loading
            // state to the new fragment.
            Object loading = pickerEntryView.getTag(R.id.ac7);
            // instanceof is already false for null, so the null check adds nothing to the outcome.
            if (loading != null && loading instanceof Boolean) {

                pickerFragment.loading = (Boolean) loading;
                // The tag is reset to false once it has been used, so only the first fragment
                // takes the stored value.
                pickerEntryView.setTag(R.id.ac7, false);
            }

            pickerFragment.setListener(new AdListFragment.Listener() {
                public transient float ratio;
                public transient char mark;
                public transient long stamp;

                public float getScale() {

                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void onItemsLoaded(List<ItemModels.ItemModel> items) {

                    AloStatic.AlO_PACK += 31;
                    getAdapter(PrivateChatActivity.this).setItems(items);
                    // The status text switches between R.string.a9b when the adapter has items and
                    // R.string.cd when it is empty. initDataLoaders uses the same rule.
                    getStatusTextView(PrivateChatActivity.this).setText(AppContext.getStringRes(getAdapter(PrivateChatActivity
                            .this).getItemSize() > 0 ? R.string.a9b : R.string.cd));
                }

                public void onItemSelected(ItemModels.ItemModel item) {

                    AloStatic.AlO_PACK += 31;
                    handleEvent(PrivateChatActivity.this, item);
                }

                public void onMark(char mark) {

                    AloStatic.AlO_PACK += 31;
                }

                public long computeDelta(long first, long second) {

                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }
            });
        }

        // Shown with an empty fragment tag.
        pickerFragment.show(getSupportFragmentManager(), "");
    }

    public static TextView getEmptyHintView(PrivateChatActivity activity) {

        AloStatic.AlO_PACK += 31;
        return activity.emptyHintView;
    }

    /**
     * Inserts a one-time type-203 tip into local storage only, without sending it to the peer.
     * This happens only for peers at level 0 or 3, once the adapter holds at least 10 messages,
     * and only while hasAnnouncement is false.
     */
    private void insertTipMessage() {

        AloStatic.AlO_PACK += 31;
        UserProfile2 info = callState;
        if (info == null) {
            return;
        }

        // Example: with level 3 and 12 messages the tip is inserted; with level 3 and 9 messages,
        // or with level 1, nothing happens.
        boolean normal = info.getLevelNumber() == 0 || callState.getLevelNumber() == 3;

        if (normal && messageAdapter.getDataSize() >= 10 && !hasAnnouncement) {

            try {
                JSONObject json = new JSONObject();
                // The description JSON carries type 203, the marker removeTipMessages later
                // searches for.
                json.put(StringDecoder.decode("FxYdSw==="), 203);
                JSONObject json1 = new JSONObject();
                json1.put(StringDecoder.decode("FwoVWg==="), AppContext.getStringRes(R.string.it));
                json1.put(StringDecoder.decode("FxYdSw==="), 0);
                // The text object goes in as the data bytes and the type object as the
                // description. loadRemoteTip uses the opposite layout.
                pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(json1.toString().getBytes(), json.toString(), null);
                // Stored in the conversation with peerId, with the current user as sender.
                V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(pendingMessage, "" + peerId, "" + AppContext
                        .get().getUserId(), new V2TIMValueCallback() {
                    public transient int count;
                    public transient float ratio;

                    public float getRatio() {

                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    @Override
                    public void onSuccess(Object data) {

                        AloStatic.AlO_PACK += 31;
                        onInserted((V2TIMMessage) data);
                    }

                    public void onInserted(V2TIMMessage message) {

                        AloStatic.AlO_PACK += 31;
                        showMessage(PrivateChatActivity.this, message);
                        // hasAnnouncement is set only after the insert succeeds, so a failed
                        // insert, whose onError is empty, leaves the tip eligible next time.
                        setInitialSent(PrivateChatActivity.this, true);
                        EventTracker.track(597);
                    }

                    @Override
                    public void onError(int code, String desc) {

                        AloStatic.AlO_PACK += 31;
                    }

                    public long computeSpan(int first, int second) {

                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public static void triggerPaymentPrompt(PrivateChatActivity activity) {

        AloStatic.AlO_PACK += 31;
        activity.showPaymentPrompt();
    }

    /**
     * Loads the picker items from pushUrl. On success it calls refreshStatus and then fills the
     * adapter and status text the same way the picker listener does.
     */
    private void initDataLoaders() {

        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // Each nested FormatHelper call receives params and returns a key, and the outermost
        // return value becomes the key for the value 1.
        params.put(FormatHelper.putTokenAndGet(params, FormatHelper.putAndGet("IgwZRw4CQDMUAQAWQyIYERciHklPCwoENAERC2MSFzwKHBk==", params, StringDecoder.decode
                ("AgwZRw4C="), "FwAGSw8=="), "Ew4KSw==="), 1);
        HttpClient.request(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient int count;
            public transient float ratio;

            public void onRange(float start, float end) {

                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object result, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) result, requestCode, extra);
            }

            public void onPage(int page) {

                AloStatic.AlO_PACK += 31;
            }

            public void handleResult(int code, ResponseHolder<ItemModels> result, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
                // All three checks must hold: HTTP code 200, a success flag, and a non-null value.
                // Otherwise the list keeps its current items.
                if (code == 200 && result.isSuccess() && result.value != null) {
                    refreshStatus();
                    getAdapter(PrivateChatActivity.this).setItems(result.value.getItems());
                    getStatusTextView(PrivateChatActivity.this).setText(AppContext.getStringRes(getAdapter
                            (PrivateChatActivity.this).getItemSize() > 0 ? R.string.a9b : R.string.cd));
                }

            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
            }
        });
    }

    public static V2TIMMessage getLastCustomMessage(PrivateChatActivity activity) {

        AloStatic.AlO_PACK += 31;
        return activity.lastMessage;
    }

    public static void triggerLoadHistory(PrivateChatActivity activity, boolean
            value) {

        AloStatic.AlO_PACK += 31;
        activity.loadHistory(value);
    }

    /**
     * Asks the server for an optional tip for this peer. A non-empty tip is shown as a type-204
     * custom message in the list only; it is neither stored nor sent.
     */
    private void loadRemoteTip() {

        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();

        params.put(FormatHelper.putTokenAndGet(params, FormatHelper.putAndGet("Dg4ZTQkjARwIHBFXSQQEOQ47FVo==", params, StringDecoder.decode("AgwZRw4C="), "FwAGSw8=="),
                "FwAYRwU=="), peerId);
        HttpClient.request(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient int count;
            public transient float ratio;

            public float getRatio() {

                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void onPage(int page, int loadFlag) {

                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int code, Object result, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) result, requestCode, extra);
            }

            public void handleResult(int code, ResponseHolder<HashMap> result, int requestCode, Object extra) {

                AloStatic.AlO_PACK += 31;
                // Only HTTP 200 is handled. Any other code, and onFailure, leave the list
                // unchanged.
                if (code == 200) {
                    try {

                        if (result.isSuccess() && result.getValue().containsKey(StringDecoder.decode("FxcZ="))) {
                            String content = result.getValue().get(StringDecoder.decode("FxcZ=")).toString();
                            // An empty or missing tip string shows nothing.
                            if (!TextUtils.isEmpty(content)) {
                                try {
                                    JSONObject json = new JSONObject();

                                    json.put(StringDecoder.decode("FxYdSw==="), 204);
                                    JSONObject json1 = new JSONObject();
                                    json1.put(StringDecoder.decode("FwoVWg==="), content);
                                    // The message bytes come from the type JSON encoded with a
                                    // charset whose name comes from StringDecoder, and the tip
                                    // text goes into the description.
                                    setCurrentMessage(PrivateChatActivity.this, V2TIMManager.getMessageManager().createCustomMessage(json.toString().getBytes(StringDecoder.decode("FhsLA1k==")), json1.toString(), null));
                                    // The sender is set to the current user so the tip appears on
                                    // the local side of the chat.
                                    getMessageOf(PrivateChatActivity.this, getCurrentMessage(PrivateChatActivity.this)).setSenderUserID("" + AppContext.get().getUserId());
                                    showMessage(PrivateChatActivity.this, getCurrentMessage(PrivateChatActivity.this));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });
    }

    /**
     * Builds the four-entry options menu and shows it. The third entry is chosen by cachedState.
     */
    private void showOptionsDialog() {

        AloStatic.AlO_PACK += 31;
        ArrayList<ListPopupBuilder.Item> items = new ArrayList<>();
        items.add(new ListPopupBuilder.Item(R.string.a6s, false, 0, 0));
        items.add(new ListPopupBuilder.Item(R.string.an0, false, 0, 1));
        primaryOption = new ListPopupBuilder.Item(R.string.c_, false, 0, 2);
        secondaryOption = new ListPopupBuilder.Item(R.string.amp, false, 0, 2);
        items.add(primaryOption);
        // The fourth entry is the only one built with -1 in its third argument; the others use 0.
        items.add(new ListPopupBuilder.Item(R.string.hf, false, -1, 3));
        optionsDialog = ListPopupBuilder.build(this, items, new ItemClickListener(this));
        List<ListPopupBuilder.Item> sortedList = ListPopupBuilder.getItems(optionsDialog);
        // the third entry depends on the cached state
        if (cachedState == 1) {
            // Removing and re-adding at index 2 requires at least three entries in the dialog's
            // list, otherwise remove(2) throws. Example: cachedState 1 puts primaryOption there,
            // and 0 or 2 puts secondaryOption.
            sortedList.remove(2);
            sortedList.add(2, primaryOption);
        } else {
            sortedList.remove(2);
            sortedList.add(2, secondaryOption);
        }

        // The edited list has to be written back into the dialog before show, or the dialog would
        // still list primaryOption.
        ListPopupBuilder.applyItems(sortedList, optionsDialog);
        optionsDialog.show();
    }

    /**
     * Static pass-through to handleNotice.
     */
    public static void triggerNoticeCheck(PrivateChatActivity activity) {

        AloStatic.AlO_PACK += 31;
        activity.handleNotice();
    }
    /**
     * Intent extra keys used by the three launch methods. EXTRA_FLAG_SHOW holds a boolean and
     * EXTRA_AUTO_CLICK holds an int, so the reading side must use the matching getter types.
     */
    public static final String EXTRA_CHAT_TYPE = StringDecoder.decode("DB8dQRIFGxU+Bx0d=");
    public static final String EXTRA_FLAG_SHOW = StringDecoder.decode("BhcZXAAzBgM+FAYWQz4cGQgKMkME=");
    public static final String EXTRA_AUTO_CLICK = StringDecoder.decode("BhcZXAAzHBUPFiseRwcE=");
    /**
     * Cleared once the user-info message that sendTextMessage sends before the first text has gone
     * out successfully.
     */
    public boolean pendingGreeting;
    public TextView hintView;
    public TextView firstActionText;
    public AppDialog dialog;
    /**
     * Preview text and timestamp of the latest message, filled in by updateLastMessagePreview from
     * a background thread.
     */
    public String lastMessageText;
    public long lastTimestamp;
    public boolean isResending;
    /**
     * Set as soon as the welcome tip has been handed to the SDK, so it is sent at most once per
     * activity instance.
     */
    public boolean welcomeSent;
    public CheckBox checkBoxPrimary;
    public CheckBox checkBoxSecondary;
    /**
     * Set when history cannot load because the IM client is logged out and a relogin has been
     * started.
     */
    public boolean waitingForLogin;
    public ConnectView connectView;
    public transient long stamp;
    public ChatHeaderLayout headerLayout;
    /**
     * One-shot: the first text sent after this is set logs event 578 and loads room info, then the
     * flag clears itself.
     */
    public boolean fromNotification;
    public boolean isLoading = false;
    /**
     * The payment check in sendTextMessage applies only when this is 0.
     */
    public int pageType;
    /**
     * Compared with the configured free-message limit in sendTextMessage.
     */
    public int attemptCount;
    public int voiceState;

    /**
     * Works out preview text and a timestamp for a message on BackgroundExecutor and writes them
     * through the static setters. Message kinds that match no branch leave the previous preview in
     * place.
     */
    private void updateLastMessagePreview(V2TIMMessage latest) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient long stamp;
            public transient int counter;
            public transient float weight;

            public float scale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void update(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public int compare(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                V2TIMMessage message = latest;
                PrivateChatActivity activity = PrivateChatActivity.this;
                // Status 6 is checked before the element type, so such a message always shows
                // R.string.anh, whatever it contains.
                if (message.getStatus() == 6) {
                    PrivateChatActivity.setLastMessageText(activity, AppHelper.getString(R.string.anh));
                    PrivateChatActivity.setLastTimestamp(activity, message.getTimestamp());
                } else if (message.getTextElem() != null) {
                    PrivateChatActivity.setLastMessageText(activity, message.getTextElem().getText());
                    PrivateChatActivity.setLastTimestamp(activity, message.getTimestamp());
                } else if (message.getImageElem() != null) {
                    PrivateChatActivity.setLastMessageText(activity, AppHelper.getString(R.string.a9p));
                    PrivateChatActivity.setLastTimestamp(activity, message.getTimestamp());
                } else if (message.getSoundElem() != null) {
                    PrivateChatActivity.setLastMessageText(activity, AppHelper.getString(R.string.a9r));
                    PrivateChatActivity.setLastTimestamp(activity, message.getTimestamp());
                } else if (message.getCustomElem() != null && message.getCustomElem().getData() != null) {
                    try {
                        JSONObject json = new JSONObject(message.getCustomElem().getDescription());
                        int type = json.optInt(StringDecoder.decode("FxYdSw==="));
                        JSONObject dataJson = new JSONObject(new String(message.getCustomElem().getData()));
                        // Type 201 formats the name and value from LinkRequestInfo with
                        // R.string.as2 when the role is 0, and R.string.as3 otherwise.
                        if (type == 201) {
                            LinkRequestInfo baseInfo = JsonUtils.fromJson(dataJson.toString(), LinkRequestInfo.class);
                            PrivateChatActivity.setLastMessageText(activity,
                                    StringFormatter.format(AppHelper.getString(baseInfo.getRole() == 0
                                    ? R.string.as2 : R.string.as3), baseInfo.getName(), baseInfo.getValue()));
                            PrivateChatActivity.setLastTimestamp(activity, message.getTimestamp());
                        } else if (type == 400) {
                            int callerId = dataJson.optInt(StringDecoder.decode("EBoOTQQfHA==="));
                            // getString throws when the key is missing, unlike optInt. The catch
                            // below then leaves the preview unchanged.
                            String status = dataJson.getString(StringDecoder.decode("Bw4ZSw==="));
                            PrivateChatActivity.setLastMessageText(activity,
                                    callerId == 1
                                    ? StringFormatter.format(AppHelper.getString(R.string.gz), status)
                                    : AppHelper.getString(R.string.gj));
                            PrivateChatActivity.setLastTimestamp(activity, message.getTimestamp());
                        } else if (type == 403) {
                            int callerId = dataJson.optInt(StringDecoder.decode("EBoOTQQfHA==="));
                            String status = dataJson.getString(StringDecoder.decode("Bw4ZSw==="));
                            PrivateChatActivity.setLastMessageText(activity,
                                    callerId == 1
                                    ? StringFormatter.format(AppHelper.getString(R.string.b0p), status)
                                    : AppHelper.getString(R.string.gj));
                            PrivateChatActivity.setLastTimestamp(activity, message.getTimestamp());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static TextView getFirstActionText(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.firstActionText;
    }

    public static void callHandleIncomingMessage(PrivateChatActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.handleIncomingMessage(message);
    }

    /**
     * Starts the chat screen with only the chat type extra.
     */
    public static final void launch(Context context, int type) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, PrivateChatActivity.class);
        intent.putExtra(EXTRA_CHAT_TYPE, type);
        Navigator2.startActivity(context, intent);
    }

    public static void callOnItemSelected(PrivateChatActivity activity, ItemModels.Item item) {
        AloStatic.AlO_PACK += 31;
        activity.onItemSelected(item);
    }

    public static boolean setLoading(PrivateChatActivity activity, boolean loading) {
        AloStatic.AlO_PACK += 31;
        activity.isLoading = loading;
        return loading;
    }

    /**
     * Same as launch, but also sets EXTRA_FLAG_SHOW to true and logs event 573.
     */
    public static final void launchWithFlag(Context context, int type) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, PrivateChatActivity.class);
        intent.putExtra(EXTRA_CHAT_TYPE, type);
        intent.putExtra(EXTRA_FLAG_SHOW, true);
        Navigator2.startActivity(context, intent);
        Analytics.logEvent(573);
    }

    public static void callShowLinkHint(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.showLinkHintIfNeeded();
    }

    public static RecyclerView getMessageList(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.messageList;
    }

    /**
     * Same as launch, but also puts EXTRA_AUTO_CLICK as the int 1.
     */
    public static final void launchWithType(Context context, int type) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, PrivateChatActivity.class);
        intent.putExtra(EXTRA_CHAT_TYPE, type);
        intent.putExtra(EXTRA_AUTO_CLICK, 1);
        Navigator2.startActivity(context, intent);
    }

    public static CheckBox getCheckBoxSecondary(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.checkBoxSecondary;
    }

    public static void callHandleCatalogNode(PrivateChatActivity activity, CatalogNode node) {
        AloStatic.AlO_PACK += 31;
        activity.handleCatalogNode(node);
    }

    public static V2TIMMessage getPendingMessage(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.pendingMessage;
    }

    public static boolean getResending(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.isResending;
    }

    /**
     * Posts a DelayedActionRunner in mode 1 to the main thread. onMessageRevoked uses the same
     * runner in mode 0 on a background executor.
     */
    private void postTip(String tip) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(new DelayedActionRunner(this, 1, tip));
    }

    public static CheckBox getCheckBoxPrimary(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.checkBoxPrimary;
    }

    public static boolean setResending(PrivateChatActivity activity, boolean resending) {
        AloStatic.AlO_PACK += 31;
        activity.isResending = resending;
        return resending;
    }

    // Loads history when logged in, otherwise shows loading and logs in again.
    private void setMessageList() {
        AloStatic.AlO_PACK += 31;
        // The adapter is cleared before either branch, so the list stays empty while loading or
        // waiting for login.
        messageAdapter.resetData();
        if (ImMessageManager.getInstance().loggedIn) {
            // Requests 20 messages, with the activity itself receiving the result.
            getHistoryMessages(20, null, this);
        } else {
            LoadingDialogHelper.show(this);
            waitingForLogin = true;
            ImMessageManager.getInstance().relogin();
        }
    }

    public static V2TIMMessage setPendingMessage(PrivateChatActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.pendingMessage = message;
        return message;
    }

    public static int getPageIndex(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.pageIndex;
    }

    public static ConnectView getConnectView(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.connectView;
    }

    public static int setPageIndex(PrivateChatActivity activity, int index) {
        AloStatic.AlO_PACK += 31;
        activity.pageIndex = index;
        return index;
    }

    /**
     * Main send path for text. Empty text is ignored. The payment prompt may stop the send, and a
     * pending greeting goes out first; after these checks, fetchConfig performs the send.
     */
    private void sendTextMessage(String text, boolean force) {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(text)) {
            return;
        }
        UserProfile2 info = callState;
        if (info != null) {
            UserProfile2.Rating rating = info.rating;
            // The prompt replaces the send, and the text is dropped. Example: score -1, reviews 1,
            // pageType 0, attemptCount 2 and a limit of 5 show the prompt; with attemptCount 5 the
            // send continues.
            if (rating != null && rating.score < 0 && rating.reviews == 1 && pageType == 0
                    && attemptCount < AppHelper.getConfig().getFreeMessageLimit()) {
                showPaymentPrompt();
                return;
            }
        }
        if (fromNotification) {
            fromNotification = false;
            Analytics.logEvent(578);
            loadRoomInfo();
        }
        V2TIMMessage latest = lastMessage;
        // The greeting goes first only when lastMessage is still unmarked (localCustomInt 0),
        // greeting mode 1 is configured, and pendingGreeting is set. handleNotice marks that
        // message as 1, which turns this branch off.
        if (latest != null && latest.getLocalCustomInt() == 0 && AppHelper.getConfig().getGreetingMode() == 1 && pendingGreeting) {
            ImMessageManager.getInstance().sendUserInfoMessage(peerId, new V2TIMSendCallback() {
                public transient float weight;
                public transient char marker;
                public transient long stamp;

                public int measure(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public int compare(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public void handleSuccess(V2TIMMessage sent) {
                    AloStatic.AlO_PACK += 31;
                    PrivateChatActivity activity = PrivateChatActivity.this;
                    PrivateChatActivity.setPendingGreeting(activity, false);
                    // The text is sent only after the user-info message succeeds. If it fails, the
                    // empty onError means the text is not sent and pendingGreeting stays true for
                    // the next try.
                    PrivateChatActivity.callFetchConfig(activity, text, force);
                }

                @Override
                public void onError(int code, String desc) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onProgress(int progress) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(Object result) {
                    AloStatic.AlO_PACK += 31;
                    handleSuccess((V2TIMMessage) result);
                }
            });
            // Returns so the text is not sent twice; the callback sends it once the greeting
            // completes.
            return;
        }
        fetchConfig(text, force);
    }

    public static void callSendFlaggedText(PrivateChatActivity activity, int value, String text) {
        AloStatic.AlO_PACK += 31;
        activity.sendFlaggedText(value, text);
    }

    public static void callSendTextMessage(PrivateChatActivity activity, String text, boolean force) {
        AloStatic.AlO_PACK += 31;
        activity.sendTextMessage(text, force);
    }

    /**
     * Requests history from HttpClient, anchored at lastMessage's timestamp, or 0 when no message
     * is known yet. HistoryCallback receives the refresh flag.
     */
    private void loadHistory(boolean refresh) {
        AloStatic.AlO_PACK += 31;
        int id = peerId;
        V2TIMMessage latest = lastMessage;
        HttpClient.request(EventPayloads.buildTimeEvent(id, latest != null ? latest.getTimestamp() : 0L),
                new HistoryCallback(this, refresh));
    }

    public static void callFinishCallSession(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.finishCallSession();
    }

    public static UserProfile2 getCallState(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.callState;
    }

    /**
     * Sends a type-203 tip with text R.string.ix and inner type 3 to the peer through the shared
     * sendCallback. Unlike insertTipMessage, the message goes out rather than being stored
     * locally.
     */
    private void sendSystemTip() {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject description = new JSONObject();
            description.put(StringDecoder.decode("FxYdSw==="), 203);
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("FwoVWg==="), AppHelper.getString(R.string.ix));
            data.put(StringDecoder.decode("FxYdSw==="), 3);
            pendingMessage = V2TIMManager.getMessageManager()
                    .createCustomMessage(data.toString().getBytes(), description.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(pendingMessage, "" + peerId, null, 0, false, null, sendCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static AppDialog getDialog(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.dialog;
    }

    public static int getPeerId(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.peerId;
    }

    /**
     * Sends the type-203 tip with inner type 2 once per activity. It requires a loaded peer whose
     * status is neither 2 nor 3 and at least 50 messages in the adapter.
     */
    private void sendWelcomeTipIfNeeded() {
        AloStatic.AlO_PACK += 31;
        UserProfile2 info = callState;
        // Example: status 1 with 50 messages sends the tip, while status 1 with 49 messages, or
        // status 2 with any count, does not.
        if (info != null && info.getStatus() != 3 && callState.getStatus() != 2 && messageAdapter.getMessageCount() >= 50
                && !welcomeSent) {
            try {
                JSONObject description = new JSONObject();
                description.put(StringDecoder.decode("FxYdSw==="), 203);
                JSONObject data = new JSONObject();
                data.put(StringDecoder.decode("FwoVWg==="), AppHelper.getString(R.string.iv));
                data.put(StringDecoder.decode("FxYdSw==="), 2);
                pendingMessage = V2TIMManager.getMessageManager()
                        .createCustomMessage(data.toString().getBytes(), description.toString(), null);
                V2TIMManager.getMessageManager().sendMessage(pendingMessage, "" + peerId, null, 0, false, null, sendCallback);
                Analytics.logEvent(601);
                // The flag is set right after handing the message to the SDK, before any result
                // arrives, so a failed send is not retried.
                welcomeSent = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static int getVoiceState(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.voiceState;
    }

    /**
     * Returns true when LocalCache has 0, or no entry, for the key built from the user id, a fixed
     * suffix and peerId, so the setting is kept per user and peer.
     */
    private boolean canShowTip() {
        AloStatic.AlO_PACK += 31;
        return LocalCache.getInstance().getInt(AppHelper.getConfig().getUserId()
                + StringDecoder.decode("AgsJZw8KADMAABA==") + peerId, 0) == 0;
    }

    /**
     * Type 0 sends an image and any other type sends a video, both through the shared
     * sendCallback.
     */
    private void sendMediaMessage(File file, int type) {
        AloStatic.AlO_PACK += 31;
        V2TIMSendCallback callback = sendCallback;
        if (type == 0) {
            pendingMessage = ImMessageManager.getInstance().sendImageMessage(file.getAbsolutePath(), peerId, callback);
        } else {
            pendingMessage = ImMessageManager.getInstance().sendVideoMessage(file.getAbsolutePath(), peerId, callback);
        }
        // A null result from the SDK stops the method before the analytics event, the list append
        // and the refresh.
        if (pendingMessage == null) {
            return;
        }
        Analytics.logEvent(585);
        appendMessage(pendingMessage);
        requestRefresh(true);
    }

    public static String getLastMessageText(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.lastMessageText;
    }

    /**
     * Posts peerId to pushUrl for peers other than 10000 and 10001. This happens only when the
     * rating state is 8, 0, 2, 3 or 4 and canShowTip allows it. Example: state 3 with no cache
     * entry posts, while state 1 or 5 does nothing.
     */
    private void reportUnreadIfNeeded() {
        AloStatic.AlO_PACK += 31;
        int id = peerId;
        if (id != 10000 && id != 10001) {
            UserProfile2 info = callState;
            if (info != null) {
                UserProfile2.Rating rating = info.rating;
                if (rating != null) {
                    int state = rating.state;
                    if ((state == 8 || state == 0 || state == 2 || state == 3 || state == 4) && canShowTip()) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(FormatHelper.putDecodedNext(map,
                                FormatHelper.putDecoded("Dg4ZTQkjARwIHBFXSQQEPQIbDkYoAgkf=", map,
                                        StringDecoder.decode("AgwZRw4C="), "FwAGSw8=="),
                                "ExoeRj4ZBhQ=="), peerId);
                        HttpClient.post(AppConfig.pushUrl, map, new ReportCallback(this));
                    }
                }
            }
        }
    }

    private void postMediaMessage(File file, int type) {
        AloStatic.AlO_PACK += 31;
        // Runs TaskRunnable2 with the file and type on the main thread after a 100 ms delay.
        MainThreadPoster.postDelayedOnMain(new TaskRunnable2(this, file, type), 100L);
    }

    public static String setLastMessageText(PrivateChatActivity activity, String text) {
        AloStatic.AlO_PACK += 31;
        activity.lastMessageText = text;
        return text;
    }

    private void postMessageUpdate(int index, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        // Same runnable class with another constructor, carrying the index, mode 5 and the
        // message.
        MainThreadPoster.postOnMain(new TaskRunnable2(index, this, 5, message));
    }

    /**
     * Sends the recording whose path and duration come from taskView, then appends it and
     * refreshes the list. A null result is still stored in pendingMessage before the early return.
     */
    private void sendVoiceMessage() {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage message = ImMessageManager.getInstance().sendVoiceMessage(peerId, taskView.getRecordPath(),
                taskView.getRecordDuration(), sendCallback);
        pendingMessage = message;
        if (message == null) {
            return;
        }
        appendMessage(message);
        requestRefresh(true);
    }

    public static long getLastTimestamp(PrivateChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.lastTimestamp;
    }

    private void appendMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        // Posted to the main thread because RecyclerView adapter changes must happen on the UI
        // thread, while send helpers may be called from callbacks.
        MainThreadPoster.postOnMain(new DispatchRunnable4(this, message, 29));
    }

    /**
     * Sends text together with a numeric flag and the peer profile. Like the other send helpers,
     * it appends and refreshes only when the SDK returns a message.
     */
    private void sendFlaggedText(int value, String text) {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage message = ImMessageManager.getInstance().sendTextWithFlag(false, callState, peerId, value, text,
                sendCallback);
        pendingMessage = message;
        if (message == null) {
            return;
        }
        appendMessage(message);
        requestRefresh(true);
    }

    @Override
    public void onMessageRevoked(String key) {
        AloStatic.AlO_PACK += 31;
        // Logs the key first, then hands it to a mode-0 DelayedActionRunner on
        // BackgroundExecutor2.
        EventLogger.log(this, key);
        BackgroundExecutor2.execute(new DelayedActionRunner(this, 0, key));
    }

    @Override
    public void onAdapterItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        // Only clicks on the child view R.id.a0b act. Any other view inside the row is ignored.
        if (view.getId() == R.id.a0b) {
            // Creates and sends a fixed reply text, R.string.awm, directly through V2TIMManager
            // with its own callback instead of sendCallback.
            pendingMessage = V2TIMManager.getMessageManager()
                    .createTextMessage(AppHelper.getString(R.string.awm));
            V2TIMManager.getMessageManager().sendMessage(pendingMessage, "" + peerId, null, 0, false, null, new V2TIMSendCallback() {
                public transient float weight;
                public transient char marker;
                public transient long stamp;

                public float scale(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public float ratio(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void handleSuccess(V2TIMMessage message) {
                    AloStatic.AlO_PACK += 31;
                    PrivateChatActivity activity = PrivateChatActivity.this;
                    PrivateChatActivity.callAppendMessage(activity, message);
                    activity.requestRefresh(true);
                    // After the reply is sent, the clicked item is relayed with 1. position was
                    // captured at click time, so it is read again from the adapter inside the
                    // callback.
                    PrivateChatActivity.callRelayMessage(activity,
                            (V2TIMMessage) PrivateChatActivity.getMessageAdapter(activity).getItemAt(position), 1);
                }

                @Override
                public void onError(int code, String desc) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onProgress(int progress) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(Object result) {
                    AloStatic.AlO_PACK += 31;
                    handleSuccess((V2TIMMessage) result);
                }
            });
        }
    }

}
