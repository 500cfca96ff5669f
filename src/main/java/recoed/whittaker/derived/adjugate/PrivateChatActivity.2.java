package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;
import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.revocation.about.ConnectView;
import recoed.whittaker.derived.AppHelper;
import recoed.whittaker.derived.reduction.ChatHeaderLayout;
import recoed.whittaker.derived.reduction.InputBarLayout;
import recoed.whittaker.derived.reduction.VoiceRecordView;
import unnamed.AppDialog;
import unnamed.MainThreadPoster;
import unnamed.FormatHelper;
import unnamed.Analytics;
import unnamed.LoadingDialogHelper;
import unnamed.BaseRecyclerAdapter;
import unnamed.LinkRequestInfo;
import unnamed.UserProfile2;
import unnamed.BackgroundExecutor;
import unnamed.Navigator2;
import unnamed.ChatEventListener;
import unnamed.ChatMessageAdapter;
import unnamed.JsonUtils;
import unnamed.ProfileManager;
import unnamed.StringFormatter;
import unnamed.AppConfig;
import unnamed.LocalCache;
import unnamed.DelayedActionRunner;
import unnamed.EventDispatcher2;
import unnamed.TaskRunnable2;
import unnamed.StringDecoder;
import unnamed.ImMessageManager;
import unnamed.EventLogger;
import unnamed.DispatchRunnable4;
import unnamed.HttpClient;
import unnamed.EventPayloads;
import unnamed.ItemModels;
import unnamed.BackgroundExecutor2;
import unnamed.CatalogNode;

