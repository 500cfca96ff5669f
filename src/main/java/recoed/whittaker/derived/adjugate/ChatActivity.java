/*
 * Runs the one-to-one chat screen for the peer in peerId. onNewIntent reads the peer id and flags
 * from the intent, initViews wires the message list, tag strip, input layout and player, and
 * onResume loads the peer profile or finishes when no peer id was given. Several helpers send one
 * HTTP request about a single V2TIMMessage and, on success, store the result in that message's
 * local custom data or int, then redraw only that row. Others build custom messages and insert
 * them into the IM SDK's local C2C storage, or post them, and append them to the list. The space
 * and trail unlock flows compare a saved price with the profile's current price to choose between
 * a prompt and a direct unlock dialog, and onStop, when finishing, marks the conversation read and
 * unregisters listeners.
 */
package recoed.whittaker.derived.adjugate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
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
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.ActionMenuView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import java.io.File;
import recoed.revocation.about.PlayerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ChatInputLayout;
import recoed.whittaker.derived.reduction.EmptyView;
import recoed.whittaker.derived.reduction.SafeLinearLayoutManager;
import recoed.whittaker.derived.reduction.ChatLayoutManager;
import recoed.whittaker.derived.reduction.ChatPanelView;
import recoed.whittaker.derived.reduction.ChatRootLayout;
import unnamed.DataLoader;
import unnamed.LoadingDialogHelper;
import unnamed.TagListAdapter;
import unnamed.LinkRequestInfo;
import unnamed.MediaController;
import unnamed.UserProfile2;
import unnamed.DensityUtils2;
import unnamed.ConversationManager;
import unnamed.TrackedEvent;
import unnamed.ItemModels;
import unnamed.ParamMaps;
import unnamed.CatalogNode;
import android.content.Intent;
import android.text.TextUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import unnamed.ActionResult;
import unnamed.ApiClient2;
import unnamed.BackgroundExecutor;
import unnamed.ChatMessageItem;
import unnamed.ChatPresenter;
import unnamed.DownloadDatabase;
import unnamed.EventParams2;
import unnamed.MainThreadPoster;
import unnamed.MediaPlayerHelper;
import unnamed.PanelController;
import unnamed.RefreshRunnable;
import unnamed.ResourceDao;
import unnamed.ResultPresenter;
import unnamed.StringUtils;
import unnamed.ViewItem;

