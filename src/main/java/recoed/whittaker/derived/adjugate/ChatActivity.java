package recoed.whittaker.derived.adjugate;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import recoed.revocation.withscript.sniffer.interpretable.SpaceActivity;
import recoed.revocation.withscript.sniffer.interpretable.TrailActivity;
import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.reduction.ChatHeaderLayout;
import recoed.whittaker.derived.reduction.ChatInputBar;
import recoed.whittaker.derived.reduction.ChatTaskView;
import unnamed.AdListFragment;
import unnamed.AlertDialogBuilder;
import unnamed.AppConfig;
import unnamed.BaseDialog;
import unnamed.BaseRecyclerAdapter;
import unnamed.ChatMessageAdapter;
import unnamed.DialogButtonListener;
import unnamed.EventDispatcher2;
import unnamed.EventTracker;
import unnamed.HttpClient;
import unnamed.ImMessageManager;
import unnamed.JsonFieldReader;
import unnamed.JsonUtils;
import unnamed.LevelBadgeSpan;
import unnamed.Listener3;
import unnamed.MapHelper;
import unnamed.ParamsFactory;
import unnamed.PriceRecord;
import unnamed.ProfileManager;
import unnamed.ProfileResponseData;
import unnamed.PromptDialogFragment;
import unnamed.RelationStatus;
import unnamed.RequestParams;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;
import unnamed.UnlockDialog;
import unnamed.UserProfile;
import unnamed.sa1;
import unnamed.zw4;

/**
 * This is the one-to-one chat screen. It loads the peer's profile data into the toolbar and into
 * individual message rows, and it gates opening the peer's space and trail behind price prompts
 * and unlock confirmation.
 */