// 聊天
public class PrivateChatActivity extends BaseActivity
        implements SwipeRefreshLayout.i, InputBarLayout.InputBarListener, V2TIMValueCallback, ProfileManager.ResultCallback,
        ImMessageManager.MessageListener, ChatEventListener, View.OnClickListener, EventDispatcher2.Listener,
        ChatMessageAdapter.MessageActionListener, BaseRecyclerAdapter.OnItemClickListener {
    public static final String EXTRA_CHAT_TYPE = StringDecoder.decode("DB8dQRIFGxU+Bx0d=");
    public static final String EXTRA_FLAG_SHOW = StringDecoder.decode("BhcZXAAzBgM+FAYWQz4cGQgKMkME=");
    public static final String EXTRA_AUTO_CLICK = StringDecoder.decode("BhcZXAAzHBUPFiseRwcE=");
    public int peerId;
    public boolean pendingGreeting;
    public UserProfile2 callState;
    public V2TIMMessage pendingMessage;
    public TextView hintView;
    public TextView firstActionText;
    public AppDialog dialog;
    public String lastMessageText;
    public long lastTimestamp;
    public int pageIndex;
    public boolean isResending;
    public boolean welcomeSent;
    public CheckBox checkBoxPrimary;
    public CheckBox checkBoxSecondary;
    public boolean waitingForLogin;
    public ConnectView connectView;
    public transient long stamp;
    public ChatHeaderLayout headerLayout;
    public RecyclerView messageList;
    public VoiceRecordView taskView;
    public ChatMessageAdapter messageAdapter;
    public int cachedState;
    public boolean fromNotification;
    public V2TIMMessage lastMessage;
    public boolean isLoading = false;
    public int pageType;
    public int attemptCount;
    public int voiceState;
    public final MessageSendCallback sendCallback;

    /**
     * Runs on a background executor and only updates the preview text and timestamp fields; it
     * touches no view. A message that matches no branch leaves both fields as they were.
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
                // Status 6 is checked before any element, so such a message always gets the fixed
                // string, whatever it holds.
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
                        // optInt yields 0 when the key is missing, which matches none of the
                        // branches below, so the preview is not touched.
                        int type = json.optInt(StringDecoder.decode("FxYdSw==="));
                        JSONObject dataJson = new JSONObject(new String(message.getCustomElem().getData()));
                        // Only custom types 201, 400 and 403 produce a preview; any other type
                        // leaves text and timestamp unchanged.
                        if (type == 201) {
                            LinkRequestInfo baseInfo = JsonUtils.fromJson(dataJson.toString(), LinkRequestInfo.class);
                            PrivateChatActivity.setLastMessageText(activity,
                                    StringFormatter.format(AppHelper.getString(baseInfo.getRole() == 0
                                    ? R.string.as2 : R.string.as3), baseInfo.getName(), baseInfo.getValue()));
                            PrivateChatActivity.setLastTimestamp(activity, message.getTimestamp());
                        } else if (type == 400) {
                            int callerId = dataJson.optInt(StringDecoder.decode("EBoOTQQfHA==="));
                            // getString throws when the key is absent, which skips this message's
                            // preview through the catch below.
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
     * The three launchers differ only in extras: this one sets just the chat type, launchWithFlag
     * adds a boolean and logs event 573, and launchWithType adds the int 1.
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

    /**
     * Setters here return the value they stored, so callers can use them inside expressions.
     */
    public static boolean setLoading(PrivateChatActivity activity, boolean loading) {
        AloStatic.AlO_PACK += 31;
        activity.isLoading = loading;
        return loading;
    }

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

    private void postTip(String tip) {
        AloStatic.AlO_PACK += 31;
        // The tip is handed to the main thread, so this may be called from any thread.
        MainThreadPoster.post(new DelayedActionRunner(this, 1, tip));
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
        // The adapter is cleared first, so a reload after login never appends onto stale rows.
        AloStatic.AlO_PACK += 31;
        messageAdapter.resetData();
        if (ImMessageManager.getInstance().loggedIn) {
            // Loads the newest 20 messages with no anchor message.
            getHistoryMessages(20, null, this);
        } else {
            LoadingDialogHelper.show(this);
            // Marks that history must be fetched once the relogin completes; the loading dialog
            // stays up until then.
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

    private void sendTextMessage(String text, boolean force) {
        AloStatic.AlO_PACK += 31;
        // Null or empty text is dropped before any check, event or send.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        UserProfile2 info = callState;
        if (info != null) {
            UserProfile2.Rating rating = info.rating;
            // Shows the payment prompt instead of sending when all of these hold: negative score,
            // exactly one review, page type 0 and attempts still below the configured free-message
            // limit.
            if (rating != null && rating.score < 0 && rating.reviews == 1 && pageType == 0
                    && attemptCount < AppHelper.getConfig().getFreeMessageLimit()) {
                showPaymentPrompt();
                return;
            }
        }
        // The flag is cleared before logging, so event 578 and the room-info load happen at most
        // once per activity instance.
        if (fromNotification) {
            fromNotification = false;
            Analytics.logEvent(578);
            loadRoomInfo();
        }
        V2TIMMessage latest = lastMessage;
        // With greeting mode 1, a pending greeting and a last message whose local custom int is 0,
        // the user-info message goes out first. The text follows only from its success callback.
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
                    // Cleared before the text goes on, so later sends skip the user-info step.
                    PrivateChatActivity.setPendingGreeting(activity, false);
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
            return;
        }
        // The normal path, also reached after the user-info message succeeds above.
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

    private void loadHistory(boolean refresh) {
        AloStatic.AlO_PACK += 31;
        int id = peerId;
        V2TIMMessage latest = lastMessage;
        // Uses the last message's timestamp as the anchor, or 0 when there is no last message yet.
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

    private void sendSystemTip() {
        AloStatic.AlO_PACK += 31;
        try {
            // The outer description carries custom type 203 and the data carries its own inner
            // type, 3 here; the welcome tip below uses the same shape with inner type 2.
            JSONObject description = new JSONObject();
            description.put(StringDecoder.decode("FxYdSw==="), 203);
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("FwoVWg==="), AppHelper.getString(R.string.ix));
            data.put(StringDecoder.decode("FxYdSw==="), 3);
            // Stored in pendingMessage before sending, so the shared sendCallback runs with this
            // message as the pending one.
            pendingMessage = V2TIMManager.getMessageManager()
                    .createCustomMessage(data.toString().getBytes(), description.toString(), null);
            // Sent to the peer id as a string, with no group, priority 0, not limited to online
            // users and no offline push info.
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

    private void sendWelcomeTipIfNeeded() {
        AloStatic.AlO_PACK += 31;
        UserProfile2 info = callState;
        // Fires only when the status is neither 2 nor 3, the adapter already holds at least 50
        // messages and the tip was not yet sent.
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
                // Set only after the send call returns without a JSON error, so a failed build may
                // retry on a later call. Once set, it blocks repeats for this activity instance.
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

    private boolean canShowTip() {
        AloStatic.AlO_PACK += 31;
        // The key joins the current user id, a fixed suffix and the peer id. A missing entry reads
        // as 0, which counts as showable.
        return LocalCache.getInstance().getInt(AppHelper.getConfig().getUserId()
                + StringDecoder.decode("AgsJZw8KADMAABA==") + peerId, 0) == 0;
    }

    private void sendMediaMessage(File file, int type) {
        AloStatic.AlO_PACK += 31;
        V2TIMSendCallback callback = sendCallback;
        // Type 0 sends an image; every other value sends a video.
        if (type == 0) {
            pendingMessage = ImMessageManager.getInstance().sendImageMessage(file.getAbsolutePath(), peerId, callback);
        } else {
            pendingMessage = ImMessageManager.getInstance().sendVideoMessage(file.getAbsolutePath(), peerId, callback);
        }
        // A null result means no message was created; then nothing is logged, appended or
        // refreshed.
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

    private void reportUnreadIfNeeded() {
        AloStatic.AlO_PACK += 31;
        int id = peerId;
        // Peer ids 10000 and 10001 are never reported.
        if (id != 10000 && id != 10001) {
            UserProfile2 info = callState;
            if (info != null) {
                UserProfile2.Rating rating = info.rating;
                if (rating != null) {
                    int state = rating.state;
                    // Reports only for rating states 8, 0, 2, 3 and 4, and only while the per-peer
                    // cache entry is still 0.
                    if ((state == 8 || state == 0 || state == 2 || state == 3 || state == 4) && canShowTip()) {
                        HashMap<String, Object> map = new HashMap<>();
                        // The nested helpers fill the map with fixed entries, and the peer id goes
                        // in under the key they return last.
                        map.put(FormatHelper.putDecodedNext(map,
                                FormatHelper.putDecoded("Dg4ZTQkjARwIHBFXSQQEPQIbDkYoAgkf=", map,
                                        StringDecoder.decode("AgwZRw4C="), "FwAGSw8=="),
                                "ExoeRj4ZBhQ=="), peerId);
                        HttpClient.post(AppConfig.REPORT_URL, map, new ReportCallback(this));
                    }
                }
            }
        }
    }

    private void postMediaMessage(File file, int type) {
        AloStatic.AlO_PACK += 31;
        // Delayed by 100 ms rather than posted at once.
        MainThreadPoster.postDelayed(new TaskRunnable2(this, file, type), 100L);
    }

    public static String setLastMessageText(PrivateChatActivity activity, String text) {
        AloStatic.AlO_PACK += 31;
        activity.lastMessageText = text;
        return text;
    }

    private void postMessageUpdate(int index, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        // Posted to the main thread so the adapter update at this index runs there.
        MainThreadPoster.post(new TaskRunnable2(index, this, 5, message));
    }

    private void sendVoiceMessage() {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage message = ImMessageManager.getInstance().sendVoiceMessage(peerId, taskView.getRecordPath(),
                taskView.getRecordDuration(), sendCallback);
        // pendingMessage is overwritten even when the send returns null.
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
        // Adds to the list on the main thread, so send paths may call it from SDK callbacks.
        MainThreadPoster.post(new DispatchRunnable4(this, message, 29));
    }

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
        EventLogger.log(this, key);
        // Logged right away; the rest of the handling runs on a background executor.
        BackgroundExecutor2.execute(new DelayedActionRunner(this, 0, key));
    }

    @Override
    public void onAdapterItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        // Only the view with id a0b reacts; clicks on other child views are ignored.
        if (view.getId() == R.id.a0b) {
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