public class ChatActivity extends UIBaseSetPswRichViewControllerActivity
        implements SwipeRefreshLayout.OnRefreshListener, ChatInputBar.InputBarListener, V2TIMValueCallback, ProfileManager.ResultCallback,
        ImMessageManager.MessageListener, Listener3, View.OnClickListener, EventDispatcher2.Listener,
        ChatMessageAdapter.MessageActionListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Peer user id for this conversation, read from EXTRA_CHAT_TYPE in onNewIntent with 0 as the
     * default. onResume treats 0 as no peer and finishes. Request builders, unlock flows and local
     * inserts all use it as the target id, and fixed ids such as 10000 and 10001 get special
     * handling in initViews, checkLevelUpgrade and the toolbar setup.
     */
    public int peerId;
    /**
     * Peer profile used by the confirm dialog, the space and trail unlock checks and
     * loadPeerLevel. Each of those paths returns early or skips its work while it is null.
     */
    public UserProfile peerProfile;
    /**
     * Runnable created in initScrollTask. When the list holds any messages, it passes the last
     * message index to the list.
     */
    public ListIndexUpdater loadMoreTask;
    /**
     * Last custom message built by insertNodeMessage or sendNoticeMessage. checkAndShowFractionLog
     * later rewrites its local data and redraws its row.
     */
    public V2TIMMessage pendingMessage;
    public recoed.revocation.about.reencode.DialogConfig reencodeHelper;
    /**
     * Built lazily on the first showConfirmDialog call and reused afterwards. The
     * remaining-progress text is therefore computed from peerProfile only once, at that first
     * build.
     */
    public AlertDialogBuilder confirmDialog;
    public TextView emptyHintView;
    public int pageIndex;
    public AdListFragment bannerController;
    /**
     * Set from the EXTRA_FLAG_SHOW boolean extra, defaulting to false. It is also readable and
     * writable through the static isFromNotification and setFromNotification helpers.
     */
    public boolean fromNotification;
    /**
     * Prompt sheet for the space unlock. showSpacePrompt creates it on first use and reuses the
     * same fragment instance for every later prompt.
     */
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
     * Posts a request carrying the current user id, the peer id when it differs from the current
     * user, and a fixed type value. On a 200 response whose holder also reports success, the
     * returned ProfileResponseData is serialized to JSON and stored as the message's local custom
     * data, and that message's row is refreshed. Failures are swallowed, so the message keeps
     * whatever local data it had.
     */
    private void loadMessageCard(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // The key comes from MapHelper.chainKey, which receives the map itself along with two
        // encoded fragments. The value stored under that key is the current user's id from
        // MainApplication.
        params.put(MapHelper.chainKey(params, StringDecoder.decode("FwAGSw8=="), "FgYJ="), MainApplication.getInstance().getUserId());
        // When the user opens a chat with their own id, the peer field is omitted, so the request
        // carries only the current user.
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
            public void onSuccess(int code, Object response, int requestId, Object tag) {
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
                // Both the HTTP status and the holder's own success flag must pass. The captured
                // message is null-checked because it comes straight from the caller.
                if (code == 200 && holder.isSuccess()) {
                    V2TIMMessage target = message;
                    if (target != null) {
                        target.setLocalCustomData(JsonUtils.toJson((ProfileResponseData) holder.value));
                        ChatActivity activity = ChatActivity.this;
                        // The row index is found by searching the list's current messages for this
                        // message. Only that position is redrawn rather than the whole list, so
                        // other rows keep their scroll and view state.
                        ChatActivity.getMessageList(activity)
                                .refreshItem(ChatActivity.getMessageList(activity).getMessages().indexOf(target));
                    }
                }
            }
        });
    }

    /**
     * Shows the unlock confirmation dialog, building it only on the first call. The message text
     * gets a badge span, the remaining line shows how far the peer's progress is from its target,
     * the positive button calls onUnlockConfirmed and the negative button just dismisses.
     */
    private void showConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogBuilder(this);
            View contentView = LayoutInflater.from(this).inflate(com.aloparty.app.R.layout.wf, null);
            TextView messageView = (TextView) contentView.findViewById(com.aloparty.app.R.id.bdz);
            SpannableStringBuilder builder = SpannableStringBuilder.valueOf(MainApplication.resString(com.aloparty.app.R.string.aro));
            // The badge span covers exactly one character: the last occurrence of the decoded
            // marker string in the resource text. The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            // so text inserted at either edge is not absorbed into the span.
            builder.setSpan(new LevelBadgeSpan(MainApplication.getInstance(), com.aloparty.app.R.drawable.bbr),
                    builder.toString().lastIndexOf(StringDecoder.decode("QA===")), builder.toString().lastIndexOf(StringDecoder.decode("QA===")) + 1,
                    33);
            messageView.setText(builder);
            TextView remainView = (TextView) contentView.findViewById(com.aloparty.app.R.id.b_e);
            UserProfile profile = peerProfile;
            if (profile != null && profile.progress != null) {
                // Visibility 0 is VISIBLE and 4 is INVISIBLE. The invisible case keeps the row's
                // layout space, so the dialog height does not change when progress is missing.
                remainView.setVisibility(0);
                String format = MainApplication.resString(com.aloparty.app.R.string.a_g);
                Object[] args = new Object[1];
                UserProfile.Progress progress = peerProfile.progress;
                // The remaining amount is target minus current. For example, target 500 and
                // current 320 format the string with 180, and a current above the target would
                // give a negative number.
                args[0] = progress.target - progress.current;
                remainView.setText(StringFormatter.format(format, args));
            } else {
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
        // The dialog is shown and event 584 is tracked on every call, not only when the dialog is
        // first built.
        confirmDialog.show();
        EventTracker.track(584);
    }

    /**
     * Static bridge that forwards to postMessage. Other such invoke, dispatch and getter helpers
     * in this class follow the same one-line forwarding pattern.
     */
    public static void invokePostMessage(ChatActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.postMessage(message);
    }

    /**
     * Requests a boolean flag about the peer and stores it on the message as local int 1 for true
     * or 0 for false. Guest mode skips the request entirely, and a missing value leaves the
     * message untouched.
     */
    private void loadMessageFlag(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        if (MainApplication.isGuestMode()) {
            return;
        }
        // The base parameters come from RequestParams with an encoded action name, and the peer id
        // is added to them.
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
            public void onSuccess(int code, Object response, int requestId, Object tag) {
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
                        // The Boolean is converted to 1 or 0 because setLocalCustomInt holds only
                        // an int, and the message adapter reads the flag back from there.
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

    /**
     * Shows the space unlock prompt with the peer's avatar, display name and space price.
     * Confirming routes to invokeSpacePromptConfirmed, and nothing is shown while peerProfile is
     * null, although the fragment is still created.
     */
    private void showSpacePrompt() {
        AloStatic.AlO_PACK += 31;
        if (actionSheet == null) {
            actionSheet = new PromptDialogFragment();
        }
        if (peerProfile != null) {
            PromptDialogFragment dialog = actionSheet;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            UserProfile profile = peerProfile;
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

    /**
     * Builds parameters from LinkSourceActivity.sourceKey. LinkSourceCallback receives this
     * activity and the row position, so the response can be tied back to the tapped item.
     */
    private void requestLinkSource(int position) {
        AloStatic.AlO_PACK += 31;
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

    /**
     * Converts the SDK message into the IM manager's own Message type through
     * ImMessageManager.toMessage.
     */
    private Message toImMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        return ImMessageManager.toMessage(message);
    }

    /**
     * Sends the type code through HttpClient.send and maps the returned RelationStatus onto the
     * message's local int. Unlike the other loaders, this one checks only holder.isSuccess() and
     * not the HTTP code.
     */
    private void loadMessageState(V2TIMMessage message, int type) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCIOHRk4TRVeFwYbLE0VJQEWDjANMEo=="));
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
            public void onSuccess(int code, Object response, int requestId, Object tag) {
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
                // On success the row is refreshed in both branches, whether or not a status came
                // back.
                if (holder.isSuccess()) {
                    Object value = holder.value;
                    V2TIMMessage target = message;
                    if (value != null) {
                        RelationStatus status = (RelationStatus) value;
                        // states from 2 up are kept as they are; below that the flag maps to 1 or 0
                        target.setLocalCustomInt(status.getState() >= 2 ? status.getState() : status.isEnabled() ? 1 : 0);
                    } else {
                        // A successful response with no payload is stored as 3. For comparison,
                        // status state 4 is stored as 4, state 1 with the flag enabled is stored
                        // as 1, and state 0 with the flag disabled is stored as 0.
                        target.setLocalCustomInt(3);
                    }
                    ChatActivity activity = ChatActivity.this;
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
     * Shows the trail unlock dialog at the peer's trail price. When the user confirms, it opens
     * TrailActivity for the peer and tracks event 685. Nothing happens while peerProfile is null.
     */
    private void confirmAndOpenTrail() {
        AloStatic.AlO_PACK += 31;
        if (peerProfile != null) {
            new UnlockDialog();
            UnlockDialog.show((UIBaseSetPswRichViewControllerActivity) getActivity(), 1, peerProfile.trailPrice, new Function2() {
                public transient int count;
                public transient float scale;

                public float ratio(int value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void reset(float first, float second) {
                    AloStatic.AlO_PACK += 31;
                }

                // The confirmed flag is auto-unboxed in the if statement, so the dialog must pass
                // a non-null Boolean. The Long argument is ignored here.
                public Unit onResult(Boolean confirmed, Long value) {
                    AloStatic.AlO_PACK += 31;
                    if (confirmed) {
                        TrailActivity.Companion companion = TrailActivity.Companion;
                        ChatActivity activity = ChatActivity.this;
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
     * Posts the peer id to AppConfig.pushUrl and reads the JSON body's data object into
     * peerProfile.progress, creating the Progress object if needed. It then rebuilds the toolbar
     * with the peer's nickname, level and badge, unless the profile's owner is the current user.
     */
    private void loadPeerLevel() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("FhwIXE8LCgQ0ARELZw8EGQ4ODlc=="));
        params.put(StringDecoder.decode("FwAYRwU=="), peerId);
        HttpClient.execute(AppConfig.pushUrl, StringDecoder.decode("FhwIXE8LCgQ0ARELZw8EGQ4ODlc=="), HttpClient.Method.POST, params, new HttpClient.RawCallback() {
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
                if (code == 200) {
                    ChatActivity activity = ChatActivity.this;
                    // Responses that arrive after the activity started finishing are dropped, so
                    // the toolbar is never touched during teardown.
                    if (!activity.isFinishing()) {
                        try {
                            JSONObject data = JsonFieldReader.getData(new JSONObject(body));
                            if (data != null) {
                                // A profile cleared while the request was in flight ends the
                                // handler here, inside the try block, and the data is discarded.
                                if (activity.peerProfile == null) {
                                    return;
                                }
                                if (activity.peerProfile.progress == null) {
                                    activity.peerProfile.progress = new UserProfile.Progress();
                                }
                                // optInt returns 0 for any missing key, so a partial response
                                // resets the absent progress fields to 0 rather than keeping their
                                // old values.
                                activity.peerProfile.progress.level = data.optInt(StringDecoder.decode("EQoBTxUFAB4=="));
                                activity.peerProfile.progress.current = data.optInt(StringDecoder.decode("FQ4BWwQ=="));
                                activity.peerProfile.progress.target = data.optInt(StringDecoder.decode("FQ4BWwQzDhwN="));
                                activity.peerProfile.progress.badge = data.optInt(StringDecoder.decode("FwAZTw0=="));
                                // The toolbar is rebuilt when there is no owner, or when the
                                // owner's userId differs from the logged-in user's id.
                                if (activity.peerProfile != null
                                        && (activity.peerProfile.owner == null
                                        || activity.peerProfile.owner.userId
                                        != MainApplication.getInstance().getUserId())) {
                                    Toolbar toolbar = activity.getToolbar();
                                    UserProfile profile = activity.peerProfile;
                                    ChatActivity host = ChatActivity.this;
                                    String nickname = host.peerProfile.nickname;
                                    // Account types 10000 and 10001 pass -1 in place of a level.
                                    // Every other type passes progress.level, for example 7, and
                                    // the badge defaults to 0 when progress is absent.
                                    int level = activity.peerProfile.getAccountType() != 10000
                                            && activity.peerProfile.getAccountType() != 10001
                                            && activity.peerProfile.progress != null
                                            ? activity.peerProfile.progress.level : -1;
                                    int badge = activity.peerProfile.progress != null
                                            ? activity.peerProfile.progress.badge : 0;
                                    ChatActivity listener = ChatActivity.this;
                                    ToolbarHelper.setup(toolbar, profile, host, nickname, level, badge, listener.toolbarState, listener);
                                }
                            }
                        } catch (JSONException exception) {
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

    /**
     * Direct space unlock path. It requires a profile, a host activity and an active host. When
     * the user confirms, it starts SpaceActivity for the peer and, unlike the trail path, tracks
     * no event.
     */
    private void confirmAndOpenSpace() {
        AloStatic.AlO_PACK += 31;
        UIBaseSetPswRichViewControllerActivity host = (UIBaseSetPswRichViewControllerActivity) getActivity();
        UserProfile profile = peerProfile;
        if (profile != null && host != null && host.isActive()) {
            new UnlockDialog();
            UnlockDialog.show(host, 1, profile.spacePrice, new Function2() {
                public transient char marker;
                public transient long stamp;

                public float ratio(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public Unit onResult(Boolean confirmed, Long value) {
                    AloStatic.AlO_PACK += 31;
                    if (confirmed) {
                        int targetId = ChatActivity.getPeerId(ChatActivity.this);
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
     * Decides how to open the peer's space. When the profile owner is the current user and the
     * space is already unlocked, it opens at once. A zero saved price shows the prompt, and so
     * does a saved price that differs from the current price while the current price is above the
     * minimum. Every other case goes to the unlock dialog.
     */
    private void openSpace() {
        AloStatic.AlO_PACK += 31;
        UserProfile profile = peerProfile;
        if (profile != null) {
            UserProfile.Owner owner = profile.owner;
            if (owner != null && owner.userId == MainApplication.getInstance().getUserId() && peerProfile.owner.spaceUnlocked) {
                SpaceActivity.start(this, peerId, 0);
                return;
            }
        }
        // Example: saved 0 shows the prompt. Saved 50 with price 80 and minimum 60 also shows the
        // prompt. Saved 80 with price 80, or saved 50 with price 60 and minimum 60, falls through
        // to confirmAndOpenSpace.
        int savedPrice = PriceRecord.getInstance().getSpacePrice(peerId);
        UserProfile current = peerProfile;
        if (current != null) {
            if (savedPrice == 0) {
                showSpacePrompt();
                return;
            }
            int price = current.spacePrice;
            if (savedPrice != price && price > current.spaceMinPrice) {
                showSpacePrompt();
                return;
            }
        }
        // This line is also reached when peerProfile is null. confirmAndOpenSpace then returns at
        // once because it checks the profile itself.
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
     * Trail counterpart of openSpace, using the trail price and trail minimum. The tapped view
     * must be selected; otherwise a toast is shown and nothing opens.
     */
    private void openTrail(View view) {
        AloStatic.AlO_PACK += 31;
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
        // The same decision as openSpace applies. For example, saved 0 shows the trail prompt,
        // while a saved price equal to the current trailPrice goes to confirmAndOpenTrail.
        int savedPrice = PriceRecord.getInstance().getTrailPrice(peerId);
        UserProfile current = peerProfile;
        if (current != null) {
            if (savedPrice == 0) {
                showTrailPrompt();
                return;
            }
            int price = current.trailPrice;
            if (savedPrice != price && price > current.trailMinPrice) {
                showTrailPrompt();
                return;
            }
        }
        confirmAndOpenTrail();
    }

    public static void invokeOnStatusChanged(ChatActivity activity, int status) {
        activity.onStatusChanged(status);
    }

    public static void invokeOnMessageUpdated(ChatActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.onMessageUpdated(message);
    }
    /**
     * Peer data returned by ProfileManager.loadForce in onResume. Its rating, levels, name and
     * state fields drive the level notice, the fraction notice, the tag tracking attributes and
     * the name in link messages.
     */
    public UserProfile2 callState;
    /**
     * Created in initScrollTask with the no-argument Handler constructor, which binds it to the
     * calling thread's Looper.
     */
    public Handler handler;
    public ActionMenuView actionMenuView;
    public TagListAdapter tagAdapter;
    public DataLoader dataLoader;
    public LinearLayout bottomBar;
    public RelativeLayout guideContainer;
    public ImageView statusIcon;
    public ImageView actionIcon;
    public TextView firstActionText;
    public TextView secondActionText;
    public boolean hasMentionFlag;
    public boolean autoRefresh;
    public CheckBox checkBoxPrimary;
    public CheckBox checkBoxSecondary;
    public AlertDialogBuilder dialogBuilder;
    public PlayerView connectView;
    public transient long lastUpdateTime;
    public RecyclerView messageList;
    public ChatInputLayout inputLayout;
    public ChatPanelView panelView;
    public ChatMessageAdapter messageAdapter2;
    public ChatLayoutManager messageLayoutManager;
    /**
     * Copied from EXTRA_AUTO_CLICK. onResume clicks the gb view once when it is 1 and resets it to
     * 0 first, so later resumes do not repeat the click.
     */
    public int autoClickState;
    public RecyclerView tagList;
    public int lastPosition;

    /** Scrolls the message list to its last item. */
    public final class ScrollToBottomTask implements Runnable {
        public transient char marker;
        public transient long stamp;

        /**
         * Private constructor, so only code inside ChatActivity creates this task.
         */
        private ScrollToBottomTask() {}

        public void mark(char c2, char c3) {
            AloStatic.AlO_PACK += 31;
        }

        public int count() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            ChatActivity activity = ChatActivity.this;
            if (ChatActivity.getMessageAdapter(activity).getDataSize() > 0) {
                ChatActivity.getMessageList(activity)
                        .u1(ChatActivity.getMessageAdapter(activity).getDataSize() - 1);
            }
        }
    }

    /** Inserts a local notice when the peer's level has risen above the saved one. */
    private void checkLevelUpgrade() {
        AloStatic.AlO_PACK += 31;
        int i2 = peerId;
        // Peer ids 10000, 10001 and 10 are excluded from level notices.
        if (i2 != 10000 && i2 != 10001 && i2 != 10) {
            UserProfile2 lq = callState;
            if (lq != null) {
                UserProfile2.Rating i3 = lq.rating;
                if (i3 != null) {
                    int f2 = i3.mode;
                    // When rating.mode is nonzero, the rating qualifies only if mode is 1. When
                    // mode is 0, it qualifies only if type is 0. For example, mode 2 is skipped,
                    // and mode 0 with type 0 passes.
                    if (f2 != 0 ? f2 == 1 : i3.type == 0) {
                        int i4 = ConversationManager.getInstance().getLevel(peerId);
                        UserProfile2 lq1 = callState;
                        int i5 = lq1.level;
                        // ConversationManager stores the last level announced for this peer. For
                        // example, stored 3, current 5 and base 2 insert a notice. Stored 5 with
                        // current 5, or any current level not above the base level, does nothing.
                        if (i4 != i5 && i5 > lq1.baseLevel) {
                            try {
                                JSONObject object = new JSONObject();
                                // The description JSON carries the type code 204. The payload JSON
                                // carries the formatted level text built with callState.level.
                                object.put(StringDecoder.decode("FxYdSw==="), 204);
                                JSONObject object2 = new JSONObject();
                                object2.put(StringDecoder.decode("FwoVWg==="),
                                        StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.zy),
                                        Integer.valueOf(callState.level)));
                                V2TIMMessage message = V2TIMManager.getMessageManager()
                                        .createCustomMessage(object2.toString().getBytes(), object.toString(), null);
                                // The message is written only to the SDK's local C2C storage for
                                // this conversation, with the current user as the sender. It is
                                // added to the on-screen list after the insert succeeds.
                                V2TIMManager.getMessageManager()
                                        .insertC2CMessageToLocalStorage(message, "" + peerId,
                                        "" + Profile24XYPHProfileServiceRouter.currentUser().getUid(), new V2TIMSendCallback() {
                                    public transient int counter;
                                    public transient float ratio;

                                    public float ratioFor(int i2) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1.0F;
                                    }

                                    public float blend(float f2, float f3) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1.0F;
                                    }

                                    public void onInserted(V2TIMMessage message) {
                                        AloStatic.AlO_PACK += 31;
                                        ChatActivity.addMessage(ChatActivity.this,
                                                message);
                                    }

                                    @Override
                                    public void onError(int i2, String s2) {
                                        AloStatic.AlO_PACK += 31;
                                    }

                                    @Override
                                    public void onProgress(int i2) {
                                        AloStatic.AlO_PACK += 31;
                                    }

                                    @Override
                                    public void onSuccess(Object o1) {
                                        AloStatic.AlO_PACK += 31;
                                        // The SDK delivers the stored message as an Object, which
                                        // is cast back before it is appended to the list.
                                        onInserted((V2TIMMessage) o1);
                                    }
                                });
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                            // The stored level is updated right after the insert is requested,
                            // without waiting for its callback. A failed insert therefore still
                            // marks this level as announced, and the notice is not retried.
                            ConversationManager.getInstance().setLevel(peerId, callState.level);
                        }
                    }
                }
            }
        }
    }

    public static void dispatchText(ChatActivity activity, String s2) {
        activity.handleText(s2);
    }

    public static void dispatchReload(ChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.reloadMessages();
    }

    /**
     * Shows a notice at most once per user and peer pair, tracked under a key made from the
     * current user's uid, an encoded fragment and peerId. It applies only when the rating score is
     * negative and its type is not 6, 7 or 8.
     */
    private void checkAndShowFractionLog() {
        AloStatic.AlO_PACK += 31;
        String s2 = Profile24XYPHProfileServiceRouter.currentUser().getUid() + StringDecoder.decode("BQYfXRUzDhMCHQcN=") + peerId;
        if (ConversationManager.getInstance().getInt(s2, 0) == 0) {
            UserProfile2 lq = callState;
            if (lq != null) {
                UserProfile2.Rating i2 = lq.rating;
                if (i2 != null && i2.score < 0) {
                    int e2 = i2.type;
                    if (e2 != 6 && e2 != 7 && e2 != 8) {
                        // The key is set to 1 before the checks below. It stays 1 only if the
                        // notice is written; otherwise it is reset to 0, so a later call checks
                        // again.
                        ConversationManager.getInstance().putInt(s2, 1);
                        if (messageAdapter2 != null) {
                            V2TIMMessage message = pendingMessage;
                            if (message != null) {
                                UserProfile2 lq1 = callState;
                                // The notice is written only when mode is 1 and the level equals
                                // the base level. It goes into the pending message's local data,
                                // with the current user's nickname formatted in, and that row is
                                // redrawn.
                                if (lq1.rating.mode == 1 && lq1.level == lq1.baseLevel) {
                                    message.setLocalCustomData(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.u0),
                                            Profile24XYPHProfileServiceRouter.currentUser().getNickname()));
                                    ChatMessageAdapter v1 = messageAdapter2;
                                    v1.notifyItemChanged(v1.getData().indexOf(pendingMessage));
                                    requestRefresh(true);
                                    ConversationManager.getInstance().putInt(s2, 1);
                                    return;
                                }
                            }
                        }
                        ConversationManager.getInstance().putInt(s2, 0);
                    }
                }
            }
        }
    }

    public static void dispatchUpdateMessage(ChatActivity activity, int i2, V2TIMMessage message) {
        activity.updateMessage(i2, message);
    }

    public static boolean isFromNotification(ChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.fromNotification;
    }

    /**
     * Builds a link request from the catalog node, with the current user as sender, the peer as
     * receiver, and the peer name from callState. It stores the request as a type 201 custom
     * message in pendingMessage, inserts it locally, and on success appends it and forces a
     * refresh. A null node is ignored, and callState must already be loaded.
     */
    private void insertNodeMessage(CatalogNode zh) {
        AloStatic.AlO_PACK += 31;
        if (zh == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode("FxYdSw==="), 201);
            LinkRequestInfo ka = new LinkRequestInfo();
            ka.setSenderId(Profile24XYPHProfileServiceRouter.currentUser().getUid());
            ka.setNodeId(zh.id);
            ka.setReceiverId(peerId);
            ka.setNodeName(zh.name);
            ka.setNodeValue(zh.value);
            // callState.getName() is called without a null check, so this path needs onResume's
            // profile load to have produced a value.
            ka.setPeerName(callState.getName());
            ka.setNodeExtra(zh.extra);
            pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(ka).getBytes(), object.toString(), null);
            V2TIMManager.getMessageManager()
                    .insertC2CMessageToLocalStorage(pendingMessage, "" + peerId, "" + Profile24XYPHProfileServiceRouter.currentUser().getUid(),
                    new V2TIMValueCallback() {
                public transient int counter;
                public transient float ratio;

                public long stampFor(int i2) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public float blend(float f2, float f3) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void onInserted(V2TIMMessage message) {
                    AloStatic.AlO_PACK += 31;
                    ChatActivity activity = ChatActivity.this;
                    ChatActivity.addMessage(activity, message);
                    activity.requestRefresh(true);
                }

                @Override
                public void onError(int i2, String s2) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(Object o1) {
                    AloStatic.AlO_PACK += 31;
                    // Insert errors are ignored. pendingMessage still refers to the built message
                    // even when the insert fails.
                    onInserted((V2TIMMessage) o1);
                }
            });
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    public static void dispatchUpload(ChatActivity activity, File file, int i2) {
        activity.uploadFile(file, i2);
    }

    /**
     * Returns the value it assigned, like an assignment expression, so a caller can use the call
     * inline.
     */
    public static boolean setFromNotification(ChatActivity activity, boolean value) {
        AloStatic.AlO_PACK += 31;
        activity.fromNotification = value;
        return value;
    }

    /**
     * Must run on a thread with a Looper, normally the main thread, because the no-argument
     * Handler constructor binds to the current thread.
     */
    private void initScrollTask() {
        AloStatic.AlO_PACK += 31;
        handler = new Handler();
        loadMoreTask = new ListIndexUpdater();
    }

    public static void dispatchPanelVisible(ChatActivity activity, boolean z1) {
        activity.setPanelVisible(z1);
    }

    public static void dispatchUpdatePanel(ChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.updatePanel();
    }

    /**
     * Shows a loading dialog and posts a map built from peerId and the given code to
     * AppConfig.pushUrl. OnFollowUpFinished receives the code and the message to handle the reply.
     */
    private void fetchMessageStatus(V2TIMMessage message, int i2) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        HashMap<String, Object> map = ParamMaps.createIntPairMap(peerId, i2);
        HttpClient.post(AppConfig.pushUrl, map, new OnFollowUpFinished(this, i2, message));
    }

    public static void dispatchProcessMessage(ChatActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.processMessage(message);
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        bottomBar = (LinearLayout) findViewById(com.aloparty.app.R.id.a5v);
        (firstActionText = (TextView) findViewById(com.aloparty.app.R.id.b34))
                .setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.k9));
        firstActionText.setOnClickListener(this);
        (secondActionText = (TextView) findViewById(com.aloparty.app.R.id.b3a))
                .setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a8i));
        secondActionText.setOnClickListener(this);
        (tagList = (RecyclerView) findViewById(com.aloparty.app.R.id.aim))
                .setLayoutManager(new SafeLinearLayoutManager(this, 0, false));
        (tagAdapter = new TagListAdapter()).setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            @Override
            public void onItemClick(BaseRecyclerAdapter iz, View view, int i2) {
                AloStatic.AlO_PACK += 31;
                TrackedEvent.Builder b2 = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU=="))
                        .put(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("hfD9ytnGis/KlPnOyNf4luLAiKHwhe/x="));
                String s2 = StringDecoder.decode("AAMETQozCBUPFhEL=");
                ChatActivity activity = ChatActivity.this;
                b2.put(s2, StringDecoder.decode(activity.callState != null
                        && StringFormatter.toInt(activity.callState.state) == 1 ? "hsreyOHL="
                        : "hPvayOHL="))
                        .put(StringDecoder.decode("EQoBTxUFAB4=="),
                        StringDecoder.decode(activity.callState != null
                        && StringFormatter.toInt(activity.callState.kind) == 2 ? "h9X/y+Tf="
                        : "hfPHytv+ivXS=")).build().report();
                ChatActivity.onTagSelected(activity,
                        (ItemModels.ItemModel) ChatActivity.getTagAdapter(activity).getItem(i2));
            }

            public long stampFor(float f2) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float ratioFor(char c2, char c3) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void idle() {
                AloStatic.AlO_PACK += 31;
            }
        });
        tagList.setAdapter(tagAdapter);
        // The footer is inflated with tagList as the parent only for layout parameters, and false
        // leaves it unattached. addFooterView then adds it with wrap_content size, which is the -2
        // value.
        View view = LayoutInflater.from(this).inflate(com.aloparty.app.R.layout.ks, tagList, false);
        (emptyHintView = (TextView) view.findViewById(com.aloparty.app.R.id.b5h)).setSelected(true);
        // The footer text is chosen here from tagAdapter.getDataSize() and is not changed again in
        // this method.
        emptyHintView.setText(Profile24XYPHProfileServiceRouter.getString(tagAdapter.getDataSize() > 0 ? com.aloparty.app.R.string.a9b
                : com.aloparty.app.R.string.cd));
        Drawable drawable = getDrawable(com.aloparty.app.R.drawable.d7);
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they are set
        // first to a square 20 dp on each side.
        drawable.setBounds(0, 0, DensityUtils2.dp2px(20.0F), DensityUtils2.dp2px(20.0F));
        emptyHintView.setCompoundDrawablesRelative(drawable, null, null, null);
        emptyHintView.setOnClickListener(new View.OnClickListener() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            public void idle() {
                AloStatic.AlO_PACK += 31;
            }

            public int countFor(int i2) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int countFor(float f2, float f3) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                TrackedEvent.Builder b2 = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU=="))
                        .put(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("htDGyOzbicbplPXWy+TVlezM="));
                String s2 = StringDecoder.decode("AAMETQozCBUPFhEL=");
                ChatActivity activity = ChatActivity.this;
                b2.put(s2, StringDecoder.decode(activity.callState != null
                        && StringFormatter.toInt(activity.callState.state) == 1 ? "hsreyOHL="
                        : "hPvayOHL="))
                        .put(StringDecoder.decode("EQoBTxUFAB4=="),
                        StringDecoder.decode(activity.callState != null
                        && StringFormatter.toInt(activity.callState.kind) == 2 ? "h9X/y+Tf="
                        : "hfPHytv+ivXS=")).build().report();
                ChatActivity.onFooterClicked(activity);
            }
        });
        tagAdapter.addFooterView(view, new RecyclerView.LayoutParams(-2, -2));
        View c = findViewById(com.aloparty.app.R.id.a6o);
        // Posting defers the read until after layout, when getMeasuredHeight is valid. The list's
        // bottom space becomes the bar height plus 10 dp; for example, a 120 px bar at density 3
        // gives 150 px.
        c.post(new Runnable() {
            public transient char marker;
            public transient long stamp;

            public void mark(char c2, char c3) {
                AloStatic.AlO_PACK += 31;
            }

            public int count() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                int measuredHeight = c.getMeasuredHeight();
                ChatActivity activity = ChatActivity.this;
                ChatActivity.getMessageAdapter(activity).setBottomSpace(DensityUtils2.dp2px(10.0F) + measuredHeight);
                activity.requestRefresh(true);
            }
        });
        (checkBoxPrimary = (CheckBox) findViewById(com.aloparty.app.R.id.gi)).setOnClickListener(this);
        (checkBoxSecondary = (CheckBox) findViewById(com.aloparty.app.R.id.g8)).setOnClickListener(this);
        guideContainer = (RelativeLayout) findViewById(com.aloparty.app.R.id.af4);
        ((TextView) findViewById(com.aloparty.app.R.id.bfi))
                .setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aun));
        findViewById(com.aloparty.app.R.id.gc).setOnClickListener(this);
        findViewById(com.aloparty.app.R.id.gf).setOnClickListener(this);
        (headerLayout = (ChatRootLayout) findViewById(com.aloparty.app.R.id.cy)).setListener(this);
        (messageList = (RecyclerView) findViewById(com.aloparty.app.R.id.cx)).setHasFixedSize(true);
        ChatLayoutManager manager = messageLayoutManager = new ChatLayoutManager(this);
        messageList.setLayoutManager(manager);
        messageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            public void adjust(float f2) {
                AloStatic.AlO_PACK += 31;
            }

            public int countFor(char c2, char c3) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long stamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void getItemOffsets(Rect rect, int i2, RecyclerView view) {
                AloStatic.AlO_PACK += 31;
                super.getItemOffsets(rect, i2, view);
                if (i2 == 0) {
                    rect.set(0, DensityUtils2.dp2px(10.0F), 0, 0);
                } else {
                    rect.set(0, 0, 0, 0);
                }
            }
        });
        messageList.F1(new MessageScrollListener());
        // Removing the item animator stops the change animation that refreshItem and
        // notifyItemChanged would otherwise play on every local-data update.
        messageList.setItemAnimator(null);
        messageList.smoothScrollToPosition(0);
        (inputLayout = (ChatInputLayout) findViewById(com.aloparty.app.R.id.cw)).setListener(this);
        inputLayout.setRequestCode(101);
        inputLayout.setActivity(this);
        (messageAdapter2 = new ChatMessageAdapter(this, peerId)).setOnItemClickListener(this);
        messageAdapter2.setMessageActionListener(this);
        // The first and second actions inside message rows simulate taps on the two bottom action
        // texts, so both paths share this activity's onClick handling.
        messageAdapter2.setActionCallback(new ChatMessageAdapter.ActionCallback() {
            public transient int counter;
            public transient float ratio;

            public int count() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long stampFor(float f2) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void onFirstAction() {
                AloStatic.AlO_PACK += 31;
                ChatActivity.getFirstActionView(ChatActivity.this)
                        .callOnClick();
            }

            public void onSecondAction() {
                AloStatic.AlO_PACK += 31;
                ChatActivity.getSecondActionView(ChatActivity.this)
                        .callOnClick();
            }
        });
        EmptyView service = new EmptyView(messageList.getContext());
        service.setText(com.aloparty.app.R.string.aai);
        service.hideImage();
        messageAdapter2.setEmptyView(service);
        messageList.setAdapter(messageAdapter2);
        panelView = (ChatPanelView) findViewById(com.aloparty.app.R.id.gl);
        ActionMenuView view2 = actionMenuView = (ActionMenuView) findViewById(com.aloparty.app.R.id.c2);
        int i3 = peerId;
        // For peers 10000 and 10001, the action menu is emptied.
        if (i3 == 10000 || i3 == 10001) {
            view2.getMenu().clear();
        }
        (connectView = (PlayerView) findViewById(com.aloparty.app.R.id.al_)).setPlayerListener(new MediaController() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            public int countFor(long l1, long l2) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void idle() {
                AloStatic.AlO_PACK += 31;
            }

            public float ratioFor(float f2) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onComplete() {
                AloStatic.AlO_PACK += 31;
                ChatActivity.getPlayerContainer(ChatActivity.this)
                        .setVisibility(8);
            }

            @Override
            public void onProgress(int i2, double d2) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onStart() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPause() {
                AloStatic.AlO_PACK += 31;
            }
        });
        findViewById(com.aloparty.app.R.id.gb).setOnClickListener(this);
        statusIcon = (ImageView) findViewById(com.aloparty.app.R.id.w3);
        (actionIcon = (ImageView) findViewById(com.aloparty.app.R.id.w4)).setOnClickListener(this);
    }

    public static int getLastPosition(ChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.lastPosition;
    }

    public static void dispatchSendFile(ChatActivity activity, File file, int i2) {
        AloStatic.AlO_PACK += 31;
        activity.sendFile(file, i2);
    }

    /**
     * Builds a type 610 custom message whose payload carries the given value. It keeps the message
     * as pendingMessage and sends it through postMessage instead of only storing it locally. A
     * JSON failure is logged and nothing is sent.
     */
    private void sendNoticeMessage(int i2) {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode("FxYdSw==="), 610);
            JSONObject object2 = new JSONObject();
            object2.put(StringDecoder.decode("DwobSw0=="), i2);
            postMessage(pendingMessage = V2TIMManager.getMessageManager()
                    .createCustomMessage(object2.toString().getBytes(), object.toString(), null));
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Intent extra keys, decoded once when the class loads. onNewIntent reads the peer id, the
     * notification flag and the auto-click state under these keys.
     */
    public static final String EXTRA_CHAT_TYPE = StringDecoder.decode("DB8dQRIFGxU+Bx0d=");

    public static final String EXTRA_FLAG_SHOW = StringDecoder.decode("BhcZXAAzBgM+FAYWQz4cGQgKMkME=");
    public static final String EXTRA_AUTO_CLICK = StringDecoder.decode("BhcZXAAzHBUPFiseRwcE=");

    public MediaPlayerHelper mediaPlayer;

    public V2TIMMessage currentMessage;
    public LinearLayout contentLayout;
    public RelativeLayout rootLayout;
    public PanelController panelController;
    public int listPosition;

    /**
     * When an intent arrives, it replaces the peer id, the notification flag and the auto-click
     * state, then calls ApiClient2.submitReward for the new peer and reinitializes the loaders and
     * views. A missing peer extra yields 0, which the next onResume treats as fatal.
     */
    @Override
    public void onNewIntent(Intent intent) {
        AloStatic.AlO_PACK += 31;
        super.onNewIntent(intent);
        if (intent != null) {
            fromNotification = intent.getBooleanExtra(EXTRA_FLAG_SHOW, false);
            peerId = intent.getIntExtra(EXTRA_CHAT_TYPE, 0);
            autoClickState = intent.getIntExtra(EXTRA_AUTO_CLICK, 0);
            ApiClient2.getInstance().submitReward(peerId);
            initDataLoaders();
            initViews10();
        }
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        super.onPause();

        // The adapter is paused and its selected icon is reset before the player check below.
        if (messageAdapter2 != null) {
            messageAdapter2.onPause();
            messageAdapter2.resetSelectedIcon(null);
        }
        // Playback is stopped on pause only when isActive() reports false; otherwise the player
        // keeps running.
        if (!isActive() && mediaPlayer != null) {
            mediaPlayer.stop();
        }
        // Saves a chat summary off the main thread. It loads the row by chat id or creates one,
        // then copies remark, bio and banner from the call info. It overwrites the last message
        // only with non-empty text and the last time only with a positive value, so blanks never
        // erase stored data.
        BackgroundExecutor.execute(new Runnable() {
            public transient int count;
            public transient float ratio;

            public float scaleFor(int value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int compare(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                DownloadDatabase downloadDatabase = DownloadDatabase.getInstance(MainApplication.getContext());
                ChatMessageItem chatInfo = downloadDatabase.findById(getChatId(ChatActivity.this));
                if (chatInfo == null) {
                    chatInfo = new ChatMessageItem();
                    chatInfo.chatId = getChatId(ChatActivity.this);
                }

                if (getCallInfo(ChatActivity.this) != null) {
                    chatInfo.remark = getCallInfo(ChatActivity.this).remark;
                    chatInfo.bio = getCallInfo(ChatActivity.this).bio;
                    if (getCallInfo(ChatActivity.this).bannerController != null) {
                        chatInfo.banner = getCallInfo(ChatActivity.this).bannerController.banner;
                    }
                }

                if (!TextUtils.isEmpty(getLastMessageText(ChatActivity.this))) {
                    chatInfo.lastMessage = getLastMessageText(ChatActivity.this);
                }
                if (getLastTimestamp(ChatActivity.this) > 0L) {
                    chatInfo.lastTime = getLastTimestamp(ChatActivity.this);
                }

                // After the summary fields are filled, the record is written with
                // addDownloadedSize(chatInfo, -1). Then updatePartInfo is called for the same chat
                // id with 0, 0 and an empty string.
                DownloadDatabase.getInstance(MainApplication.getContext()).addDownloadedSize(chatInfo, -1);
                DownloadDatabase.getInstance(MainApplication.getContext())
                        .updatePartInfo(getChatId(ChatActivity.this), 0, 0, "");
            }
        });
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();

        // A missing peer id shows a toast and finishes before any profile or stats request is
        // sent.
        if (peerId == 0) {
            ToastUtil2.show(getApplicationContext(), com.aloparty.app.R.string.pu);
            finish();
            return;
        }

        // This activity is passed as the ProfileManager callback. When loadForce already returns a
        // profile, the call view is refreshed at once.
        callState = ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
        if (callState != null) {
            refreshCallView();
        }
        loadUserStats();
        checkPermissionAndSend();

        if (autoClickState == 1) {
            autoClickState = 0;
            // The click is posted to the view so it runs after the current layout pass.
            // autoClickState is cleared first, so it fires once per intent.
            findViewById(com.aloparty.app.R.id.gb).post(new Runnable() {
                public transient long stamp;
                public transient int count;
                public transient float ratio;

                public long combine(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void reset() {
                    AloStatic.AlO_PACK += 31;
                }

                public float scale(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    findViewById(com.aloparty.app.R.id.gb).callOnClick();
                }
            });
        }
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();

        // Cleanup runs only when the activity is finishing. A stop caused by moving to the
        // background keeps the IM listener, the adapter and the event subscription active.
        if (isFinishing()) {
            try {
                V2TIMManager.getMessageManager().markC2CMessageAsRead("" + peerId, new V2TIMCallback() {
                    public transient char marker;
                    public transient long stamp;

                    public long combine(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public long stampValue() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onSuccess() {
                        AloStatic.AlO_PACK += 31;
                        // The local resource record is marked read only after the SDK confirms the
                        // read mark. SDK errors leave it unchanged.
                        ResourceDao.getInstance(MainApplication.getContext())
                                .markRead(getChatId(ChatActivity.this));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        AloStatic.AlO_PACK += 31;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }

            // Unregistering these listeners stops IM and event callbacks from reaching a finished
            // activity.
            ImMessageManager.getInstance().removeListener(this);
            messageAdapter2.onDetach();
            EventDispatcher2.getInstance().unsubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object data) {
        AloStatic.AlO_PACK += 31;
        // The V2TIMValueCallback result is cast to a message list, so every request using this
        // activity as its callback must deliver V2TIMMessage lists.
        handleMessages((List<V2TIMMessage>) data);
    }

    public void requestRefresh(final boolean forceRefresh) {
        AloStatic.AlO_PACK += 31;
        // The refresh is handed to MainThreadPoster.postOnMain as a RefreshRunnable with the force
        // flag and the value 1. This lets SDK and HTTP callbacks call it directly.
        MainThreadPoster.postOnMain(new RefreshRunnable(this, forceRefresh, 1));
    }

    /**
     * Sends an action request while a loading dialog is shown. On success it tracks event 749,
     * shows the result, disables the view, marks the message with local int 1, and sends the
     * resulting room message. The list is relayed and refreshed only when the IM manager returns a
     * message.
     */
    @Override
    public void onMessageAction(final View view, final V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);

        HttpClient.request(EventParams2.buildBaseParams(), new ResponseCallback() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            @Override
            public void onFailure(int errorCode, String errorMsg, int requestId, Object data) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // Error code 34567 also disables the view and marks the message, so the action
                // cannot be repeated. Other failures leave the view enabled.
                if (34567 == errorCode) {
                    view.setEnabled(false);
                    message.setLocalCustomInt(1);
                }
            }

            @Override
            public void onSuccess(int statusCode, Object data, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (ResponseHolder<ActionResult>) data, requestId, extra);
            }

            public int status() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float scaleFor(char value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long combine(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void handleResponse(int statusCode, ResponseHolder<ActionResult> responseHolder, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (statusCode == 200 && responseHolder.isSuccess()) {
                    EventTracker.track(749);
                    ResultPresenter.Companion.show(ChatActivity.this, responseHolder.value);
                    view.setEnabled(false);
                    message.setLocalCustomInt(1);
                    V2TIMMessage sendMsg = ImMessageManager.getInstance().sendRoomMessage(responseHolder.value);
                    // A null sendRoomMessage result ends the handler after the message is already
                    // marked, skipping both the relay and the refresh.
                    if (sendMsg == null) {
                        return;
                    }
                    relayMessageZ5(ChatActivity.this, sendMsg);
                    ChatActivity.this.requestRefresh(true);
                }
            }
        });
    }

    /**
     * Shows the video call guide attached to the anchor while the ConversationManager flag is on.
     * The guide is built on first use. Showing it turns the flag off, so it appears once, and
     * dismissing it clears the stored instance so the next show rebuilds it.
     */
    public void showVideoCallGuide(final View anchor) {
        AloStatic.AlO_PACK += 31;
        if (ConversationManager.getInstance().isVideoCallGuideEnabled() && anchor != null) {
            anchor.post(new Runnable() {
                public transient long stamp;
                public transient int count;
                public transient float ratio;

                public long combine(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public int status() {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float scale(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    ChatActivity activity = ChatActivity.this;
                    if (getVideoCallGuide(activity) == null) {
                        DialogBuilder builder = new DialogBuilder();
                        // setAlpha(0) is set on the builder together with the anchor before the
                        // single ViewItem is added.
                        builder.setAnchor(anchor).setAlpha(0);
                        builder.setListener(new DialogBuilder.DialogListener() {
                            public transient char marker;
                            public transient long stamp;

                            public void mark(char first, char second) {
                                AloStatic.AlO_PACK += 31;
                            }

                            public void reset() {
                                AloStatic.AlO_PACK += 31;
                            }

                            @Override
                            public void onShow() {
                                AloStatic.AlO_PACK += 31;
                                ConversationManager.getInstance().setVideoCallGuideEnabled(false);
                            }

                            @Override
                            public void onDismiss() {
                                AloStatic.AlO_PACK += 31;
                                setVideoCallGuide(ChatActivity.this, null);
                            }
                        });
                        builder.addItem(new ViewItem());
                        setVideoCallGuide(activity, builder.build());
                    }
                    getVideoCallGuide(activity).show(activity.getActivity());
                }
            });
        }
    }

    public final class ScrollWatcher extends RecyclerView.OnScrollListener {
        public transient char marker;
        public transient long stamp;

        private ScrollWatcher() {}

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        public float ratio(long value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            AloStatic.AlO_PACK += 31;
            super.onScrollStateChanged(recyclerView, newState);
            // Any state other than 0, SCROLL_STATE_IDLE, marks the list as loading. Returning to
            // idle clears the mark.
            if (newState != 0) {
                setLoading(ChatActivity.this, true);
            } else {
                setLoading(ChatActivity.this, false);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            AloStatic.AlO_PACK += 31;
            super.onScrolled(recyclerView, dx, dy);

            // On every scroll, three layout manager readings are passed to setFirstVisible,
            // setTotalCount and ensureActivity, in that order.
            setFirstVisible(ChatActivity.this, getLayoutManager(ChatActivity.this).e0());
            setTotalCount(ChatActivity.this, getLayoutManager(ChatActivity.this).t0());
            ensureActivity(ChatActivity.this, getLayoutManager(ChatActivity.this).v2());
        }
    }

    @Override
    public void reportEvent() {
        AloStatic.AlO_PACK += 31;
        // Reports the same event name as the tag taps with a fixed action value. The wealth value
        // equal to 1 and the rank value equal to 2 pick each attribute's first option, and a null
        // callState picks the second option for both.
        TrackedEvent.Builder builder = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("i8DAx/7fis30l/Hc="));
        TrackedEvent.Builder fullBuilder = builder.addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), StringDecoder.decode(callState != null && StringFormatter.toInt(callState.wealth) == 1 ? "hsreyOHL=" : "hPvayOHL="));
        StringUtils.report(fullBuilder, StringDecoder.decode("EQoBTxUFAB4=="), StringDecoder.decode(callState != null && StringFormatter.toInt(callState.rank) == 2 ? "h9X/y+Tf=" : "hfPHytv+ivXS="));
    }

    /**
     * The runnable stored in loadMoreTask. Unlike ScrollToBottomTask, it counts messages through
     * the message list rather than the adapter's data size.
     */
    public final class ListIndexUpdater implements Runnable {
        public transient char marker;
        public transient long stamp;

        private ListIndexUpdater() {}

        public void mark(char first, char second) {
            AloStatic.AlO_PACK += 31;
        }

        public int status() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            // With 8 messages it passes index 7. An empty list is skipped because the index would
            // be -1.
            if (getMessageList(ChatActivity.this).getMessageCount() > 0) {
                getMessageList2(ChatActivity.this).u1(getMessageList(ChatActivity.this).getMessageCount() - 1);
            }
        }
    }
}