public class ChatActivity extends BaseToolbarActivity
        implements SwipeRefreshLayout.i, ChatInputBar.InputBarListener, V2TIMValueCallback, ProfileManager.ResultCallback,
        ImMessageManager.MessageListener, Listener3, View.OnClickListener, EventDispatcher2.Listener,
        ChatMessageAdapter.MessageActionListener, BaseRecyclerAdapter.OnItemClickListener {
    public int peerId;
    public UserProfile peerProfile;
    public ListIndexUpdater loadMoreTask;
    public V2TIMMessage pendingMessage;
    public recoed.revocation.about.reencode.DialogConfig reencodeHelper;
    public AlertDialogBuilder confirmDialog;
    public TextView emptyHintView;
    public int pageIndex;
    public AdListFragment bannerController;
    public boolean fromNotification;
    public PromptDialogFragment actionSheet;
    public TextView cacheText;
    public AlertDialogBuilder chatPresenter;
    public transient long lastStamp;
    public ChatHeaderLayout headerLayout;
    public RecyclerView recyclerView;
    public ChatInputBar appointmentLayout;
    public ChatTaskView taskView;
    public int pageType;
    public boolean refreshing;
    public int pendingCount;

    /**
     * Fetches card data for one message and writes it into that message's local custom data.
     * Failures are ignored.
     */
    private void loadMessageCard(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        params.put(MapHelper.chainKey(params, StringDecoder.decode("FwAGSw8=="), "FgYJ="), MainApplication.getInstance().getUserId());
        // The current user's id is always sent. The peer id is added only when the chat is not
        // with oneself.
        if (peerId != MainApplication.getInstance().getUserId()) {
            params.put(StringDecoder.decode("FwAYRwU=="), peerId);
        }
        params.put(StringDecoder.decode("AgwZRw4C="), StringDecoder.decode("AQ4ORTEEAAQOXAQRQRUfPAocGQ==="));
        HttpClient.request(params, new ResponseCallback() {
            public transient float scale;
            public transient char marker;
            public transient long stamp;

            @Override
            public void onFailure(int code, String error, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onResponse(int code, Object response, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) response, requestId, tag);
            }

            public float ratio(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float ratio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int flag(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResult(int code, ResponseHolder<ProfileResponseData> holder, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                // Both HTTP 200 and a successful holder are required, so any other response leaves
                // the message unchanged.
                if (code == 200 && holder.isSuccess()) {
                    V2TIMMessage target = message;
                    if (target != null) {
                        // The profile response is saved as JSON in the message's local custom
                        // data, then only that row is redrawn.
                        target.setLocalCustomData(JsonUtils.toJson((ProfileResponseData) holder.value));
                        ChatActivity activity = ChatActivity.this;
                        ChatActivity.getMessageList(activity)
                                .refreshItem(ChatActivity.getMessageList(activity).getMessages().indexOf(target));
                    }
                }
            }
        });
    }

    private void showConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        // The dialog is built once and then reused. The remaining count below is worked out only
        // on the first build, so later progress changes are not shown.
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogBuilder(this);
            View contentView = LayoutInflater.from(this).inflate(com.aloparty.app.R.layout.wf, null);
            TextView messageView = (TextView) contentView.findViewById(com.aloparty.app.R.id.bdz);
            SpannableStringBuilder builder = SpannableStringBuilder.valueOf(MainApplication.resString(com.aloparty.app.R.string.aro));
            // The badge covers the single character at the last occurrence of the marker. Flag 33
            // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not take the
            // span.
            builder.setSpan(new LevelBadgeSpan(MainApplication.getInstance(), com.aloparty.app.R.drawable.bbr),
                    builder.toString().lastIndexOf(StringDecoder.decode("QA===")), builder.toString().lastIndexOf(StringDecoder.decode("QA===")) + 1,
                    33);
            messageView.setText(builder);
            TextView remainView = (TextView) contentView.findViewById(com.aloparty.app.R.id.b_e);
            UserProfile profile = peerProfile;
            if (profile != null && profile.progress != null) {
                // 0 is View.VISIBLE.
                remainView.setVisibility(0);
                String format = MainApplication.resString(com.aloparty.app.R.string.a_g);
                Object[] args = new Object[1];
                UserProfile.Progress progress = peerProfile.progress;
                // The remainder is target minus current, for example 100 − 70 = 30.
                args[0] = progress.target - progress.current;
                remainView.setText(StringFormatter.format(format, args));
            } else {
                // 4 is View.INVISIBLE, so the view keeps its space in the layout while hidden.
                remainView.setVisibility(4);
            }
            confirmDialog.setContentView(contentView);
            confirmDialog.setPositiveButton(MainApplication.resString(com.aloparty.app.R.string.aia), new DialogButtonListener() {
                public transient char marker;
                public transient long stamp;

                public float ratio(char value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long span(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onClick(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    ChatActivity.this.onUnlockConfirmed();
                }
            });
            confirmDialog.setNegativeButton(MainApplication.resString(com.aloparty.app.R.string.zp), new DialogButtonListener() {
                public transient float scale;
                public transient char marker;
                public transient long stamp;

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public float ratio(char value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public int flag(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void onClick(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                }
            });
        }
        confirmDialog.show();
        // The event is tracked on every showing, including reuse of the cached dialog.
        EventTracker.track(584);
    }

    public static void invokePostMessage(ChatActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.postMessage(message);
    }

    /**
     * Fetches a yes/no flag for the peer and stores it on one message as 1 or 0.
     */
    private void loadMessageFlag(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        // In guest mode no request is sent, and the message keeps whatever local int it already
        // had.
        if (MainApplication.isGuestMode()) {
            return;
        }
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDMOGxoKYwQCEwsOA1pPGRwVEyEAGFoUAw==="));
        params.put(StringDecoder.decode("FwAYRwU=="), peerId);
        HttpClient.request(params, new ResponseCallback() {
            public transient char marker;
            public transient long stamp;

            @Override
            public void onFailure(int code, String error, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onResponse(int code, Object response, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) response, requestId, tag);
            }

            public long span() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int flag(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResult(int code, ResponseHolder<Boolean> holder, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                if (code == 200 && holder.isSuccess()) {
                    Object value = holder.value;
                    if (value != null) {
                        // The Boolean is stored on the message as 1 or 0, so the row can read it
                        // from its local custom int.
                        int booleanValue = ((Boolean) value).booleanValue() ? 1 : 0;
                        V2TIMMessage target = message;
                        target.setLocalCustomInt(booleanValue);
                        ChatActivity activity = ChatActivity.this;
                        ChatActivity.getMessageList(activity)
                                .refreshItem(ChatActivity.getMessageList(activity).getMessages().indexOf(target));
                    }
                }
            }
        });
    }

    public static void invokeHandleMessageAt(ChatActivity activity, V2TIMMessage message, int position) {
        AloStatic.AlO_PACK += 31;
        activity.handleMessageAt(message, position);
    }

    private void showSpacePrompt() {
        AloStatic.AlO_PACK += 31;
        // The fragment is created once and reused; without a peerProfile, nothing is shown.
        if (actionSheet == null) {
            actionSheet = new PromptDialogFragment();
        }
        if (peerProfile != null) {
            PromptDialogFragment dialog = actionSheet;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            UserProfile profile = peerProfile;
            // spacePrice is passed in two argument positions.
            dialog.show(supportFragmentManager, profile.spacePrice, peerId, profile.getAvatarUrl(), peerProfile.getDisplayName(), peerProfile.spacePrice, new PromptDialogFragment.Callback() {
                public transient float scale;
                public transient char marker;
                public transient long stamp;

                public long span(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public float ratio(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float ratio() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void onConfirm() {
                    AloStatic.AlO_PACK += 31;
                    ChatActivity.invokeSpacePromptConfirmed(ChatActivity.this);
                }
            });
        }
    }

    public static void invokeRefreshHeader(ChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.refreshHeader();
    }

    private void requestLinkSource(int position) {
        AloStatic.AlO_PACK += 31;
        // The position goes into the callback so the response can be applied to that row.
        HttpClient.request(ParamsFactory.build(LinkSourceActivity.sourceKey),
                new LinkSourceCallback(this, position));
    }

    public static void invokeOnMessageRemoved(ChatActivity activity, V2TIMMessage message) {
        activity.onMessageRemoved(message);
    }

    public static void invokeRefreshInputBar(ChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.refreshInputBar();
    }

    private Message toImMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        return ImMessageManager.toMessage(message);
    }

    /**
     * Fetches a relation state and stores it on the message as a local int.
     */
    private void loadMessageState(V2TIMMessage message, int type) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCIOHRk4TRVeFwYbLE0VJQEWDjANMEo=="));
        // The caller's type value is sent as-is with the request.
        params.put(StringDecoder.decode("AgwZZwU=="), type);
        HttpClient.send(params, new ResponseCallback() {
            public transient long stamp;
            public transient int count;
            public transient float scale;

            @Override
            public void onFailure(int code, String error, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onResponse(int code, Object response, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) response, requestId, tag);
            }

            public long span(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long span() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void reset(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public void handleResult(int code, ResponseHolder<RelationStatus> holder, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                // Only isSuccess gates this handler; unlike the other requests, the HTTP code is
                // not checked.
                if (holder.isSuccess()) {
                    Object value = holder.value;
                    V2TIMMessage target = message;
                    if (value != null) {
                        RelationStatus status = (RelationStatus) value;
                        // states from 2 up are kept as they are; below that the flag maps to 1 or 0
                        target.setLocalCustomInt(status.getState() >= 2 ? status.getState() : status.isEnabled() ? 1 : 0);
                    } else {
                        // A null payload is stored as 3. A state of 3 is kept as-is above, so the
                        // two cases end up with the same value.
                        target.setLocalCustomInt(3);
                    }
                    ChatActivity activity = ChatActivity.this;
                    // indexOf gives -1 once the message is no longer in the list, and refreshItem
                    // receives that value unchanged.
                    ChatActivity.getMessageList(activity)
                            .refreshItem(ChatActivity.getMessageList(activity).getMessages().indexOf(target));
                }
            }
        });
    }

    public static void invokeOnMessagesLoaded(ChatActivity activity, List list) {
        activity.onMessagesLoaded(list);
    }

    public static void invokeMarkMessagesRead(ChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.markMessagesRead();
    }

    /**
     * Opens the trail only after the unlock dialog is confirmed, and only when a peer profile
     * exists.
     */
    private void confirmAndOpenTrail() {
        AloStatic.AlO_PACK += 31;
        if (peerProfile != null) {
            new UnlockDialog();
            UnlockDialog.show((BaseActivity) getActivity(), 1, peerProfile.trailPrice, new sa1() {
                public transient int count;
                public transient float scale;

                public float ratio(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void reset(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                }

                public zw4 onResult(Boolean confirmed, Long value) {
                    AloStatic.AlO_PACK += 31;
                    if (confirmed) {
                        TrailActivity.Companion companion = TrailActivity.Companion;
                        ChatActivity activity = ChatActivity.this;
                        // The event is tracked only after the user confirms.
                        companion.start(activity.getActivity(), ChatActivity.getPeerId(activity), 0);
                        EventTracker.track(685);
                    }
                    return null;
                }

                @Override
                public Object invoke(Object first, Object second) {
                    AloStatic.AlO_PACK += 31;
                    return onResult((Boolean) first, (Long) second);
                }
            });
        }
    }

    /**
     * Fetches the peer's level progress, merges it into peerProfile, and refreshes the toolbar.
     */
    private void loadPeerLevel() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("FhwIXE8LCgQ0ARELZw8EGQ4ODlc=="));
        params.put(StringDecoder.decode("FwAYRwU=="), peerId);
        HttpClient.execute(AppConfig.apiHost, StringDecoder.decode("FhwIXE8LCgQ0ARELZw8EGQ4ODlc=="), HttpClient.Method.POST, params, new HttpClient.RawCallback() {
            public transient char marker;
            public transient long stamp;

            @Override
            public void onResponse(int code, Object response, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (String) response, requestId, tag);
            }

            public long span(char value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int flag(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResult(int code, String body, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                // The result is used only on HTTP 200 and only while the activity is not
                // finishing.
                if (code == 200) {
                    ChatActivity activity = ChatActivity.this;
                    if (!activity.isFinishing()) {
                        try {
                            JSONObject data = JsonFieldReader.getData(new JSONObject(body));
                            if (data != null) {
                                // The result is dropped if the peer profile has not loaded yet.
                                if (ChatActivity.getPeerProfile(activity) == null) {
                                    return;
                                }
                                // Progress is created on demand so the level fields below always
                                // have somewhere to go.
                                if (ChatActivity.getPeerProfile(activity).progress == null) {
                                    ChatActivity.getPeerProfile(activity).progress = new UserProfile.Progress();
                                }
                                // optInt returns 0 for a missing or non-numeric key, so absent
                                // fields reset these values to 0.
                                ChatActivity.getPeerProfile(activity).progress.level = data.optInt(StringDecoder.decode("EQoBTxUFAB4=="));
                                ChatActivity.getPeerProfile(activity).progress.current = data.optInt(StringDecoder.decode("FQ4BWwQ=="));
                                ChatActivity.getPeerProfile(activity).progress.target = data.optInt(StringDecoder.decode("FQ4BWwQzDhwN="));
                                ChatActivity.getPeerProfile(activity).progress.badge = data.optInt(StringDecoder.decode("FwAZTw0=="));
                                // The toolbar is rebuilt only when the profile has no owner or its
                                // owner is someone other than the signed-in user.
                                if (ChatActivity.getPeerProfile(activity) != null
                                        && (ChatActivity.getPeerProfile(activity).owner == null
                                        || ChatActivity.getPeerProfile(activity).owner.userId
                                        != MainApplication.getInstance().getUserId())) {
                                    Toolbar toolbar = activity.getToolbar();
                                    UserProfile profile = ChatActivity.getPeerProfile(activity);
                                    ChatActivity host = ChatActivity.this;
                                    String nickname = ChatActivity.getPeerProfile(host).nickname;
                                    // Account types 10000 and 10001 get level -1 instead of the
                                    // loaded level.
                                    int level = ChatActivity.getPeerProfile(activity).getAccountType() != 10000
                                            && ChatActivity.getPeerProfile(activity).getAccountType() != 10001
                                            && ChatActivity.getPeerProfile(activity).progress != null
                                            ? ChatActivity.getPeerProfile(activity).progress.level : -1;
                                    // The badge falls back to 0 when there is no progress.
                                    int badge = ChatActivity.getPeerProfile(activity).progress != null
                                            ? ChatActivity.getPeerProfile(activity).progress.badge : 0;
                                    ChatActivity listener = ChatActivity.this;
                                    ToolbarHelper.setup(toolbar, profile, host, nickname, level, badge, listener.toolbarState, listener);
                                }
                            }
                        } catch (JSONException exception) {
                            // A body that does not parse is only logged. The JSONObject
                            // constructor fails before any field is written, so the profile stays
                            // as it was.
                            exception.printStackTrace();
                        }
                    }
                }
            }
        }, 0, null);
    }

    public static void invokeLoadMessages(ChatActivity activity) {
        activity.loadMessages();
    }

    public static ChatInputBar getAppointmentLayout(ChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.appointmentLayout;
    }

    private void confirmAndOpenSpace() {
        AloStatic.AlO_PACK += 31;
        BaseActivity host = (BaseActivity) getActivity();
        UserProfile profile = peerProfile;
        // The dialog is shown only when there is a profile and the host activity is still active.
        if (profile != null && host != null && host.isActive()) {
            new UnlockDialog();
            UnlockDialog.show(host, 1, profile.spacePrice, new sa1() {
                public transient char marker;
                public transient long stamp;

                public float ratio(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public zw4 onResult(Boolean confirmed, Long value) {
                    AloStatic.AlO_PACK += 31;
                    if (confirmed) {
                        int targetId = ChatActivity.getPeerId(ChatActivity.this);
                        // The space opens from the host captured before the dialog, not from a
                        // fresh lookup.
                        SpaceActivity.start(host, targetId, 0);
                    }
                    return null;
                }

                @Override
                public Object invoke(Object first, Object second) {
                    AloStatic.AlO_PACK += 31;
                    return onResult((Boolean) first, (Long) second);
                }
            });
        }
    }

    /**
     * Decides between opening the space directly, showing the price prompt, or going to unlock
     * confirmation.
     */
    private void openSpace() {
        AloStatic.AlO_PACK += 31;
        UserProfile profile = peerProfile;
        if (profile != null) {
            UserProfile.Owner owner = profile.owner;
            // When the profile's owner is the signed-in user and the space is already unlocked,
            // the space opens with no payment step.
            if (owner != null && owner.userId == MainApplication.getInstance().getUserId() && peerProfile.owner.spaceUnlocked) {
                SpaceActivity.start(this, peerId, 0);
                return;
            }
        }
        // The stored price is looked up per peer and compared with the profile's current price
        // below.
        int savedPrice = PriceRecord.getInstance().getSpacePrice(peerId);
        UserProfile current = peerProfile;
        if (current != null) {
            // A stored price of 0 means nothing is recorded for this peer, so the prompt always
            // comes first.
            if (savedPrice == 0) {
                showSpacePrompt();
                return;
            }
            int price = current.spacePrice;
            // The prompt appears again only when the stored price differs from the current one and
            // the current price is above the minimum. For example, stored 50, price 80, minimum 60
            // gives a prompt; stored 50, price 60, minimum 60 goes straight to confirmation.
            if (savedPrice != price && price > current.spaceMinPrice) {
                showSpacePrompt();
                return;
            }
        }
        // A null peerProfile also lands here, and confirmAndOpenSpace returns without action in
        // that case, so nothing opens.
        confirmAndOpenSpace();
    }

    public static void invokeShowNotice(ChatActivity activity, String text) {
        activity.showNotice(text);
    }

    public static void invokeRefreshTaskView(ChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.refreshTaskView();
    }

    /**
     * Applies the same decision as openSpace, using the trail prices and the trail-unlocked flag.
     */
    private void openTrail(View view) {
        AloStatic.AlO_PACK += 31;
        // An unselected view only shows a toast and stops before any owner or price check.
        if (!view.isSelected()) {
            ToastUtil2.show(this, MainApplication.resString(com.aloparty.app.R.string.hz));
            return;
        }
        UserProfile profile = peerProfile;
        if (profile != null) {
            UserProfile.Owner owner = profile.owner;
            if (owner != null && owner.userId == MainApplication.getInstance().getUserId() && peerProfile.owner.trailUnlocked) {
                TrailActivity.Companion.start(getActivity(), peerId, 0);
                return;
            }
        }
        // The stored trail price is per peer, the same as the space price.
        int savedPrice = PriceRecord.getInstance().getTrailPrice(peerId);
        UserProfile current = peerProfile;
        if (current != null) {
            if (savedPrice == 0) {
                showTrailPrompt();
                return;
            }
            int price = current.trailPrice;
            // This uses the same rule as the space check: stored 50, price 80, minimum 60 prompts;
            // price 60 with minimum 60 does not.
            if (savedPrice != price && price > current.trailMinPrice) {
                showTrailPrompt();
                return;
            }
        }
        // With a null peerProfile, confirmAndOpenTrail does nothing, so the tap has no effect.
        confirmAndOpenTrail();
    }

    public static void invokeOnStatusChanged(ChatActivity activity, int status) {
        activity.onStatusChanged(status);
    }

    public static void invokeOnMessageUpdated(ChatActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.onMessageUpdated(message);
    }
}
