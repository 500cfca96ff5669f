/*
 * Chat screen for a single peer. It shows the conversation as a RecyclerView of IM SDK messages
 * and loads history in pages of 20. It appends incoming messages, sends text after a server-side
 * text check, and adds custom messages it builds itself, each marked by a numeric type in its
 * custom element's description JSON. onCreateView registers the event and IM listeners;
 * onViewCreated then binds views, creates the handler, reads the arguments, loads the profile and
 * fetches history or logs in; onDestroyView removes both listeners and stores a read marker and
 * last-message summary. Background work reaches the adapter through enqueueMessage,
 * dispatchLoadedMessage and scrollToBottom, which post to the main thread. Shared state includes
 * the profile in conversation, pendingMessage, the quota counters and the once-per-screen tip
 * flags.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.base.ThreadUtils;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.adjugate.WKIDLSyncChannelListModelActivity;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.AppointmentAdaptorLayout;
import recoed.whittaker.derived.reduction.LiveFeedBroadcastEntranceManagerManager;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;

public class ChatConversationFragment extends PresenterFragment implements SwipeRefreshLayout.OnRefreshListener,
        AppointmentAdaptorLayout.InputBarListener, V2TIMValueCallback<List<V2TIMMessage>>, ProfileManager.ResultCallback,
        ImMessageManager.MessageListener, View.OnClickListener, EventDispatcher2.Listener,
        ChatMessageAdapter.MessageActionListener {

    /**
     * Argument key for the peer's numeric user ID. Both bindViews and onViewCreated read it with a
     * default of 0, and a 0 there makes onViewCreated show an error toast instead of loading.
     */
    public static final String ARG_PEER_ID = StringCodec.decode("DB8dQRIFGxU+Bx0d=");
    /**
     * Argument key for the chat mode. The value is copied into chatMode, where 1 makes sending
     * depend on the app-wide send mode.
     */
    public static final String ARG_CHAT_MODE = StringCodec.decode("BhcZXAAzDAURGxA==");

    public transient int unusedInt;
    public transient float unusedFloat;

    /**
     * RecyclerView holding the messages. Its touch listener is replaced while older history loads
     * and restored when the load succeeds or fails.
     */
    public RecyclerView messageList;
    /**
     * Layout manager the scroll logic queries for the first visible position, child count and item
     * count.
     */
    public LiveFeedBroadcastEntranceManagerManager layoutManager;
    /**
     * Adapter holding the V2TIMMessage rows plus one header view. Every list change in this class
     * goes through it, and rows are located by indexOf or by message ID.
     */
    public ChatMessageAdapter messageAdapter;
    /**
     * Refresh container around the list. Pulling it calls onRefresh, and its refreshing state
     * stops onSuccess from jumping to the bottom after an older page loads.
     */
    public WalletIdentityCellDelegateLayout inputLayout;
    public AppointmentAdaptorLayout bottomBarLayout;
    public ChatLimitDialog tipDialog;
    public SwipeCardDialog reportDialog;
    public AlertDialogBuilder actionDialog;
    /**
     * Profile of the peer. It is filled from the profile cache in onViewCreated and replaced in
     * onResult. Level, rating, visit and privilege values read from it decide which tips and quota
     * checks apply, and a null value skips those checks.
     */
    public UserProfile2 conversation;

    /**
     * Peer user ID from the arguments. It is used as the IM conversation ID (as a decimal string)
     * and in server requests; 10000 and 10001 get special handling in several places.
     */
    public int peerId;

    /**
     * Static accessors give code outside this class access to the peer ID and the adapter.
     */
    public static int getPeerId(ChatConversationFragment fragment) {
        return fragment.peerId;
    }

    public static ChatMessageAdapter getMessageAdapter(ChatConversationFragment fragment) {
        return fragment.messageAdapter;
    }
    /**
     * 1 means a send must first deal with the send mode; after a successful send with mode other
     * than 1, it is reset to 0 and the stored state for the peer is cleared.
     */
    public int chatMode;
    /**
     * Text summary of the newest handled message, and its timestamp as returned by the SDK. Both
     * are written on the background executor and saved for the peer in markReadAndSaveDraft; an
     * empty summary or a time of 0 leaves the stored values unchanged.
     */
    public String lastMessageSummary;
    public long lastMessageTime;
    /**
     * Handler created on the thread that calls initHandlers, which is the main thread in
     * onViewCreated; it runs the delayed scroll-to-bottom task.
     */
    public Handler mainHandler;
    public ScrollToBottomTask scrollToBottomTask;
    /**
     * Most recent locally created or sent message. sendCallback marks send errors against it,
     * checkFirstMessageTip writes a tip into it, and several methods overwrite it, so it always
     * points at the latest one assigned.
     */
    public V2TIMMessage pendingMessage;
    // true while the message list is being scrolled by the user
    public boolean loadingMore = false;
    /**
     * Scroll position snapshot refreshed by the scroll listener and by tryScrollToBottom before
     * each decision.
     */
    public int firstVisibleIndex, totalItemCount;
    /**
     * Quota counters loaded by loadChatStats from the server. When the peer's rating score is
     * below 0 and reviews is 1, sendTextMessage blocks a send if pendingCount is 0 and remainCount
     * is under the app message quota; each successful send then consumes one pending item or one
     * quota block.
     */
    public int pendingCount = 0;
    public int remainCount = 0;
    /**
     * Set once the limit warning or the prompt tip is sent or found in history, so each is added
     * at most once per screen.
     */
    public boolean hasSentLimitTip, hasSentPrompt;
    /**
     * True while a history load is waiting for the IM login; the -400 event clears it and retries
     * the load.
     */
    public boolean waitingForLogin;

    /**
     * Callback for messages this class sends directly (system notice, limit warning). On error it
     * records a failure entry for pendingMessage; on success it updates quotas, triggers follow-up
     * tips and refreshes the affected rows.
     */
    public final V2TIMSendCallback<V2TIMMessage> sendCallback = new V2TIMSendCallback<V2TIMMessage>() {
        public transient int unusedInt;
        public transient float unusedFloat;

        public int constantOne() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float constantFloat(float value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void onError(int code, String desc) {
            AloStatic.AlO_PACK += 31;
            int tips = R.string.fl;
            // The branches are checked in order, so 128888, although inside 120001..130000, only
            // opens the tip dialog and writes no record. Both record-writing branches need
            // pendingMessage and store its message ID in the nickname field with tier -1.
            if (code == 20006 && pendingMessage != null) {
                ProfileData profile = new ProfileData();
                profile.nickname = pendingMessage.getMsgID();
                profile.guildName = MainApplication.str(R.string.fl);
                profile.tier = -1;
                ResourceDao.getInstance(MainApplication.getInstance()).insertPartial(profile);
            } else if (code == 128888) {
                showTipDialog();
            } else if (code >= 120001 && code <= 130000 && pendingMessage != null) {
                // Only 120001 gets its own text; every other code in the range uses the default
                // text set above.
                if (code == 120001) {
                    tips = R.string.abe;
                }
                ProfileData profile = new ProfileData();
                profile.nickname = pendingMessage.getMsgID();
                profile.tier = -1;
                profile.guildName = MainApplication.str(tips);
                ResourceDao.getInstance(MainApplication.getInstance()).insertPartial(profile);
            }
            // Rebinds the row of the failed message and the row before it; when the failed message
            // is first in the list, the earlier index clamps to 0.
            if (pendingMessage != null) {
                messageAdapter.notifyItemChanged(messageAdapter.getData().indexOf(pendingMessage));
                int index = messageAdapter.getData().indexOf(pendingMessage);
                if (--index < 0) {
                    index = 0;
                }
                messageAdapter.notifyItemChanged(index);
            }
        }

        @Override
        public void onSuccess(V2TIMMessage o) {
            AloStatic.AlO_PACK += 31;
            // Quota bookkeeping applies only to a peer whose rating score is negative and whose
            // reviews count is 1. Example with a quota of 10: pendingCount 2 becomes 1; with
            // pendingCount 0 and remainCount 25, remainCount drops to 15; with remainCount 8
            // nothing changes.
            if (conversation != null && conversation.rating != null && conversation.rating.score < 0 && conversation.rating.reviews == 1) {
                if (pendingCount > 0) {
                    pendingCount--;
                } else if (remainCount > MainApplication.getInstance().getMessageQuota()) {
                    remainCount -= MainApplication.getInstance().getMessageQuota();
                }
            }
            // Each follow-up helper checks its own condition and flag, so calling all three after
            // every successful send adds each tip at most when its threshold is reached.
            sendFirstTipIfNeeded();
            insertWelcomeMessage();
            sendWarningAt50();
            // Applies only to element types 1, 3 and 4. With send mode 1 the blacklist state is
            // checked again; otherwise the stored state for the peer is cleared and the screen
            // leaves chat mode 1.
            if (chatMode == 1 && (o.getElemType() == 1 || o.getElemType() == 4 || o.getElemType() == 3)) {
                if (MainApplication.getInstance().getSendMode() == 1) {
                    checkBlacklistState(true);
                } else {
                    DownloadDatabase.getInstance(MainApplication.getInstance()).setStateById(peerId, 0);
                    chatMode = 0;
                }
            }
            if ((o.getElemType() == 1 || o.getElemType() == 4 || o.getElemType() == 3)) {
                // Looks at the row just before the sent message. If that row carries a specific
                // local marker string, a report request with a null message and count 0 is sent.
                int pos = messageAdapter.getData().lastIndexOf(o) - 1;
                if (pos >= 0 && messageAdapter.getDataCount() > pos) {
                    V2TIMMessage mess = (V2TIMMessage) messageAdapter.getItem(pos);
                    if (mess.getLocalCustomData() != null && mess.getLocalCustomData().equals(StringCodec.decode("EBodSxMgBhsE="))) {
                        reportMessageWithType(null, 0);
                    }
                }
            }
            // Walks every row and sets local flag 1 on messages that have type 1004 or more than
            // one element, still have flag 0, and are under 12 hours old (43,200,000 ms). Errors
            // on a row are logged and the walk continues with the next row.
            for (int i = 0; i < messageAdapter.getDataCount(); i++) {
                V2TIMMessage imMessage = (V2TIMMessage) messageAdapter.getItem(i);
                try {
                    int tag = imMessage.getCustomElem() == null || TextUtils.isEmpty(imMessage.getCustomElem().getDescription()) ? 0 : new JSONObject(imMessage.getCustomElem().getDescription()).optInt(StringCodec.decode("FxYdSw==="));
                    Message mess = convertToMessage(imMessage);
                    long ts = mess.getTimestamp();
                    // A 10-digit timestamp is treated as seconds and scaled to milliseconds, for
                    // example 1234567890 becomes 1234567890000; longer values are used as they
                    // are.
                    if (("" + ts).length() == 10) {
                        ts = ts * 1000;
                    }
                    if ((tag == 1004 || mess.getMessageBaseElements().size() > 1) && imMessage.getLocalCustomInt() == 0 && System.currentTimeMillis() - ts < 43200000L) {
                        imMessage.setLocalCustomInt(1);
                        messageAdapter.notifyItemChanged(i);
                    }
                } catch (Exception e) {
                    AsyncBuglyLogger.logThrowable(NCalc8TableRow20TableRowLayoutParamsActivity.class.getName(), e);
                }
            }
            checkFirstMessageTip();
            // Rebinds the sent row and the row before it (clamped to 0), then records the message
            // as the latest summary.
            int pos = messageAdapter.getData().indexOf(o);
            messageAdapter.notifyItemChanged(pos);
            if (--pos < 0) {
                pos = 0;
            }
            messageAdapter.notifyItemChanged(pos);
            updateLastMessageSummary(o);
        }

        @Override
        public void onProgress(int progress) {
            AloStatic.AlO_PACK += 31;
        }
    };

    /**
     * Asks the server for a greeting text for this peer and, if one comes back, shows it as a
     * local custom message of type 204 from the current user; nothing is sent over IM.
     */
    private void sendGreetingMessage() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // ParamChain builds the request keys into params and returns the key under which the peer
        // ID is stored.
        params.put(ParamChain.appendKey(params, ParamChain.putString("Dg4ZTQkjARwIHBFXSQQEOQ47FVo==", params, StringCodec.decode("AgwZRw4C="), "FwAGSw8=="), "FwAYRwU=="), peerId);
        HttpClient.post(ApiHost.MAIN, params, new ResponseCallback() {
            public transient char unusedChar;
            public transient long unusedLong;

            @Override
            public void onSuccess(int code, Object data, int way, Object callback) {
                AloStatic.AlO_PACK += 31;
                ResponseHolder<Map> resultBean = (ResponseHolder<Map>) data;
                if (code == 200) {
                    try {
                        // Any response that is not HTTP 200, not successful, lacks the text key,
                        // or has empty text adds nothing.
                        if (resultBean.isSuccess() && resultBean.getValue().containsKey(StringCodec.decode("FxcZ="))) {
                            String sayings = resultBean.getValue().get(StringCodec.decode("FxcZ=")).toString();
                            if (!TextUtils.isEmpty(sayings)) {
                                try {
                                    JSONObject custom = new JSONObject();
                                    custom.put(StringCodec.decode("FxYdSw==="), 204);
                                    JSONObject obj = new JSONObject();
                                    obj.put(StringCodec.decode("FwoVWg==="), sayings);
                                    // The text goes into the data JSON and type 204 into the
                                    // description JSON, the same layout insertVisitTip and
                                    // handleMessageList use for plain text notices. The message
                                    // also becomes pendingMessage.
                                    pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(StringCodec.decode("FhsLA1k==")), custom.toString(), null);
                                    Message mess = convertToMessage(pendingMessage);
                                    // Sets the sender on the SDK's internal message so the row is
                                    // drawn as coming from the current user.
                                    mess.setSenderUserID("" + MainApplication.getInstance().getUserId());
                                    enqueueMessage(pendingMessage);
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

            @Override
            public void onFailure(int what, String msg, int way, Object callback) {
                AloStatic.AlO_PACK += 31;
            }

            public void noOp(char figure, char when) {
                AloStatic.AlO_PACK += 31;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Decides whether to follow new content to the bottom. Example: first visible 20, 9 visible,
     * 30 items gives 29 >= 29, so the list is at the end and scrolls at once; first visible 5 with
     * the same counts gives 14 < 29, so it scrolls only when isNewMessageWhenIdle is set, after
     * 300 ms. A list that is scrolling (loadingMore) is never moved.
     */
    private void tryScrollToBottom(boolean isNewMessageWhenIdle) {
        AloStatic.AlO_PACK += 31;
        firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
        totalItemCount = layoutManager.getItemCount();
        final int visibleCount = layoutManager.getChildCount();
        if (isNewMessageWhenIdle && (firstVisibleIndex + visibleCount < totalItemCount - 1) && !loadingMore) {
            mainHandler.postDelayed(scrollToBottomTask, 300L);
        } else if ((firstVisibleIndex + visibleCount >= totalItemCount - 1)
                && !loadingMore) {
            messageList.scrollToPosition(messageAdapter.getDataCount() - 1);
        }
    }

    /**
     * Sends a check request for the current user, adding the peer ID only when the peer is not the
     * user. On success it stores the response as JSON in the message's local custom data and
     * rebinds that row; a null message skips the update.
     */
    private void markMessageChecked(final V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        params.put(ParamChain.appendKey(params, StringCodec.decode("FwAGSw8=="), "FgYJ="), MainApplication.getInstance().getUserId());
        if (peerId != MainApplication.getInstance().getUserId()) {
            params.put(StringCodec.decode("FwAYRwU=="), peerId);
        }
        params.put(StringCodec.decode("AgwZRw4C="), StringCodec.decode("AQ4ORTEEAAQOXAQRQRUfPAocGQ==="));
        HttpClient.request(params, new ResponseCallback() {
            public transient int unusedInt;
            public transient float unusedFloat;

            @Override
            public void onSuccess(int code, Object data, int way, Object callback) {
                AloStatic.AlO_PACK += 31;
                ResponseHolder<ProfileResponseData> resultBean = (ResponseHolder<ProfileResponseData>) data;
                if (code == 200 && resultBean.isSuccess()) {
                    if (message != null) {
                        message.setLocalCustomData(JsonUtils.toJson(resultBean.value));
                        messageAdapter.notifyItemChanged(messageAdapter.getData().indexOf(message));
                    }
                }
            }

            @Override
            public void onFailure(int what, String msg, int way, Object callback) {
                AloStatic.AlO_PACK += 31;
            }

            public int constantOne(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int constantOne(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        });
    }

    /**
     * Builds the conversation summary on the background executor. Checks run in order: locally
     * revoked, text, image, sound, then custom with data. Any other message, or a custom type
     * other than 201, 400 and 403, leaves the previous summary and time in place.
     */
    private void updateLastMessageSummary(final V2TIMMessage c) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new Runnable() {
            public transient int unusedInt;
            public transient float unusedFloat;

            public long constantLong(int value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int constantOne(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                V2TIMMessage m = c;
                if (m.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                    lastMessageSummary = MainApplication.str(R.string.anh);
                    lastMessageTime = m.getTimestamp();
                } else if (m.getTextElem() != null) {
                    lastMessageSummary = m.getTextElem().getText();
                    lastMessageTime = m.getTimestamp();
                } else if (m.getImageElem() != null) {
                    lastMessageSummary = MainApplication.str(R.string.a9p);
                    lastMessageTime = m.getTimestamp();
                } else if (m.getSoundElem() != null) {
                    lastMessageSummary = MainApplication.str(R.string.a9r);
                    lastMessageTime = m.getTimestamp();
                } else if (m.getCustomElem() != null && m.getCustomElem().getData() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(m.getCustomElem().getDescription());
                        int type = jsonObject.optInt(StringCodec.decode("FxYdSw==="));
                        JSONObject object = new JSONObject(new String(m.getCustomElem().getData()));
                        // Type 201 picks one of two texts by request status (0 or not) and formats
                        // it with the sender and receiver names.
                        if (type == 201) {
                            LinkRequestInfo request = JsonUtils.fromJson(object.toString(), LinkRequestInfo.class);
                            lastMessageSummary = StringFormatter.format(MainApplication.str(request.getStatus() == 0 ? R.string.as2 : R.string.as3), request.getSenderName(), request.getReceiverName());
                            lastMessageTime = m.getTimestamp();
                        } else if (type == 400) {
                            int flag = object.optInt(StringCodec.decode("EBoOTQQfHA==="));
                            String name = object.getString(StringCodec.decode("Bw4ZSw==="));
                            // For types 400 and 403, a flag of 1 formats the named text; any other
                            // flag falls back to the shared generic text.
                            lastMessageSummary = flag == 1 ? StringFormatter.format(MainApplication.str(R.string.gz), name) : MainApplication.str(R.string.gj);
                            lastMessageTime = m.getTimestamp();
                        } else if (type == 403) {
                            int flag = object.optInt(StringCodec.decode("EBoOTQQfHA==="));
                            String name = object.getString(StringCodec.decode("Bw4ZSw==="));
                            lastMessageSummary = flag == 1 ? StringFormatter.format(MainApplication.str(R.string.b0p), name) : MainApplication.str(R.string.gj);
                            lastMessageTime = m.getTimestamp();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Keeps loadingMore and the position snapshot current, so tryScrollToBottom does not move the
     * list while it is in motion.
     */
    public final class MessageScrollListener extends RecyclerView.OnScrollListener {
        public transient int unusedInt;
        public transient float unusedFloat;

        private MessageScrollListener() {}

        public float constantFloat() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int constantOne(float value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void onScrollStateChanged(RecyclerView rv, int state) {
            AloStatic.AlO_PACK += 31;
            super.onScrollStateChanged(rv, state);
            // Any state other than idle (dragging or settling) counts as scrolling.
            if (state != RecyclerView.SCROLL_STATE_IDLE) {
                loadingMore = true;
            } else {
                loadingMore = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            AloStatic.AlO_PACK += 31;
            super.onScrolled(recyclerView, dx, dy);
            firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
            totalItemCount = layoutManager.getItemCount();
            final int visibleCount = layoutManager.getChildCount();
        }
    }

    /**
     * Scrolls to the last adapter row when the list is not empty. A single instance is reused for
     * every delayed post from tryScrollToBottom and onPanelShown.
     */
    public final class ScrollToBottomTask implements Runnable {
        public transient int unusedInt;
        public transient float unusedFloat;

        private ScrollToBottomTask() {}

        public int constantOne() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int constantOne(float value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            if (messageAdapter.getDataCount() > 0) {
                messageList.scrollToPosition(messageAdapter.getDataCount() - 1);
            }
        }
    }

    /**
     * Must run before anything posts scrollToBottomTask, because both fields are null until then.
     */
    private void initHandlers() {
        AloStatic.AlO_PACK += 31;
        mainHandler = new Handler();
        scrollToBottomTask = new ScrollToBottomTask();
    }

    /**
     * Wires the title, click target, refresh container, list and input bar. The adapter is built
     * with the peer ID read directly from the arguments, because onViewCreated sets the peerId
     * field only after this method returns.
     */
    private void bindViews(View root) {
        AloStatic.AlO_PACK += 31;
        ((TextView) root.findViewById(R.id.bfi)).setText(MainApplication.str(R.string.aun));
        root.findViewById(R.id.gc).setOnClickListener(this);
        inputLayout = (WalletIdentityCellDelegateLayout) root.findViewById(R.id.cy);
        inputLayout.setOnRefreshListener(this);
        messageList = (RecyclerView) root.findViewById(R.id.cx);
        messageList.setHasFixedSize(true);
        layoutManager = new LiveFeedBroadcastEntranceManagerManager(getActivity());
        messageList.setLayoutManager(layoutManager);
        messageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            public transient char unusedChar;
            public transient long unusedLong;

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            public long constantLong(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                AloStatic.AlO_PACK += 31;
                super.getItemOffsets(outRect, itemPosition, parent);
                if (itemPosition == 0) {
                    outRect.set(0, DensityUtils2.dp2px(10.0F), 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        messageList.addOnScrollListener(new MessageScrollListener());
        // No item animator and a view cache of 0, so rebinding a row by notifyItemChanged redraws
        // it directly without change animations.
        messageList.setItemAnimator(null);
        messageList.setItemViewCacheSize(0);
        bottomBarLayout = (AppointmentAdaptorLayout) root.findViewById(R.id.cw);
        bottomBarLayout.setListener(this);
        // Puts the input bar into mode 101 and registers this fragment as its listener for sends
        // and panel changes.
        bottomBarLayout.setInputMode(101);
        messageAdapter = new ChatMessageAdapter(getActivity(), getArguments().getInt(ARG_PEER_ID, 0));
        messageAdapter.setSelectMode(true);
        messageAdapter.setOnItemClickListener(new ItemClickListener(this));
        messageAdapter.setMessageActionListener(this);
        // The header view is added before the adapter is attached, so it is part of the list from
        // the first layout pass.
        ChatInfoManagerService headerView = new ChatInfoManagerService(messageList.getContext());
        headerView.setTextRes(R.string.aap);
        headerView.showDefault();
        messageAdapter.addHeaderView(headerView);
        messageList.setAdapter(messageAdapter);
        root.findViewById(R.id.gb).setBackgroundResource(R.drawable.aty);
    }

    /**
     * Hands the current profile to the adapter; it is called again whenever conversation is
     * replaced.
     */
    private void bindConversationToAdapter() {
        AloStatic.AlO_PACK += 31;
        messageAdapter.setProfile(conversation);
    }

    /**
     * These three entry points post to the main thread, so background callers such as
     * handleMessageList and updateMessageById can change the list.
     */
    public void scrollToBottom(boolean isNewMessageWhenIdle) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(() -> tryScrollToBottom(isNewMessageWhenIdle));
    }

    void enqueueMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(() -> appendMessage(message));
    }

    private void dispatchLoadedMessage(int newMessage, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        MainThreadPoster.postOnMain(() -> insertMessage(newMessage, message));
    }

    /**
     * Appends the message and rebinds the row before it, so that row can redraw against its new
     * neighbour. If the new message is the only one, the index clamps to 0.
     */
    private void appendMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        messageAdapter.addData(message);
        int index = messageAdapter.getData().indexOf(message) - 1;
        if (index < 0) {
            index = 0;
        }
        messageAdapter.notifyItemChanged(index);
    }

    /**
     * Inserts at the given position (0 for history pages) and rebinds the last row.
     */
    private void insertMessage(int index, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        messageAdapter.insertItem(index, message);
        messageAdapter.notifyItemChanged(messageAdapter.getDataCount() - 1);
    }

    private void notifyItem(int position) {
        AloStatic.AlO_PACK += 31;
        messageAdapter.notifyItemChanged(position);
    }

    /**
     * Returns the SDK's internal message behind a V2TIMMessage. Several methods use it to read
     * element lists, client time and timestamps, or to set the sender on locally made messages.
     */
    private Message convertToMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        return ImMessageManager.getInternalMessage(message);
    }

    /**
     * Entry for user-typed text. Empty text is ignored; a peer with a negative rating score is
     * checked against the quota first.
     */
    private void sendTextMessage(final String message) {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(message)) return;
        if (conversation != null && conversation.rating != null && conversation.rating.score < 0) {
            // Example with a quota of 10: reviews 1, pendingCount 0 and remainCount 5 open the tip
            // dialog and drop the text; remainCount 10 lets it through.
            if (conversation.rating.reviews == 1 && pendingCount == 0 && remainCount < MainApplication.getInstance().getMessageQuota()) {
                showTipDialog();
                return;
            }
        }
        // In chat mode 1 with send mode 1, a user-info message goes out first and the text follows
        // only after it succeeds; if it fails, the text is dropped.
        if (chatMode == 1 && MainApplication.getInstance().getSendMode() == 1) {
            ImMessageManager.getInstance().sendUserInfoMessage(peerId, new V2TIMSendCallback<V2TIMMessage>() {
                public transient float unusedFloat;
                public transient char unusedChar;
                public transient long unusedLong;

                public float constantFloat(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void noOp() {
                    AloStatic.AlO_PACK += 31;
                }

                public long constantLong(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onSuccess(V2TIMMessage msg) {
                    AloStatic.AlO_PACK += 31;
                    sendTextRemote(message);
                }

                @Override
                public void onError(int i, String s) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onProgress(int i) {
                    AloStatic.AlO_PACK += 31;
                }
            });
        } else {
            sendTextRemote(message);
        }
    }

    /**
     * Sends the text to the server text check; ReplyDispatcher handles the result for this
     * fragment.
     */
    private void sendTextRemote(String message) {
        AloStatic.AlO_PACK += 31;
        TextCheckApi.checkText(message, new ReplyDispatcher(this));
    }

    /**
     * Adds a local type-110 tip at most once every few days across conversations, using the date
     * saved in LocalCache. No saved date, or a day number more than 3 above it, triggers the tip:
     * a difference of 4 does, 3 does not. Restricted accounts never get it, and the date is saved
     * only when the tip is made.
     */
    private void sendFirstTipIfNeeded() {
        AloStatic.AlO_PACK += 31;
        String old = LocalCache.getInstance().getLastNoticeDate();
        String curr = DateUtils.toDayNumber(System.currentTimeMillis());
        if (TextUtils.isEmpty(old) || Integer.parseInt(curr) - Integer.parseInt(old) > 3) {
            if (!Profile24XYPHProfileServiceRouter.isRestricted()) {
                LocalCache.getInstance().setLastNoticeDate(curr);
                try {
                    JSONObject custom = new JSONObject();
                    custom.put(StringCodec.decode("FxYdSw==="), 110);
                    // The tip has empty data, is marked as sent by the current user, is shown only
                    // locally and becomes pendingMessage.
                    pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), custom.toString(), null);
                    Message mes = convertToMessage(pendingMessage);
                    mes.setIsMessageSender(true);
                    enqueueMessage(pendingMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Logs the revoke, then finds and replaces the row off the main thread through
     * updateMessageById.
     */
    @Override
    public void onMessageRevoked(final String msgId) {
        AloStatic.AlO_PACK += 31;
        EventLogger.logEvent(this, msgId);
        BackgroundExecutor2.execute(() -> updateMessageById(msgId));
    }

    /**
     * Runs on BackgroundExecutor2. The list entry is located here, and the replacement and the
     * notify call go to the UI thread. The first matching ID wins; an unknown ID or an empty list changes
     * nothing.
     */
    void updateMessageById(String msgId) {
        AloStatic.AlO_PACK += 31;
        List<V2TIMMessage> messages = (List) messageAdapter.getData();
        if (messages.isEmpty()) return;
        int targetIndex = -1;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgID().equals(msgId)) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex != -1) {
            if (messages.size() - 1 == targetIndex) {
                lastMessageSummary = MainApplication.str(R.string.anh);
            }
            final V2TIMMessage revoked = ImMessageManager.getInstance().getLastMessage();
            final int index = targetIndex;
            ThreadUtils.runOnUiThread(() -> {
                messageAdapter.getData().set(index, revoked);
                notifyItem(index);
            });
        }
    }

    /**
     * Sends a type-203 custom message with subtype 3 to the peer through sendCallback, so its
     * success runs the same follow-up steps as any direct send. When history is reloaded, subtype
     * 3 rows sent by the user are hidden.
     */
    private void sendSystemNotice() {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject custom = new JSONObject();
            custom.put(StringCodec.decode("FxYdSw==="), 203);
            JSONObject obj = new JSONObject();
            obj.put(StringCodec.decode("FwoVWg==="), MainApplication.str(R.string.ix));
            obj.put(StringCodec.decode("FxYdSw==="), 3);
            pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(), custom.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(pendingMessage, "" + peerId, null, 0, false, null, sendCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the subtype-2 limit warning once the list holds 50 or more rows, for any level except
     * 2 and 3. The flag is set right after the send is started, not when it succeeds, so later
     * calls do not start a second send.
     */
    private void sendWarningAt50() {
        AloStatic.AlO_PACK += 31;
        if (conversation != null && conversation.getLevelNumber() != 3 && conversation.getLevelNumber() != 2 && messageAdapter.getDataCount() >= 50 && !hasSentLimitTip) {
            try {
                JSONObject custom = new JSONObject();
                custom.put(StringCodec.decode("FxYdSw==="), 203);
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode("FwoVWg==="), MainApplication.str(R.string.iv));
                obj.put(StringCodec.decode("FxYdSw==="), 2);
                pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(), custom.toString(), null);
                V2TIMManager.getMessageManager().sendMessage(pendingMessage, "" + peerId, null, 0, false, null, sendCallback);
                EventTracker.track(601);
                hasSentLimitTip = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts the subtype-0 prompt into local storage once the list holds 10 or more rows, for
     * level 0 or 3. It is not sent to the peer. The flag and the tracking event are set only after
     * the insert succeeds.
     */
    private void insertWelcomeMessage() {
        AloStatic.AlO_PACK += 31;
        if (conversation != null && (conversation.getLevelNumber() == 0 || conversation.getLevelNumber() == 3) && messageAdapter.getDataCount() >= 10 && !hasSentPrompt) {
            try {
                JSONObject custom = new JSONObject();
                custom.put(StringCodec.decode("FxYdSw==="), 203);
                JSONObject obj = new JSONObject();
                obj.put(StringCodec.decode("FwoVWg==="), MainApplication.str(R.string.it));
                obj.put(StringCodec.decode("FxYdSw==="), 0);
                pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(), custom.toString(), null);
                // The message is stored as a one-to-one message with the peer, and the current
                // user is given as its sender.
                V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(pendingMessage, "" + peerId, "" + MainApplication.getInstance().getUserId(), new V2TIMValueCallback<V2TIMMessage>() {
                    public transient long unusedLong;
                    public transient int unusedInt;
                    public transient float unusedFloat;

                    public float constantFloat(long first, long second) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public float constantFloat() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public void noOp(float value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        AloStatic.AlO_PACK += 31;
                        enqueueMessage(v2TIMMessage);
                        hasSentPrompt = true;
                        EventTracker.track(597);
                    }

                    @Override
                    public void onError(int i, String s) {
                        AloStatic.AlO_PACK += 31;
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Profile result for peerId. Only a successful, non-null result replaces conversation, and the
     * steps that depend on it then run in order: relationship request, visit tip, adapter rebind.
     */
    @Override
    public void onResult(boolean result, UserProfile2 data, Object extraData) {
        AloStatic.AlO_PACK += 31;
        if (result && data != null) {
            conversation = data;
            fetchRelationship();
            insertVisitTip();
            bindConversationToAdapter();
        }
    }

    @Override
    public void onDefaultShown() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Opens the delete/block dialog for the tapped row; nothing happens until a profile is loaded.
     */
    @Override
    public void onItemClick(int position) {
        AloStatic.AlO_PACK += 31;
        if (conversation != null) {
            showActionDialog(conversation.getBio(), position);
        }
    }

    /**
     * When an input panel opens, the list scrolls to its last row after 300 ms.
     */
    @Override
    public void onPanelShown() {
        AloStatic.AlO_PACK += 31;
        mainHandler.postDelayed(scrollToBottomTask, 300L);
    }

    /**
     * Processes messages received in real time on the background executor. Custom types are turned
     * into local notices, profile reloads or level changes. Messages from the peer are then
     * appended unless their type sets needUpdate false. Each message that is not skipped by a
     * continue also updates the summary.
     */
    void handleMessageList(List<V2TIMMessage> data) {
        AloStatic.AlO_PACK += 31;
        boolean changed = false;
        // Walks from the last entry to the first, so messages are appended in that order.
        for (int i = data.size() - 1; i >= 0; i--) {
            V2TIMMessage m = data.get(i);
            Message mes = convertToMessage(m);
            // A message with more than one element and local flag 0 is kept only if one of its
            // type-2 elements has a nonzero value for the tag key; if none does, or the JSON
            // fails, it is skipped.
            if (mes.getMessageBaseElements().size() > 1 && m.getLocalCustomInt() == 0) {
                int tag = 0;
                for (int j = 0; j < mes.getMessageBaseElements().size(); j++) {
                    MessageBaseElement e = (MessageBaseElement) mes.getMessageBaseElements().get(j);
                    if (e.getElementType() == 2) {
                        try {
                            tag = new JSONObject(((CustomElement) e).getDescription()).getInt(StringCodec.decode("CQoaSw0=="));
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                if (tag == 0) {
                    continue;
                }
            }
            boolean needUpdate = true;
            if (m.getCustomElem() != null) {
                try {
                    JSONObject obj = new JSONObject(m.getCustomElem().getDescription());
                    int type = obj.optInt(StringCodec.decode("FxYdSw==="));
                    // For type 1400 with a nonzero user ID, adds a copy of the data as type 1402
                    // when the data's type value is 1 and as 1401 otherwise, credited to that user
                    // ID.
                    if (type == 1400) {
                        JSONObject msgJ = new JSONObject(new String(m.getCustomElem().getData(), StringCodec.decode("FhsLA1k==")));
                        int isSender = msgJ.optInt(StringCodec.decode("FxYdSw==="));
                        int uid = msgJ.optInt(StringCodec.decode("FgYJ="));
                        if (uid != 0) {
                            JSONObject custom = new JSONObject();
                            custom.put(StringCodec.decode("FxYdSw==="), isSender == 1 ? 1402 : 1401);
                            V2TIMMessage matchMessage = V2TIMManager.getMessageManager().createCustomMessage(msgJ.toString().getBytes(), custom.toString(), null);
                            convertToMessage(matchMessage).setSenderUserID("" + uid);
                            enqueueMessage(matchMessage);
                        }
                    } else if (type == 1200) {
                        JSONObject msgJ = new JSONObject(new String(m.getCustomElem().getData(), StringCodec.decode("FhsLA1k==")));
                        String messageText = msgJ.optString(StringCodec.decode("DhwK="));
                        JSONObject custom = new JSONObject();
                        custom.put(StringCodec.decode("FxYdSw==="), 204);
                        JSONObject obj1 = new JSONObject();
                        obj1.put(StringCodec.decode("FwoVWg==="), messageText);
                        enqueueMessage(V2TIMManager.getMessageManager().createCustomMessage(obj1.toString().getBytes(), custom.toString(), null));
                    } else if (type == 1100) {
                        JSONObject msgJ = new JSONObject(new String(m.getCustomElem().getData(), StringCodec.decode("FhsLA1k==")));
                        int uid = msgJ.optInt(StringCodec.decode("FgYJ="));
                        String messageText = msgJ.optString(StringCodec.decode("DhwK="));
                        if (uid != 0) {
                            JSONObject custom = new JSONObject();
                            custom.put(StringCodec.decode("FxYdSw==="), 204);
                            JSONObject obj1 = new JSONObject();
                            obj1.put(StringCodec.decode("FwoVWg==="), messageText);
                            enqueueMessage(V2TIMManager.getMessageManager().createCustomMessage(obj1.toString().getBytes(), custom.toString(), null));
                        }
                    } else if (type == 1300) {
                        JSONObject object = new JSONObject(new String(m.getCustomElem().getData(), StringCodec.decode("FhsLA1k==")));
                        int uid = object.optInt(StringCodec.decode("FwAYRwU=="));
                        if (uid != 0) {
                            JSONObject custom = new JSONObject();
                            custom.put(StringCodec.decode("FxYdSw==="), 1300);
                            V2TIMMessage matchMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), custom.toString(), null);
                            convertToMessage(matchMessage).setSenderUserID("" + MainApplication.getInstance().getUserId());
                            enqueueMessage(matchMessage);
                        }
                    } else if (type == 1301) {
                        JSONObject object = new JSONObject(new String(m.getCustomElem().getData(), StringCodec.decode("FhsLA1k==")));
                        int matchId = object.optInt(StringCodec.decode("FwAYRwU=="));
                        if (matchId != 0) {
                            JSONObject custom = new JSONObject();
                            custom.put(StringCodec.decode("FxYdSw==="), 1301);
                            V2TIMMessage matchMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), custom.toString(), null);
                            convertToMessage(matchMessage).setSenderUserID("" + MainApplication.getInstance().getUserId());
                            enqueueMessage(matchMessage);
                        }
                    } else {
                        // For peer 10000, types the manager supports are dropped entirely, with no
                        // append and no summary.
                        if (peerId == 10000 && ImMessageManager.getInstance().isSupportedCode(type)) {
                            continue;
                        }
                        // Type 220 only refreshes the privilege values through fetchChatInfo.
                        if (type == 220) {
                            fetchChatInfo();
                        } else if (type == 602) {
                            JSONObject object = new JSONObject(new String(m.getCustomElem().getData(), StringCodec.decode("FhsLA1k==")));
                            if (object.has(StringCodec.decode("EQoZ=")) && object.optInt(StringCodec.decode("EQoZ=")) == 2) {
                                ProfileManager.getInstance().loadForce(peerId, this, StringCodec.decode("FAYZRjMJAxEVGxsX="));
                            }
                        } else if (type == 607) {
                            JSONObject object = new JSONObject(new String(m.getCustomElem().getData(), StringCodec.decode("FhsLA1k==")));
                            int id1 = object.optInt(StringCodec.decode("BR0CQz4ZBhQ=="));
                            int id2 = object.optInt(StringCodec.decode("FwAyWwgI="));
                            if (id1 == MainApplication.getInstance().getUserId() || id2 == MainApplication.getInstance().getUserId()) {
                                changed = true;
                                ProfileManager.getInstance().loadForce(peerId, this, StringCodec.decode("FAYZRjMJAxEVGxsX="));
                            }
                        } else if (type == 606) {
                            JSONObject object = new JSONObject(new String(m.getCustomElem().getData(), StringCodec.decode("FhsLA1k==")));
                            int val = object.optInt(StringCodec.decode("EQoZ="));
                            int id1 = object.optInt(StringCodec.decode("BR0CQz4ZBhQ=="));
                            int id2 = object.optInt(StringCodec.decode("FwAyWwgI="));
                            if (id1 == MainApplication.getInstance().getUserId() || id2 == MainApplication.getInstance().getUserId()) {
                                changed = true;
                                if (val == 1) {
                                    // Credits the notice to the other user. Example: current user
                                    // 7, IDs 7 and 9 gives "9"; IDs 9 and 7 also gives "9".
                                    String other = (id1 == MainApplication.getInstance().getUserId()) ? id2 + "" : id1 + "";
                                    JSONObject custom = new JSONObject();
                                    custom.put(StringCodec.decode("FxYdSw==="), 605);
                                    V2TIMMessage matchMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), custom.toString(), null);
                                    convertToMessage(matchMessage).setSenderUserID(other);
                                    enqueueMessage(matchMessage);
                                    scrollToBottom(true);
                                }
                                ProfileManager.getInstance().loadForce(peerId, this, StringCodec.decode("FAYZRjMJAxEVGxsX="));
                            }
                        } else if (type == 210) {
                            JSONObject object = new JSONObject(new String(m.getCustomElem().getData(), Charset.forName(StringCodec.decode("NjsrA1k=="))));
                            if (object.has(StringCodec.decode("FwAYRwU=="))) {
                                int id = object.optInt(StringCodec.decode("FwAYRwU=="));
                                if (id == peerId && object.has(StringCodec.decode("FQ4BWwQ=="))
                                        && object.has(StringCodec.decode("DwobSw0=="))) {
                                    int distance = object.optInt(StringCodec.decode("FQ4BWwQ=="));
                                    if (conversation == null) return;
                                    if (conversation.privilege == null) {
                                        conversation.privilege = new UserProfile2.Metrics();
                                    }
                                    // Keeps the largest value seen: with spanX 3, an incoming 5
                                    // sets spanX to 5 and updates originY; an incoming 2 changes
                                    // nothing.
                                    if (distance > conversation.privilege.spanX) {
                                        conversation.privilege.spanX = distance;
                                        conversation.privilege.originY = object.optInt(StringCodec.decode("DwobSw0=="));
                                    }
                                }
                                // A friends value of 1 for this peer, with no badge or zero stars,
                                // adds a local type-604 notice. The profile is reloaded whenever
                                // the key is present, whatever its value.
                                if (object.has(StringCodec.decode("ChwyTxIHMBMR="))) {
                                    int isFriends = object.optInt(StringCodec.decode("ChwyTxIHMBMR="));
                                    if (id == peerId && isFriends == 1 && (conversation.badge == null || conversation.badge.stars == 0)) {
                                        JSONObject custom = new JSONObject();
                                        custom.put(StringCodec.decode("FxYdSw==="), 604);
                                        enqueueMessage(V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), custom.toString(), null));
                                    }
                                    ProfileManager.getInstance().loadForce(peerId, this, StringCodec.decode("FAYZRjMJAxEVGxsX="));
                                }
                            }
                        } else if (type == 203 && m.getSender().equals("" + peerId)) {
                            JSONObject object = new JSONObject(new String(m.getCustomElem().getData(), Charset.forName(StringCodec.decode("NjsrA1k=="))));
                            int level = object.optInt(StringCodec.decode("FxYdSw==="));
                            if (level == 3) {
                                if (conversation != null && conversation.getLevelNumber() == 1) {
                                    conversation.setLevel(2);
                                }
                            }
                        } else if (type == 205 && m.getSender().equals("" + peerId)) {
                            if (conversation != null && conversation.getLevelNumber() == 2) {
                                conversation.setLevel(1);
                            } else if (conversation != null && conversation.getLevelNumber() == 3) {
                                conversation.setLevel(0);
                            }
                            needUpdate = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only messages whose sender ID equals the peer ID are appended; each append re-checks
            // the prompt and warning thresholds.
            if (m.getSender().equals("" + peerId) && needUpdate) {
                enqueueMessage(m);
                insertWelcomeMessage();
                sendWarningAt50();
                changed = true;
            }
            updateLastMessageSummary(m);
        }
        // One scroll request after the whole batch, and only when something was appended or a
        // relevant 606/607 arrived.
        if (changed) {
            scrollToBottom(true);
        }
    }

    /**
     * Fetches chat info for the peer and copies four values into conversation.privilege, creating
     * it if missing. A key missing from the response is stored as 0, because optInt returns 0 by
     * default.
     */
    private void fetchChatInfo() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringCodec.decode("FhwIXE8LCgQ0ARELZw8EGQ4ODlc=="));
        params.put(StringCodec.decode("FwAYRwU=="), peerId);
        HttpClient.execute(ApiHost.MAIN, StringCodec.decode("FhwIXE8LCgQ0ARELZw8EGQ4ODlc=="), HttpClient.HttpMethod.POST, params, new HttpClient.HttpCallback() {
            public transient char unusedChar;
            public transient long unusedLong;

            @Override
            public void onResponse(int code, Object obj, int way, Object callback) {
                AloStatic.AlO_PACK += 31;
                String result = (String) obj;
                if (code == 200) {
                    // The reply is ignored if the fragment has been detached or the profile is not
                    // loaded yet.
                    if (!ChatConversationFragment.this.isDetached()) {
                        try {
                            JSONObject data = JsonFieldReader.readObject(new JSONObject(result));
                            if (data != null) {
                                if (conversation == null) return;
                                if (conversation.privilege == null) {
                                    conversation.privilege = new UserProfile2.Metrics();
                                }
                                conversation.privilege.originY = data.optInt(StringCodec.decode("EQoBTxUFAB4=="));
                                conversation.privilege.spanY = data.optInt(StringCodec.decode("FQ4BWwQ=="));
                                conversation.privilege.spanZ = data.optInt(StringCodec.decode("FQ4BWwQzDhwN="));
                                conversation.privilege.spanX = data.optInt(StringCodec.decode("FwAZTw0=="));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            public long constantLong(char value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long constantLong(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }
        }, 0, null);
    }

    /**
     * Sends a relation request for the peer; SendResultCallback receives the outcome and the send
     * flag.
     */
    void checkBlacklistState(final boolean send) {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(RelationParams.create(peerId), new SendResultCallback(this, send));
    }

    /**
     * Requests up to count messages with the peer, fetch type 3, before lastMessage. A null
     * lastMessage is passed on as it is and is used for the first page. The result goes to the
     * supplied callback.
     */
    public void getHistoryMessages(int count, V2TIMMessage lastMessage, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        AloStatic.AlO_PACK += 31;
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setUserID("" + peerId);
        option.setCount(count);
        option.setGetType(3);
        option.setLastMsg(lastMessage);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, callback);
    }

    /**
     * Shows the quota dialog if it is not already visible, creating it on first use. The counters
     * are then reloaded from the server so the next send check uses fresh values.
     */
    private void showTipDialog() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(903);
        if (tipDialog == null) {
            tipDialog = new ChatLimitDialog();
        }
        if (!tipDialog.isVisible()) {
            tipDialog.show(getFragmentManager(), "");
        }
        loadChatStats();
    }

    /**
     * Shows a loading dialog and posts a request built from the peer ID and count; ResendCallback
     * gets both the count and the message, which may be null.
     */
    private void reportMessageWithType(V2TIMMessage message, int count) {
        AloStatic.AlO_PACK += 31;
        LoadingDialog.show(getActivity());
        HashMap<String, Object> params = ParamMaps.createIntPairMap(peerId, count);
        HttpClient.post(ApiHost.MAIN, params, new ResendCallback(this, count, message));
    }

    /**
     * Reuses one dialog instance and passes it the media fields along with a SendConfirmListener
     * that knows the position and content type.
     */
    private void showReportDialog(int i, int contentType, int width, int height, String poster, String image, int duration, int num, String URL) {
        AloStatic.AlO_PACK += 31;
        if (reportDialog == null) {
            reportDialog = new SwipeCardDialog();
        }
        reportDialog.configureAndShow(i, width, height, poster, image, duration, num, URL, new SendConfirmListener(this, i, contentType), getFragmentManager());
    }

    /**
     * The dialog is built once: its title and the message with displayName are set only on first
     * use, while both buttons are rebound on every call so they act on the current index.
     */
    private void showActionDialog(String displayName, int index) {
        AloStatic.AlO_PACK += 31;
        if (actionDialog == null) {
            actionDialog = new AlertDialogBuilder(getActivity());
            actionDialog.setGravity(Gravity.CENTER);
            actionDialog.setMessage(StringFormatter.format(MainApplication.str(R.string.dt), displayName));
            actionDialog.setTitle(MainApplication.str(R.string.awu));
        }
        actionDialog.setPositiveButton(MainApplication.str(R.string.am1), new DeleteClickListener(this, index));
        actionDialog.setNegativeButton(MainApplication.str(R.string.cy), new BlockClickListener(this, index));
        actionDialog.show();
    }

    /**
     * The key joins the user ID, a fixed infix and the peer ID (user 7, peer 9 gives "7<infix>9").
     * A stored 0, or no stored value, means the first tip has not been sent.
     */
    private boolean isFirstTipUnsent() {
        AloStatic.AlO_PACK += 31;
        String key = MainApplication.getInstance().getUserId() + StringCodec.decode("AgsJZw8KADMAABA==") + peerId;
        return LocalCache.getInstance().getInt(key, 0) == 0;
    }

    /**
     * Skips peers 10000 and 10001. Requests relationship data only for rating states 0, 2, 3 or 4,
     * and only while the first tip for this user and peer is unsent.
     */
    private void fetchRelationship() {
        AloStatic.AlO_PACK += 31;
        if (peerId != 10000 && peerId != 10001) {
            if (conversation != null && conversation.rating != null) {
                int state = conversation.rating.state;
                if ((state == 0 || state == 2 || state == 3 || state == 4) && isFirstTipUnsent()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(ParamChain.appendKey(params, ParamChain.putString("Dg4ZTQkjARwIHBFXSQQEPQIbDkYoAgkf=", params, StringCodec.decode("AgwZRw4C="), "FwAGSw8=="), "ExoeRj4ZBhQ=="), peerId);
                    HttpClient.post(ApiHost.MAIN, params, new FetchResultCallback(this));
                }
            }
        }
    }

    /**
     * Adds a local notice with the visit count when it has changed since last saved. Peers 10000
     * and 10001 are skipped.
     */
    private void insertVisitTip() {
        AloStatic.AlO_PACK += 31;
        if (peerId != 10000 && peerId != 10001) {
            if (conversation != null && conversation.rating != null) {
                int reviews = conversation.rating.reviews;
                // When reviews is nonzero it must equal 1; when it is 0, rating state 0 is
                // required instead. Example: reviews 1 passes, reviews 2 fails, reviews 0 with
                // state 0 passes.
                if (reviews != 0 ? reviews == 1 : conversation.rating.state == 0) {
                    int savedCount = ConversationManager.getInstance().getSavedCount(peerId);
                    int visitCount = conversation.visitCount;
                    // Example: saved 3, visits 5, replies 2 inserts the notice and saves 5, so the
                    // next call with 5 visits adds nothing. Visits not above replies never add a
                    // notice.
                    if (savedCount != visitCount && visitCount > conversation.replyCount) {
                        try {
                            JSONObject custom = new JSONObject();
                            custom.put(StringCodec.decode("FxYdSw==="), 204);
                            JSONObject obj = new JSONObject();
                            obj.put(StringCodec.decode("FwoVWg==="), StringFormatter.format(MainApplication.str(R.string.zy), Integer.valueOf(conversation.visitCount)));
                            V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(), custom.toString(), null);
                            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(message, "" + peerId, "" + MainApplication.getInstance().getUserId(), new V2TIMSendCallback<V2TIMMessage>() {
                                public transient char unusedChar;
                                public transient long unusedLong;

                                public long constantLong(char first, char second) {
                                    AloStatic.AlO_PACK += 31;
                                    return 1L;
                                }

                                public void noOp() {
                                    AloStatic.AlO_PACK += 31;
                                }

                                @Override
                                public void onSuccess(V2TIMMessage inserted) {
                                    AloStatic.AlO_PACK += 31;
                                    enqueueMessage(inserted);
                                }

                                @Override
                                public void onError(int i, String s) {
                                    AloStatic.AlO_PACK += 31;
                                }

                                @Override
                                public void onProgress(int i) {
                                    AloStatic.AlO_PACK += 31;
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The count is saved even if the JSON step failed, and before the
                        // asynchronous insert reports back.
                        ConversationManager.getInstance().saveCount(peerId, conversation.visitCount);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        switch (v.getId()) {
        }
    }

    /**
     * Writes the quota tip text into pendingMessage once per user and peer. The key is set to 1
     * first and reset to 0 when the tip is not applied, so it stays at 1 only after a tip is
     * written. The tip needs reviews 1 and equal visit and reply counts.
     */
    private void checkFirstMessageTip() {
        AloStatic.AlO_PACK += 31;
        String key = MainApplication.getInstance().getUserId() + StringCodec.decode("BQYfXRUzDhMCHQcN=") + peerId;
        int val = ConversationManager.getInstance().getInt(key, 0);
        if (val == 0 && conversation != null && conversation.rating != null && conversation.rating.score < 0) {
            ConversationManager.getInstance().putInt(key, 1);
            if (messageAdapter != null && pendingMessage != null) {
                if (conversation.rating.reviews == 1 && conversation.visitCount == conversation.replyCount) {
                    pendingMessage.setLocalCustomData(StringFormatter.format(MainApplication.str(R.string.u0), MainApplication.getInstance().getMessageQuota()));
                    messageAdapter.notifyItemChanged(messageAdapter.getData().indexOf(pendingMessage));
                    scrollToBottom(true);
                    ConversationManager.getInstance().putInt(key, 1);
                    return;
                }
            }
            ConversationManager.getInstance().putInt(key, 0);
        }
    }

    /**
     * Empties the list, then loads the newest 20 messages if the IM is logged in. Otherwise it
     * starts a login and waits for the -400 event to call this method again.
     */
    private void loadHistoryOrLogin() {
        AloStatic.AlO_PACK += 31;
        messageAdapter.clearData();
        if (ImMessageManager.getInstance().loggedIn) {
            getHistoryMessages(20, null, this);
        } else {
            LoadingDialog.show(getActivity());
            waitingForLogin = true;
            ImMessageManager.getInstance().login(ImMessageManager.getInstance().userId, ImMessageManager.getInstance().userSig);
        }
    }

    /**
     * Marks every type-203 row with local flag 1 and rebinds it. The try wraps the whole loop, so
     * a row whose description is not valid JSON ends the pass.
     */
    private void clearSystemTips() {
        AloStatic.AlO_PACK += 31;
        try {
            for (V2TIMMessage v2TIMMessage : (List<V2TIMMessage>) (List) messageAdapter.getData()) {
                if (v2TIMMessage.getCustomElem() != null) {
                    if (new JSONObject(v2TIMMessage.getCustomElem().getDescription()).optInt(StringCodec.decode("FxYdSw===")) == 203) {
                        v2TIMMessage.setLocalCustomInt(1);
                        messageAdapter.notifyItemChanged(messageAdapter.getData().indexOf(v2TIMMessage));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onDestroyView. It marks the peer's messages as read on the IM server and, once
     * that succeeds, locally as well. It then saves the peer's list entry on the background
     * executor.
     */
    private void markReadAndSaveDraft() {
        AloStatic.AlO_PACK += 31;
        try {
            V2TIMManager.getMessageManager().markC2CMessageAsRead("" + peerId, new V2TIMCallback() {
                public transient float unusedFloat;
                public transient char unusedChar;
                public transient long unusedLong;

                public float constantFloat() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long constantLong(char value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void noOp(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess() {
                    AloStatic.AlO_PACK += 31;
                    ResourceDao.getInstance(MainApplication.getInstance()).markRead(peerId);
                }

                @Override
                public void onError(int i, String s) {
                    AloStatic.AlO_PACK += 31;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        BackgroundExecutor2.execute(new Runnable() {
            public transient long unusedLong;
            public transient int unusedInt;
            public transient float unusedFloat;

            public int constantOne() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void noOp(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public int constantOne(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // Loads the stored entry for the peer or starts a new one, and copies region,
                // display name and originY when a profile is present.
                ChatMessageItem message = DownloadDatabase.getInstance(MainApplication.getInstance()).findById(peerId);
                if (message == null) {
                    message = new ChatMessageItem();
                    message.userId = peerId;
                }
                if (conversation != null) {
                    message.region = conversation.region;
                    message.displayName = conversation.displayName;
                    if (conversation.privilege != null) {
                        message.originY = conversation.privilege.originY;
                    }
                }

                // Summary and time are copied only when set, so a screen that handled no messages
                // keeps the stored ones.
                if (!TextUtils.isEmpty(lastMessageSummary)) {
                    message.lastMessage = lastMessageSummary;
                }

                if (lastMessageTime > 0) {
                    message.lastTime = lastMessageTime;
                }

                DownloadDatabase.getInstance(MainApplication.getInstance()).addDownloadedSize(message, -1);
                DownloadDatabase.getInstance(MainApplication.getInstance()).updatePartInfo(peerId, 0, 0, "");
            }
        });
    }

    /**
     * Reloads pendingCount and remainCount from the server. If either value is missing or not
     * numeric, the error is printed and the counters keep the values they had or only the first
     * one changes.
     */
    private void loadChatStats() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RankParams.create();
        HttpClient.post(ApiHost.MAIN, params, new ResponseCallback() {
            public transient float unusedFloat;
            public transient char unusedChar;
            public transient long unusedLong;

            @Override
            public void onSuccess(int code, Object obj, int way, Object callback) {
                AloStatic.AlO_PACK += 31;
                ResponseHolder<Map> result = (ResponseHolder<Map>) obj;
                try {
                    if (result.isSuccess()) {
                        pendingCount = (int) StringFormatter.toNumber(result.getValue().get(StringCodec.decode("AAcMWiINHRQiHAA==")).toString());
                        remainCount = (int) StringFormatter.toNumber(result.getValue().get(StringCodec.decode("AQ4BTw8PCg===")).toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int what, String msg, int way, Object callback) {
                AloStatic.AlO_PACK += 31;
            }

            public void noOp(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public long constantLong(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int constantOne() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        });
    }

    /**
     * Handles app-wide events subscribed in onCreateView. The 3103 and 3203 events apply only when
     * the payload is this peer's ID and the event is not cancelled. Codes 3301, 3302 and -180 are
     * subscribed but have no branch here.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        AloStatic.AlO_PACK += 31;
        int code = event.type;
        // The sent message, carried as the event snapshot, becomes pendingMessage, so later send
        // callbacks and tip checks act on it.
        if (code == -630) {
            pendingMessage = (V2TIMMessage) event.snapshot;
            enqueueMessage(pendingMessage);
        } else if (code == -400) {
            LoadingDialog.dismiss();
            if (event.sticky && waitingForLogin) {
                waitingForLogin = false;
                loadHistoryOrLogin();
            }
        } else if (code == 3103) {
            if (((Integer) event.payload).intValue() != peerId) {
                return;
            }
            if (event.cancelled) {
                return;
            }
            if (event.sticky) {
                ToastUtil2.show(getContext(), R.string.ug);
                if (conversation != null) {
                    // Toggles level 1 to 2; any other level, including 0, 2 and 3, becomes 1. The
                    // old system tips are then hidden and a new notice is sent.
                    conversation.setLevel(conversation.getLevelNumber() == 1 ? 2 : 1);
                }
                clearSystemTips();
                sendSystemNotice();
            }
        } else if (code == 3203) {
            if (((Integer) event.payload).intValue() != peerId) {
                return;
            }
            if (event.cancelled) {
                return;
            }
            // A sticky 3203 event resets the level to 0.
            if (event.sticky) {
                if (conversation != null) {
                    conversation.setLevel(0);
                }
            }
        }
    }

    /**
     * History page result. Each message is filtered and flagged by sender and custom type, skipped
     * if already in the list, and queued for insertion at index 0 on the main thread. The list is
     * then sorted by client time and shown, and touches are enabled again.
     */
    @Override
    public void onSuccess(List<V2TIMMessage> messages) {
        AloStatic.AlO_PACK += 31;
        outer:
        for (V2TIMMessage message : messages) {
            // Messages with status 4 are dropped before any other check.
            if (message.getStatus() == 4) {
                continue;
            }
            Message converted = convertToMessage(message);
            if (!message.isSelf()) {
                if (converted.getMessageBaseElements().size() > 1 && message.getLocalCustomInt() == 0) {
                    int tag = 0;
                    for (int i = 0; i < converted.getMessageBaseElements().size(); i++) {
                        MessageBaseElement element = (MessageBaseElement) converted.getMessageBaseElements().get(i);
                        if (element.getElementType() == 2) {
                            try {
                                tag = new JSONObject(((CustomElement) element).getDescription()).getInt(StringCodec.decode("CQoaSw0=="));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (tag == 0) {
                        continue;
                    }
                    // SDK timestamps are in seconds, so they are scaled by 1000. Example: a
                    // message 13 hours old gives 46,800,000 ms, at least 43,200,000, and gets
                    // local flag 2.
                    if (System.currentTimeMillis() - message.getTimestamp() * 1000L >= 43200000L) {
                        message.setLocalCustomInt(2);
                    }
                }
                try {
                    if (message.getCustomElem() != null) {
                        int type = new JSONObject(message.getCustomElem().getDescription()).optInt(StringCodec.decode("FxYdSw==="));
                        // Setting client time to 100 places type-202 messages before all others
                        // when the list is sorted by client time.
                        if (type == 202) {
                            converted.setClientTime(100L);
                        } else if (type == 1004) {
                            if (message.getLocalCustomInt() == 0
                                    && System.currentTimeMillis() - message.getTimestamp() * 1000L >= 43200000L) {
                                message.setLocalCustomInt(1);
                            }
                        } else if (type == 603 || type == 602) {
                            int targetId = new JSONObject(new String(message.getCustomElem().getData(),
                                    Charset.forName(StringCodec.decode("NjsrA1k==")))).optInt(StringCodec.decode("AhwGcQgI="));
                            if (ResourceDao.getInstance(getContext()).queryCount(peerId, targetId) == 0
                                    && System.currentTimeMillis() - message.getTimestamp() * 1000L >= 86400000L) {
                                ResourceDao.getInstance(getContext()).updateExtra(targetId, 3);
                            }
                        } else if (type == 1000) {
                            continue;
                        } else if (peerId == 10000 && ImMessageManager.getInstance().isSupportedCode(type)) {
                            continue;
                        } else if (type == 205) {
                            continue;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (message.getCustomElem() != null) {
                try {
                    int type = new JSONObject(message.getCustomElem().getDescription()).optInt(StringCodec.decode("FxYdSw==="));
                    if (type == 202) {
                        converted.setClientTime(100L);
                    } else if (type == 203) {
                        int tipType = new JSONObject(new String(message.getCustomElem().getData(),
                                Charset.forName(StringCodec.decode("NjsrA1k==")))).optInt(StringCodec.decode("FxYdSw==="));
                        if (tipType == 0) {
                            hasSentPrompt = true;
                        } else if (tipType == 1) {
                            continue;
                        } else if (tipType == 2) {
                            hasSentLimitTip = true;
                            continue;
                        } else if (tipType == 3) {
                            continue;
                        }
                    } else if (type == 205 || type == 1000) {
                        continue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Own messages without a custom element trigger a pass over the current rows that
                // flags multi-element messages under 12 hours old with 1 and older ones with 2.
                for (int i = 0; i < messageAdapter.getDataCount(); i++) {
                    V2TIMMessage rowMessage = (V2TIMMessage) messageAdapter.getItem(i);
                    Message rowConverted = convertToMessage(rowMessage);
                    if (rowConverted.getMessageBaseElements().size() > 1 && rowMessage.getLocalCustomInt() == 0) {
                        int tag = 0;
                        for (int j = 0; j < rowConverted.getMessageBaseElements().size(); j++) {
                            MessageBaseElement element = (MessageBaseElement) rowConverted.getMessageBaseElements().get(j);
                            if (element.getElementType() == 2) {
                                try {
                                    tag = new JSONObject(((CustomElement) element).getDescription()).getInt(StringCodec.decode("CQoaSw0=="));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (tag == 0) {
                            return;
                        }
                        if (System.currentTimeMillis() - rowMessage.getTimestamp() * 1000L < 43200000L) {
                            rowMessage.setLocalCustomInt(1);
                        } else {
                            rowMessage.setLocalCustomInt(2);
                        }
                    }
                }
            }
            // skip messages that are already shown
            for (int i = 0; i < messageAdapter.getDataCount(); i++) {
                if (((V2TIMMessage) messageAdapter.getItem(i)).getMsgID().equals(message.getMsgID())) {
                    continue outer;
                }
            }
            // Queued to the main thread, so the insert runs after this method has returned.
            dispatchLoadedMessage(0, message);
        }
        Collections.sort((List<V2TIMMessage>) (List) messageAdapter.getData(), new Comparator<V2TIMMessage>() {
            public transient int unusedInt;
            public transient float unusedFloat;

            public void noOp(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public int compare(V2TIMMessage first, V2TIMMessage second) {
                AloStatic.AlO_PACK += 31;
                // Orders rows by the SDK client time, oldest first.
                return (int) (convertToMessage(first).getClientTime() - convertToMessage(second).getClientTime());
            }
        });
        messageAdapter.notifyDataSetChanged();
        // After a pull-to-refresh the position is kept; otherwise the list jumps to its last row.
        if (messageAdapter.getDataCount() > 0 && !inputLayout.isRefreshing()) {
            messageList.scrollToPosition(messageAdapter.getDataCount() - 1);
        }
        // Replaces the blocking listener set in onRefresh, so touches reach the list again.
        messageList.setOnTouchListener(new View.OnTouchListener() {
            public transient float unusedFloat;
            public transient char unusedChar;
            public transient long unusedLong;

            public float constantFloat() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int constantOne(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float constantFloat(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                AloStatic.AlO_PACK += 31;
                return false;
            }
        });
        inputLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        AloStatic.AlO_PACK += 31;
        // block touches on the list while older messages are loading
        messageList.setOnTouchListener(new View.OnTouchListener() {
            public transient long unusedLong;
            public transient int unusedInt;
            public transient float unusedFloat;

            public void noOp(long value) {
                AloStatic.AlO_PACK += 31;
            }

            public long constantLong(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long constantLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                AloStatic.AlO_PACK += 31;
                return true;
            }
        });
        ArrayList list = new ArrayList<>();
        list.addAll(messageAdapter.getData());
        V2TIMMessage lastMessage = null;
        // The walk starts at the oldest item and goes forwards. The first non-custom message, or
        // custom message that has a type other than 202, ends the walk and becomes the anchor.
        // An empty list leaves the anchor null.
        for (int i = 0; i < list.size(); i++) {
            V2TIMMessage message = (V2TIMMessage) list.get(i);
            if (message != null && message.getCustomElem() != null) {
                try {
                    JSONObject object = new JSONObject(message.getCustomElem().getDescription());
                    if (object.has(StringCodec.decode("FxYdSw===")) && object.optInt(StringCodec.decode("FxYdSw===")) != 202) {
                        lastMessage = message;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                lastMessage = message;
                break;
            }
        }
        // Asks for 20 messages older than the anchor; the result comes back to onSuccess or
        // onError of this fragment.
        getHistoryMessages(20, lastMessage, this);
    }

    @Override
    public void onStickerShown() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Input bar send: the text goes through the quota and mode checks in sendTextMessage, and
     * event 120 is tracked whether or not it is sent.
     */
    @Override
    public void onSend(String text) {
        AloStatic.AlO_PACK += 31;
        sendTextMessage(text);
        EventTracker.track(120);
    }

    @Override
    public void onLayoutChanged() {
        AloStatic.AlO_PACK += 31;
    }

    public int constantOne() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Media taps open the report dialog with the tapped item's details.
     */
    @Override
    public void onMediaClick(int i, int contentType, int width, int height, String poster, String image, int duration, int num, String URL) {
        AloStatic.AlO_PACK += 31;
        showReportDialog(i, contentType, width, height, poster, image, duration, num, URL);
    }

    public int constantOne(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onEmojiShown() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onInputChanged() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Builds the image viewer list from the first image of each image message in list order. If
     * the same URL appears more than once, the last match sets the index: for URLs A, B, A,
     * tapping A opens at index 2. With no images, nothing opens.
     */
    @Override
    public void onImageClick(String url) {
        AloStatic.AlO_PACK += 31;
        ArrayList<RemoteConfig2> list = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < messageAdapter.getDataCount(); i++) {
            V2TIMMessage message = (V2TIMMessage) messageAdapter.getItem(i);
            if (message != null && message.getImageElem() != null) {
                V2TIMImageElem imageElem = message.getImageElem();
                if (imageElem.getImageList() != null && imageElem.getImageList().size() > 0) {
                    RemoteConfig2 item = new RemoteConfig2();
                    item.title = ((V2TIMImageElem.V2TIMImage) imageElem.getImageList().get(0)).getUrl();
                    list.add(item);
                    if (url.equals(item.title)) {
                        index = list.indexOf(item);
                    }
                }
            }
        }
        if (list.size() > 0) {
            Intent intent = new Intent(getContext(), WKIDLSyncChannelListModelActivity.class);
            intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_CHANNELS, list);
            intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_INDEX, index);
            Navigator2.start(getContext(), intent);
        }
    }

    /**
     * Hands received messages to the background executor; the sync flag is not used.
     */
    @Override
    public void onMessagesReceived(List<V2TIMMessage> list, boolean fromSync) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(() -> handleMessageList(list));
    }

    public void onMessageUpdated() {
        AloStatic.AlO_PACK += 31;
        scrollToBottom(true);
    }

    /**
     * Registers for app events and IM messages before the view exists, so events that arrive
     * during setup are handled; onDestroyView removes both registrations.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        EventDispatcher2.getInstance().subscribe(this, -630, -400, 3103, 3203, 3301, 3302, -180);
        ImMessageManager.getInstance().addListener(this);
        return inflater.inflate(R.layout.ib, group, false);
    }

    /**
     * Tears down in this order: adapter detach, event and IM unregistration, then the read marker
     * and summary save, which reads the profile and summary fields as they stand.
     */
    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
        if (messageAdapter != null) {
            messageAdapter.onDetach();
            messageAdapter.setChatPanelCallback(null);
        }
        EventDispatcher2.getInstance().unsubscribe(this);
        ImMessageManager.getInstance().removeListener(this);
        markReadAndSaveDraft();
    }

    /**
     * History load failure: touches are enabled again and the refresh spinner stops.
     */
    @Override
    public void onError(int code, String desc) {
        AloStatic.AlO_PACK += 31;
        messageList.setOnTouchListener(null);
        inputLayout.setRefreshing(false);
    }

    /**
     * Setup order matters: views and adapter first, then the handler, then the arguments that
     * later steps depend on.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, bundle);
        bindViews(view);
        initHandlers();
        peerId = getArguments().getInt(ARG_PEER_ID, 0);
        chatMode = getArguments().getInt(ARG_CHAT_MODE, 0);
        // A missing peer ID shows an error toast and loads no profile or history, though the steps
        // after this block still run.
        if (peerId == 0) {
            ToastUtil2.show(getContext(), R.string.pu);
        } else {
            // A cached profile is bound at once; loadForce also reloads it, and the fresh result
            // arrives through onResult.
            if ((conversation = ProfileManager.getInstance().loadForce(peerId, this, StringCodec.decode("FAYZRjMJAxEVGxsX="))) != null) {
                bindConversationToAdapter();
            }
            loadHistoryOrLogin();
        }
        // Records the peer as the active chat, then starts the greeting request and loads the
        // quota counters.
        ActiveChatTracker.getInstance().setActivePeer(peerId);
        sendGreetingMessage();
        loadChatStats();
    }

    /**
     * Claims a reward for a message's action button. On success the popup is shown, the button is
     * disabled, the message gets local flag 1 and a reward message is appended if one can be
     * built.
     */
    @Override
    public void onMessageAction(View button, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        LoadingDialog.show((UIBaseSetPswRichViewControllerActivity) getActivity());
        HttpClient.request(RewardParams.create(), new ResponseCallback() {
            public transient char unusedChar;
            public transient long unusedLong;

            @Override
            public void onFailure(int what, String msg, int way, Object callback) {
                AloStatic.AlO_PACK += 31;
                LoadingDialog.dismiss();
                // Failure code 34567 also disables the button and flags the message, as on
                // success; any other failure only closes the loading dialog.
                if (34567 == what) {
                    button.setEnabled(false);
                    message.setLocalCustomInt(1);
                }
            }

            @Override
            public void onSuccess(int code, Object data, int way, Object callback) {
                AloStatic.AlO_PACK += 31;
                ResponseHolder<RewardPayload> result = (ResponseHolder<RewardPayload>) data;
                LoadingDialog.dismiss();
                if (code == 200 && result.isSuccess()) {
                    EventTracker.track(749);
                    RewardPopup.Companion.show((UIBaseSetPswRichViewControllerActivity) getActivity(), result.value);
                    button.setEnabled(false);
                    message.setLocalCustomInt(1);
                    V2TIMMessage rewardMessage = ImMessageManager.getInstance().createRewardMessage(result.value);
                    if (rewardMessage == null) {
                        return;
                    }
                    enqueueMessage(rewardMessage);
                    scrollToBottom(true);
                }
            }

            public int constantOne(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float constantFloat(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }
        });
    }

    @Override
    public void onDismiss() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onClose() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Static wrappers give code outside this class access to these private helpers with a given
     * fragment instance.
     */
    public static Message convertToMessageStatic(ChatConversationFragment fragment, V2TIMMessage message) {
        return fragment.convertToMessage(message);
    }

    public static void dispatchHistoryMessage(ChatConversationFragment fragment, int index, V2TIMMessage message) {
        fragment.dispatchLoadedMessage(index, message);
    }

    public static void markChecked(ChatConversationFragment fragment, V2TIMMessage message) {
        fragment.markMessageChecked(message);
    }

    public static void sendTypedText(ChatConversationFragment fragment, String text) {
        fragment.sendTextMessage(text);
    }

    public static void enqueueMessageFor(ChatConversationFragment fragment, V2TIMMessage message) {
        fragment.enqueueMessage(message);
    }

    public static void reportMessageStatic(ChatConversationFragment fragment, V2TIMMessage message, int count) {
        fragment.reportMessageWithType(message, count);
    }
}
