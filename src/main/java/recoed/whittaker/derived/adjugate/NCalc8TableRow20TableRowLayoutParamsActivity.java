/*
 * Runs a one-to-one chat screen with a single peer, on top of the IM SDK; the peer is the int
 * peerId carried by the launch intent. onCreate reads the extras, registers the activity with
 * ImMessageManager and EventDispatcher2, asks ProfileManager for the peer's profile and binds the
 * views. History pages arrive in onSuccess and are merged by handleMessages, while live batches go
 * from onMessagesReceived through a background task to processCustomMessages on the main thread.
 * Outgoing messages go through sendMessage, sendTextMessage or sendFileMessage, which share
 * sendCallback to update quotas, flags and rows when the SDK answers. Custom messages are told
 * apart by an integer code in their description JSON, and each message's local custom int records
 * what the screen has done with it.
 */
package recoed.whittaker.derived.adjugate;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;
import unnamed.UserProfile;
import unnamed.LevelBadgeSpan;
import recoed.whittaker.derived.MainApplication;
import android.text.SpannableStringBuilder;
import android.view.Gravity;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.AppointmentAdaptorLayout;
import recoed.whittaker.derived.reduction.LiveFeedBroadcastEntranceManagerManager;
import recoed.whittaker.derived.reduction.TaskSystemViewControllerView;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;

import unnamed.TextCheckApi;
import unnamed.AppDialog;
import unnamed.AsyncBuglyLogger;
import unnamed.AdListFragment;
import unnamed.TimeFormatter;
import unnamed.SwipeCardDialog;
import unnamed.ListPopupBuilder;
import unnamed.RequestParams;
import unnamed.LoadingDialogHelper;
import unnamed.BaseRecyclerAdapter;
import unnamed.EventParams2;
import unnamed.TagListAdapter;
import unnamed.ResourceDao;
import unnamed.UserProfile2;
import unnamed.Listener3;
import unnamed.ChatMessageAdapter;
import unnamed.ImageLoader2;
import unnamed.ImageCallback;
import unnamed.PlayerControls;
import unnamed.ProfileManager;
import unnamed.ResponseCallback;
import unnamed.LocalCache;
import unnamed.ToolbarHelper;
import unnamed.EventDispatcher2;
import unnamed.StringDecoder;
import unnamed.ProfileData;
import unnamed.ImMessageManager;
import unnamed.DownloadDatabase;
import unnamed.PickerDialog;
import unnamed.HttpClient;
import unnamed.ParamBuilder;
import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;
import unnamed.JsonFieldReader;
import unnamed.ResponseHolder;
import unnamed.TrackedEvent;
import unnamed.PromptDialogFragment;
import unnamed.AlertDialogBuilder;
import unnamed.ImageOptions;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.io.File;
import java.nio.charset.Charset;
import org.json.JSONException;
import unnamed.SwitchRunnable2;
import unnamed.CatalogNode;
import unnamed.EventDispatcher;
import unnamed.JsonUtils;
import unnamed.LinkRequestInfo;
import unnamed.MainThreadPoster;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import java.util.HashMap;
import java.util.Objects;
import unnamed.SvgaGiftPlayer;
import unnamed.RemoteConfig2;
import unnamed.ToastUtil2;
import unnamed.ApiClient2;
import unnamed.Observer2;
import unnamed.ChatDataLoader;
import unnamed.EventTracker;
import unnamed.GiftEffectParams;
import unnamed.GiftSvgaLoader;
import unnamed.GiftPlayQueue;
import unnamed.Navigator2;
import unnamed.DensityUtils2;
import unnamed.StringFormatter;
import unnamed.ItemChangeListener;
import unnamed.RequestInfo;
import unnamed.StringUtils;
import unnamed.BackgroundExecutor2;
import unnamed.EventLogger;
import unnamed.RoomManager;
import kotlin.Pair;
import unnamed.DispatchTask4;
import unnamed.BaseDialog;
import unnamed.ConfirmDialog2;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import com.aloparty.app.R;
import java.util.Collections;
import java.util.Comparator;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;
import unnamed.StatusBarUtils;
import unnamed.AppConfig;
import unnamed.ClickGuard;
import unnamed.EventReporter;
import unnamed.FormatHelper;
import unnamed.MenuViewFragment;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import unnamed.DialogManager;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import recoed.revocation.about.reencode.DialogBuilder;
import unnamed.ConversationManager;
import unnamed.ViewItem;
import unnamed.RoomMessage;
import unnamed.RewardPopup;

/**
 * The activity implements the refresh, input bar, history, profile, IM message, event, click and
 * adapter listener interfaces itself, so every registration in onCreate and initViews10 passes
 * this. The history query started by getHistoryMessages(…, this) therefore reports back to this
 * class's own onSuccess and onError, and a change to either of those changes how every history
 * page is handled.
 */
public class NCalc8TableRow20TableRowLayoutParamsActivity extends ModuleAppGuideLocalizedStringsActivity implements SwipeRefreshLayout.OnRefreshListener, AppointmentAdaptorLayout.InputBarListener, V2TIMValueCallback, ProfileManager.ResultCallback, ImMessageManager.MessageListener, Listener3, View.OnClickListener, EventDispatcher2.Listener, ChatMessageAdapter.MessageActionListener, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * The message list's panel callback: the first and second panel buttons of a message row.
     */
    public interface PanelHandler extends ChatMessageAdapter.ChatPanelCallback {
        void onFirstClick();

        void onSecondClick();
    }

    /**
     * Scrolls the list to its last row. One instance, created in initHandlers and kept in
     * loadMoreTask, is posted to the main handler with a 300 ms delay by reloadData and
     * checkLoadMore, so every delayed scroll goes through this run method.
     */
    public final class ListIndexUpdater implements Runnable {
        public transient char tag;
        public transient long stamp;

        private ListIndexUpdater() {
        }

        public void touch(char first, char second) {
            AloStatic.AlO_PACK += 31;
        }

        public int count() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override // java.lang.Runnable
        public void run() {
            AloStatic.AlO_PACK += 31;
            // The size check keeps an empty list from being told to scroll to position -1; with 12
            // rows it scrolls to row 11.
            if (NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getDataSize() > 0) {
                NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList2(NCalc8TableRow20TableRowLayoutParamsActivity.this).scrollToPosition(NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getDataSize() - 1);
            }
        }
    }

    /**
     * These public constants hold decoded intent extra keys. onCreate reads EXTRA_FLAG_SHOW,
     * EXTRA_CHAT_TYPE and EXTRA_AUTO_CLICK, and the three launch methods write the same keys, so a
     * key changed here changes both the sender and the reader together.
     */
    public static final String lookupKey = StringDecoder.decode("Mx0EWAAYCjMJEwA4TRUZBgobFA===");
    public static final String EXTRA_CHAT_TYPE = StringDecoder.decode("DB8dQRIFGxU+Bx0d=");
    public static final String EXTRA_FLAG_SHOW = StringDecoder.decode("BhcZXAAzBgM+FAYWQz4cGQgKMkME=");
    public static final String EXTRA_AUTO_CLICK = StringDecoder.decode("BhcZXAAzHBUPFiseRwcE=");
    /** The chat target's uid; the same extra as EXTRA_CHAT_TYPE. */
    public static final String EXTRA_UID = EXTRA_CHAT_TYPE;
    public static final String EXTRA_SOURCE = "extra_chat_source";
    public static final String lookupKey2 = StringDecoder.decode("BhcZXAAzDAURGxA==");
    /** The chat's mode (ChatConversationFragment's ARG_CHAT_MODE); the same extra as lookupKey2. */
    public static final String EXTRA_CHAT_ID = lookupKey2;
    /**
     * Copied from peerId in initIntentExtras; reportVisit sends it as the visited user, so it must
     * be set before any visit report.
     */
    public int targetId;
    /**
     * Cleared once the user info message sent from onStop3 has gone through.
     */
    public boolean firstRun;
    /**
     * Points to the same object as callState once bindUserInfo has run. updateProfileViews,
     * updateChatMode, refreshInputBar and the send callback read it, so it stays null until the
     * first successful profile result.
     */
    public UserProfile2 profile;
    public int historyOffset;
    /**
     * Main-looper handler created in initHandlers; reloadData and checkLoadMore post loadMoreTask
     * on it, so it must exist before initViews10 calls reloadData.
     */
    public Handler handler;
    /**
     * Set only by reportVisit's success callback; while it stays false, each reportVisit call
     * sends the request again.
     */
    public boolean requestDone;
    public ListIndexUpdater scrollTask;
    public ActionMenuView actionMenuView;
    /**
     * The message most recently handed to the SDK with sendCallback. onError uses its msg ID to
     * record why a send failed and redraws its row, so each send that relies on that reporting
     * stores its message here first.
     */
    public V2TIMMessage sendingMessage;
    public TagListAdapter tagListAdapter;
    public ChatDataLoader dataLoader;
    public LinearLayout roomPanel;
    public SvgaGiftPlayer presenter;
    public DialogConfig dialogConfig;
    public RelativeLayout bannerContainer;
    public ImageView headerImage;
    public TextView hintText;
    public ImageView roomBadge;
    public AlertDialogBuilder alertBuilder;
    public TextView titleText;
    public AppDialog appDialog;
    public TextView subtitleText;
    public ListPopupBuilder.Builder popupBuilder;
    public String pendingText;
    public ListPopupBuilder.Builder menuPopupBuilder;
    public long lastSyncTime;
    public AlertDialogBuilder confirmDialogBuilder;
    public TextView statusText;
    public int itemOffset;
    public AdListFragment adListFragment;
    public boolean inBackground;
    public PlayerControls playerController;
    public boolean loadingMore;
    public DialogConfig tipDialogConfig;
    public boolean hasMore;
    public CheckBox videoCallBox;
    public CheckBox voiceCallBox;
    public PickerDialog pickerDialog;
    public boolean refreshing;
    public PromptDialogFragment promptDialog;
    public TextView emptyText;
    public AlertDialogBuilder reportDialogBuilder;
    public SwipeCardDialog swipeCardDialog;
    public BWConnectApplicationView connectView;
    public transient char tag;
    public transient long stamp;
    public WalletIdentityCellDelegateLayout walletLayout;
    public RecyclerView messageRecycler;
    public AppointmentAdaptorLayout inputBar;
    public TaskSystemViewControllerView taskView;
    public ChatMessageAdapter messageAdapter;
    public LiveFeedBroadcastEntranceManagerManager liveEntrance;
    public int x;
    public RecyclerView recommendList;
    public int y;
    public boolean autoScroll;
    /**
     * The newest self-sent type 1001 message under 12 hours old that handleMessages found
     * unhandled; the first-reply check in the send callback and the greeting check in onStop3 read
     * its local custom int.
     */
    public V2TIMMessage lastMessage;
    public boolean isLoading = false;
    /**
     * Reset to 0 after each successful send; when it was positive, the conversation is un-hidden
     * in DownloadDatabase first.
     */
    public int unreadCount;
    public int pageIndex;
    /**
     * 1 for a single chat and 2 when the profile has multiChat; updateChatMode recomputes it after
     * each profile result.
     */
    public int chatMode;
    /**
     * One callback object shared by every send that wants failure reporting; it is final and built
     * in the constructor, so it already exists when the first send happens.
     */
    public final V2TIMSendCallback<V2TIMMessage> sendCallback;

    public NCalc8TableRow20TableRowLayoutParamsActivity() {
        new ArrayList<>();
        unreadCount = 0;
        pageIndex = 0;
        chatMode = 1;
        // Success work lives in handleSent; onSuccess only forwards to it, and onProgress does
        // nothing beyond the counter.
        sendCallback = new V2TIMSendCallback<V2TIMMessage>() {
            public transient int count;
            public transient float weight;

            public void touch(int value) {
                AloStatic.AlO_PACK += 31;
            }

            public long measure(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            // Runs after each successful send: quota bookkeeping, first-reply detection, status
            // tip cleanup, input bar and menu refreshes, the reward rescan over all rows, the
            // unread reset, and finally a redraw of the sent row.
            public void handleSent(V2TIMMessage v2TIMMessage) {
                AloStatic.AlO_PACK += 31;
                // Applies only when the profile's rating has a negative mark and reviews equal to
                // 1. A free message is used first, so attemptCount 2 drops to 1; with none left,
                // remainingAmount is capped at the free quota, so 8 with a quota of 5 becomes 5
                // while 3 stays 3.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getProfile(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null && NCalc8TableRow20TableRowLayoutParamsActivity.getProfile(NCalc8TableRow20TableRowLayoutParamsActivity.this).rating != null && NCalc8TableRow20TableRowLayoutParamsActivity.getProfile(NCalc8TableRow20TableRowLayoutParamsActivity.this).rating.ratingMark < 0 && NCalc8TableRow20TableRowLayoutParamsActivity.getProfile(NCalc8TableRow20TableRowLayoutParamsActivity.this).rating.reviews == 1) {
                    if (NCalc8TableRow20TableRowLayoutParamsActivity.getFreeMessages(NCalc8TableRow20TableRowLayoutParamsActivity.this) > 0) {
                        NCalc8TableRow20TableRowLayoutParamsActivity.decreaseFreeMessages(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                    } else if (NCalc8TableRow20TableRowLayoutParamsActivity.getRemainingCount(NCalc8TableRow20TableRowLayoutParamsActivity.this) > Profile24XYPHProfileServiceRouter.getInstance().getFreeQuota()) {
                        NCalc8TableRow20TableRowLayoutParamsActivity.setRemainingCount(NCalc8TableRow20TableRowLayoutParamsActivity.this, Profile24XYPHProfileServiceRouter.getInstance().getFreeQuota());
                    }
                }
                // A first reply counts only when lastMessage is still at local int 0 and the sent
                // message has a text (1), image (3) or sound (4) element. Role 1 only raises
                // hasReplyFlag; any other role marks lastMessage handled and sends the tracking
                // event with the user's and the peer's ids.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getLastMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null && NCalc8TableRow20TableRowLayoutParamsActivity.getLastMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this).getLocalCustomInt() == 0 && (v2TIMMessage.getElemType() == 1 || v2TIMMessage.getElemType() == 4 || v2TIMMessage.getElemType() == 3)) {
                    if (Profile24XYPHProfileServiceRouter.getInstance().getUserRole() == 1) {
                        NCalc8TableRow20TableRowLayoutParamsActivity.setReplyFlag(NCalc8TableRow20TableRowLayoutParamsActivity.this, true);
                    } else {
                        NCalc8TableRow20TableRowLayoutParamsActivity.onFirstReply(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIZHxkFPxEKXQAXFTwdCF4NFQ===")).addParam(StringDecoder.decode("FgYJ="), "" + Profile24XYPHProfileServiceRouter.getInstance().getUserId()).addParam(StringDecoder.decode("FgYJcQ4OBRUCBg==="), "" + NCalc8TableRow20TableRowLayoutParamsActivity.getPeerId(NCalc8TableRow20TableRowLayoutParamsActivity.this)).build().send();
                    }
                }
                // Looks at the row just above the sent message: a message at index 5 reads row 4,
                // while one at index 0, or one not found (index -2), skips the check. A row whose
                // local custom data equals the fixed decoded marker hides the status line through
                // updateTip with a null tip.
                if (v2TIMMessage.getElemType() == 1 || v2TIMMessage.getElemType() == 4 || v2TIMMessage.getElemType() == 3) {
                    int lastIndexOf = NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getData().lastIndexOf(v2TIMMessage) - 1;
                    if (lastIndexOf >= 0 && NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getDataSize() > lastIndexOf) {
                        V2TIMMessage v2TIMMessage2 = (V2TIMMessage) NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getItem(lastIndexOf);
                        if (v2TIMMessage2.getLocalCustomData() != null && v2TIMMessage2.getLocalCustomData().equals(StringDecoder.decode("EBodSxMgBhsE="))) {
                            NCalc8TableRow20TableRowLayoutParamsActivity.updateTip(NCalc8TableRow20TableRowLayoutParamsActivity.this, null, 0);
                        }
                    }
                }
                // The input mode, the toolbar menu and the call views are refreshed after every
                // successful send, whatever its element type.
                NCalc8TableRow20TableRowLayoutParamsActivity.refreshInputBar(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                NCalc8TableRow20TableRowLayoutParamsActivity.refreshTopBar(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                NCalc8TableRow20TableRowLayoutParamsActivity.refreshCallState(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                // Rescans every loaded row for unclaimed rewards. A type 1004 message reads one
                // amount from its data; any other message sums the amounts of its custom elements.
                // A positive result marks the message handled (1) and redraws its row, while rows
                // already handled, without elements, or older than 12 hours are left alone.
                for (int i = 0; i < NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getDataSize(); i++) {
                    V2TIMMessage v2TIMMessage3 = (V2TIMMessage) NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getItem(i);
                    try {
                        int type = v2TIMMessage3.getCustomElem() != null && !TextUtils.isEmpty(v2TIMMessage3.getCustomElem().getDescription()) ? new JSONObject(v2TIMMessage3.getCustomElem().getDescription()).optInt(StringDecoder.decode("FxYdSw===")) : 0;
                        Message messageOf = NCalc8TableRow20TableRowLayoutParamsActivity.getMessageOf(NCalc8TableRow20TableRowLayoutParamsActivity.this, v2TIMMessage3);
                        long timestamp = messageOf.getTimestamp();
                        // a 10-digit timestamp is in seconds
                        if (("" + timestamp).length() == 10) {
                            // A 10-digit value becomes 13 digits after the multiplication; a
                            // 13-digit millisecond value passes through unchanged, so both forms
                            // compare against currentTimeMillis the same way.
                            timestamp *= 1000;
                        }
                        int optInt;
                        // only messages from the last 12 hours are checked
                        if (type == 1004 && v2TIMMessage3.getLocalCustomInt() == 0 && System.currentTimeMillis() - timestamp < 43200000) {
                            // 43200000 ms is 12 × 60 × 60 × 1000. The data bytes are decoded with
                            // a charset named by a decoded string, and the amount is read with
                            // optInt, so a missing field gives 0 and the row stays unmarked.
                            optInt = new JSONObject(new String(v2TIMMessage3.getCustomElem().getData(), StringDecoder.decode("FhsLA1k=="))).optInt(StringDecoder.decode("CQoaSw=="));
                        } else {
                            if (messageOf.getMessageBaseElements().size() <= 0 || v2TIMMessage3.getLocalCustomInt() != 0 || System.currentTimeMillis() - timestamp >= 43200000) {
                                continue;
                            }
                            List<MessageBaseElement> messageBaseElements = messageOf.getMessageBaseElements();
                            optInt = 0;
                            for (int i3 = 0; i3 < messageBaseElements.size(); i3++) {
                                MessageBaseElement messageBaseElement = (MessageBaseElement) messageOf.getMessageBaseElements().get(i3);
                                // Element type 2 is the custom element, which is what the cast
                                // relies on; each one's amount is added, so two elements holding 3
                                // and 4 give 7 and the row is marked.
                                if (messageBaseElement.getElementType() == 2) {
                                    optInt += new JSONObject(new String(((CustomElement) messageBaseElement).getData())).optInt(StringDecoder.decode("CQoaSw=="));
                                }
                            }
                        }
                        if (optInt > 0) {
                            v2TIMMessage3.setLocalCustomInt(1);
                            NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).notifyItemChanged(i);
                        }
                    } catch (Exception e) {
                        AsyncBuglyLogger.logThrowable(NCalc8TableRow20TableRowLayoutParamsActivity.class.getName(), e);
                    }
                }
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getUnreadCount(NCalc8TableRow20TableRowLayoutParamsActivity.this) > 0) {
                    // Un-hides the conversation in DownloadDatabase only when there were unread
                    // messages, before the counter is cleared below.
                    DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).setHiddenById(NCalc8TableRow20TableRowLayoutParamsActivity.getPeerId(NCalc8TableRow20TableRowLayoutParamsActivity.this), 0);
                }
                NCalc8TableRow20TableRowLayoutParamsActivity.this.unreadCount = 0;
                NCalc8TableRow20TableRowLayoutParamsActivity.refreshConversation(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                NCalc8TableRow20TableRowLayoutParamsActivity.onMessageSent(NCalc8TableRow20TableRowLayoutParamsActivity.this, v2TIMMessage);
                // indexOf gives -1 when the returned object is not in the list, and the guard then
                // skips the redraw.
                int indexOf = NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getData().indexOf(v2TIMMessage);
                if (indexOf >= 0 && NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getDataSize() > indexOf) {
                    NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).notifyItemChanged(indexOf);
                }
            }

            // Records why a send failed so its row can show it. Code 20006 and codes 120001 to
            // 130000 store a ProfileData whose nickname holds the failed message's ID, with tier
            // -1 and a reason string, through ResourceDao. Code 128888 opens the payment prompt
            // instead; it lies inside that range but is tested first, so it never reaches the
            // switch.
            @Override // com.tencent.imsdk.v2.V2TIMSendCallback
            public void onError(int i, String str) {
                int i2;
                AloStatic.AlO_PACK += 31;
                if (i == 20006 && NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null) {
                    ProfileData profileData = new ProfileData();
                    profileData.nickname = NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this).getMsgID();
                    profileData.guildName = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.fl);
                    profileData.tier = -1;
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).insertPartial(profileData);
                } else if (i == 128888) {
                    NCalc8TableRow20TableRowLayoutParamsActivity.handleSendLimit(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                } else if (i >= 120001 && i <= 130000 && NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null) {
                    // 120001, 120002 and 120003 each get their own reason string; any other code
                    // in the range falls back to the same string used for 20006.
                    switch (i) {
                        case 120001:
                            i2 = com.aloparty.app.R.string.abe;
                            break;
                        case 120002:
                            i2 = com.aloparty.app.R.string.ek;
                            break;
                        case 120003:
                            i2 = com.aloparty.app.R.string.fj;
                            break;
                        default:
                            i2 = com.aloparty.app.R.string.fl;
                            break;
                    }
                    ProfileData profileData2 = new ProfileData();
                    profileData2.nickname = NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this).getMsgID();
                    profileData2.tier = -1;
                    profileData2.guildName = Profile24XYPHProfileServiceRouter.getString(i2);
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).insertPartial(profileData2);
                }
                // The failed message's row is redrawn whatever the code, as long as sendingMessage
                // is set, so a stored reason can appear on it.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null) {
                    NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).notifyItemChanged(NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getData().indexOf(NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this)));
                }
            }

            @Override // com.tencent.imsdk.v2.V2TIMSendCallback
            public void onProgress(int i) {
                AloStatic.AlO_PACK += 31;
            }

            @Override // com.tencent.imsdk.v2.V2TIMSendCallback
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                AloStatic.AlO_PACK += 31;
                handleSent(v2TIMMessage);
            }
        };
    }

    /**
     * The static setters in this class each return the value they store, and together with the
     * getters they let the nested and anonymous callbacks reach the activity's fields.
     */
    public static long setLastSyncTime(NCalc8TableRow20TableRowLayoutParamsActivity activity, long time) {
        AloStatic.AlO_PACK += 31;
        activity.lastSyncTime = time;
        return time;
    }

    /**
     * A missing profile counts as a single chat, so chatMode becomes 1.
     */
    private void updateChatMode() {
        AloStatic.AlO_PACK += 31;
        UserProfile2 userProfile = profile;
        chatMode = userProfile != null && userProfile.multiChat ? 2 : 1;
    }

    /**
     * The id goes to TextCheckApi.checkText, and SendConfirmCallback receives the result together
     * with the refresh flag, so the follow-up work happens in that callback.
     */
    private void loadHistory(String conversationId, boolean refresh) {
        AloStatic.AlO_PACK += 31;
        TextCheckApi.checkText(conversationId, new SendConfirmCallback(this, refresh));
    }

    public static boolean setFirstRun(NCalc8TableRow20TableRowLayoutParamsActivity activity, boolean value) {
        AloStatic.AlO_PACK += 31;
        activity.firstRun = value;
        return value;
    }

    /**
     * Sends a type 110 custom message with an empty JSON object as data at most once per window:
     * the stored day and today are compared as integers, so a stored 100 and today 104 differ by 4
     * and send, while 103 does not. A missing stored day sends, and restricted accounts skip it.
     */
    private void sendPeriodicNotice() {
        AloStatic.AlO_PACK += 31;
        String lastDate = LocalCache.getInstance().getLastNoticeDate();
        String today = TimeFormatter.formatDay(System.currentTimeMillis());
        // sent again only after more than three days
        if ((TextUtils.isEmpty(lastDate) || Integer.parseInt(today) - Integer.parseInt(lastDate) > 3) && !Profile24XYPHProfileServiceRouter.isRestricted()) {
            // The day is saved before the send, so a send that fails still waits for the next
            // window.
            LocalCache.getInstance().setLastNoticeDate(today);
            try {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode("FxYdSw==="), 110);
                // The created message is kept in sendingMessage so the shared callback can report
                // a failure, and it is marked as sent by this user before sendMessage sends it and
                // appends it to the list.
                Message message = extractMessage(sendingMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), object.toString(), null));
                if (message != null) {
                    message.setIsMessageSender(true);
                }
                sendMessage(sendingMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports the visit at most once per successful request: only the success path sets
     * requestDone, so after a failure the next call tries again, and failures themselves do
     * nothing.
     */
    private void reportVisit() {
        AloStatic.AlO_PACK += 31;
        if (!requestDone) {
            HttpClient.execute(RequestParams.api.visit(targetId), new ResponseCallback() {
                public transient char tag;
                public transient long stamp;

                @Override // unnamed.ResponseCallback
                public void onFailure(int code, String message, int requestId, Object extra) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override // unnamed.ResponseCallback
                public void onSuccess(int code, Object result, int requestId, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    handleResponse(code, (ResponseHolder) result, requestId, extra);
                }

                public float ratio(char key) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float scale(long from, long to) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void handleResponse(int code, ResponseHolder<Integer> holder, int requestId, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    NCalc8TableRow20TableRowLayoutParamsActivity.setRequestDone(NCalc8TableRow20TableRowLayoutParamsActivity.this, true);
                }
            });
        }
    }

    public static Message getMessageOf(NCalc8TableRow20TableRowLayoutParamsActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        return activity.extractMessage(message);
    }

    /**
     * Fetches a card message from the server behind a loading dialog, which closes on both failure
     * and success. On success the retry view is hidden, the returned value is built into a
     * message, stored in sendingMessage and sent like any other message; an unsuccessful holder
     * only closes the dialog.
     */
    private void requestCardMessage() {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.show(this);
        HttpClient.execute(EventParams2.buildBaseParams(), new ResponseCallback() {
            public transient char tag;
            public transient long stamp;

            @Override // unnamed.ResponseCallback
            public void onFailure(int code, String message, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismiss();
            }

            @Override // unnamed.ResponseCallback
            public void onSuccess(int code, Object result, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (ResponseHolder) result, requestId, extra);
            }

            public int touch(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int count() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResponse(int code, ResponseHolder<RoomMessage> holder, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismiss();
                if (holder.isSuccess()) {
                    NCalc8TableRow20TableRowLayoutParamsActivity.getRetryView(NCalc8TableRow20TableRowLayoutParamsActivity.this).setVisibility(View.GONE);
                    NCalc8TableRow20TableRowLayoutParamsActivity.setSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this, ImMessageManager.getInstance().createMessage(holder.value));
                    NCalc8TableRow20TableRowLayoutParamsActivity.sendPreparedMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this, NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this));
                }
            }
        });
    }

    /**
     * Applies the loaded profile to the screen. It needs profile to be non-null because the rating
     * is read first; bindUserInfo assigns it just before calling. The call boxes, hint, banner and
     * toolbar are set, then the adapter gets the profile and the options menu is rebuilt.
     */
    private void updateProfileViews() {
        AloStatic.AlO_PACK += 31;
        UserProfile2.Rating rating = profile.rating;
        if (rating != null) {
            inputBar.setMode(rating.reviews);
        }
        videoCallBox.setEnabled(profile.canVideoCall());
        videoCallBox.setSelected(profile.getCallStatus() == 2);
        // The video call guide appears only for user role 0 when the profile's guide flag is 1 and
        // the video box is enabled.
        if (videoCallBox.isEnabled() && Profile24XYPHProfileServiceRouter.getInstance().getUserRole() == 0 && profile.getGuideFlag() == 1) {
            showVideoCallGuide(findViewById(com.aloparty.app.R.id.gi));
        }
        voiceCallBox.setSelected(profile.isVoiceCallOn());
        View view = hintText;
        if (view != null) {
            int visibility;
            // Visibility 0 is VISIBLE and 8 is GONE: the hint shows only when the call status is 0
            // or 3 and the peer's room, if any, is not owned by the current user.
            if (profile.getCallStatus() == 0 || profile.getCallStatus() == 3) {
                UserProfile2.Room room = profile.room;
                if (room == null || room.ownerId != Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
            } else {
                visibility = 8;
            }
            view.setVisibility(visibility);
        }
        if (profile.getBannerType() != 0) {
            // The banner's children are removed before a new guide view is added, so repeated
            // profile results do not stack banners; clicks on the banner reach onClick.
            bannerContainer.setVisibility(View.VISIBLE);
            bannerContainer.removeAllViews();
            bannerContainer.addView(createGuideView());
            bannerContainer.setOnClickListener(this);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        UserProfile2 userProfile = profile;
        UserProfile2.Room room;
        // When the current user owns the peer's room, the room layout replaces the
        // recommendations: badge and panel shown, cover downloaded and scaled, a card message
        // requested, and a room toolbar with the owner's level, or 0 without an owner.
        if (userProfile != null && (room = userProfile.room) != null && room.ownerId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            roomBadge.setVisibility(View.VISIBLE);
            findViewById(com.aloparty.app.R.id.ajx).setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().download2(profile.room.coverUrl, ImageOptions.DEFAULT, new ImageCallback<Bitmap>() {
                public transient long stamp;
                public transient int size;
                public transient float weight;

                public float ratio(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float scale(int width, int height) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public float factor() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                // Scales the cover by the larger of the two widths over the smaller, so the factor
                // is at least 1: a 600 px bitmap in a 300 px view gives 2.0, and a 200 px bitmap
                // in a 400 px view also gives 2.0. super.onReady runs first, then the matrix and
                // the bitmap are set on the cover image.
                public void onBitmap(Bitmap bitmap) {
                    AloStatic.AlO_PACK += 31;
                    super.onReady(bitmap);
                    Matrix matrix = new Matrix();
                    int width = bitmap.getWidth();
                    float numerator;
                    int measuredWidth;
                    if (width > NCalc8TableRow20TableRowLayoutParamsActivity.getCoverImage(NCalc8TableRow20TableRowLayoutParamsActivity.this).getMeasuredWidth()) {
                        numerator = bitmap.getWidth();
                        measuredWidth = NCalc8TableRow20TableRowLayoutParamsActivity.getCoverImage(NCalc8TableRow20TableRowLayoutParamsActivity.this).getMeasuredWidth();
                    } else {
                        numerator = NCalc8TableRow20TableRowLayoutParamsActivity.getCoverImage(NCalc8TableRow20TableRowLayoutParamsActivity.this).getMeasuredWidth();
                        measuredWidth = bitmap.getWidth();
                    }
                    float scaleFactor = numerator / measuredWidth;
                    matrix.setScale(scaleFactor, scaleFactor);
                    NCalc8TableRow20TableRowLayoutParamsActivity.getCoverImage(NCalc8TableRow20TableRowLayoutParamsActivity.this).setImageMatrix(matrix);
                    NCalc8TableRow20TableRowLayoutParamsActivity.getCoverImage(NCalc8TableRow20TableRowLayoutParamsActivity.this).setImageBitmap(bitmap);
                }

                // The loader calls onReady, which hands the bitmap to onBitmap where the scaling
                // happens.
                @Override
                public void onReady(Bitmap result) {
                    AloStatic.AlO_PACK += 31;
                    onBitmap(result);
                }
            });
            recommendList.setVisibility(View.GONE);
            roomPanel.setVisibility(View.VISIBLE);
            requestCardMessage();
            Toolbar toolbar = getToolbar();
            UserProfile2 current = profile;
            ToolbarHelper.showCustomItem(toolbar, current, this, current.room.getName(), profile.room.getOwner() != null ? profile.room.getOwner().getLevelValue() : 0, 0, this.backClickListener, this);
        } else if (profile != null) {
            Toolbar toolbar = getToolbar();
            UserProfile2 current = profile;
            String nickname = current.nickname;
            UserProfile2.Badge badge;
            int level;
            // system accounts show no badge level
            if (current.getUid() != 10000 && profile.getUid() != 10001 && (badge = profile.badge) != null) {
                level = badge.level;
            } else {
                level = -1;
            }
            // A missing badge passes style 0 to the toolbar.
            UserProfile2.Badge currentBadge = profile.badge;
            ToolbarHelper.showCustomItem(toolbar, current, this, nickname, level, currentBadge != null ? currentBadge.style : 0, this.backClickListener, this);
        }
        // The adapter gets the profile after the views are set, and invalidateOptionsMenu re-runs
        // onCreateOptionsMenu, which reads callState.
        messageAdapter.setProfile(profile);
        invalidateOptionsMenu();
    }

    /**
     * The chat target read from EXTRA_CHAT_TYPE in onCreate; it becomes a decimal string wherever
     * the IM SDK needs a user id, and the values 10000 and 10001 get special handling in the menu,
     * toolbar and message filters.
     */
    public int peerId;
    /**
     * Read by updateToolbar, by the type 210 handling in processCustomMessages and by the unlock
     * dialog's remaining-count line.
     */
    public UserProfile2 peerProfile;
    /**
     * Set from EXTRA_FLAG_SHOW; onStop3 clears it the first time it runs its full path and
     * requests a card message.
     */
    public boolean fromNotification;
    public ListIndexUpdater loadMoreTask;
    public AdListFragment bannerController;
    public recoed.revocation.about.reencode.DialogConfig reencodeHelper;
    public ListPopupBuilder.Callback eventCallback;
    public String lastMessageText;
    public ConfirmDialog2 menuDialog;
    public SwipeCardDialog cardDialog;
    public TextView cacheText;
    public AlertDialogBuilder confirmDialog;
    public TagListAdapter tagAdapter;
    public transient long lastUpdateTime;
    public RecyclerView messageList;
    public AppointmentAdaptorLayout appointmentLayout;
    public LiveFeedBroadcastEntranceManagerManager layoutManager;
    /**
     * visibleCount and totalCount are filled by checkLoadMore from the layout manager on each
     * call.
     */
    public int visibleCount;
    public int totalCount;
    /**
     * Free message counter: the send callback decreases it under the rating rule, and onStop3
     * compares it with getMaxAttempts before showing the payment prompt.
     */
    public int attemptCount;
    /**
     * Capped at the free quota by the send callback once no free messages remain.
     */
    public int remainingAmount;

    public static int setAttemptCount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int value) {
        AloStatic.AlO_PACK += 31;
        activity.attemptCount = value;
        return value;
    }

    public static void invokeRefreshPage(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.refreshPage();
    }

    /**
     * Appends the message and redraws the row just before it: with 4 rows already loaded the new
     * one lands at index 4 and row 3 is redrawn, while on an empty list the index -1 is clamped to
     * 0.
     */
    private void removeMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        messageAdapter.addData(message);
        int index = messageAdapter.getData().indexOf(message) - 1;
        if (index < 0) {
            index = 0;
        }
        messageAdapter.notifyItemChanged(index);
    }

    /** Rebinds the message list in place. */
    private void refreshPage() {
        AloStatic.AlO_PACK += 31;
        requestRefresh(false);
    }

    /**
     * Drops the message whose IM message id is the given id (event -635 carries it as an Integer)
     * and rebinds the list. An id that no loaded message has changes nothing.
     */
    private void removeMessage(int messageId) {
        AloStatic.AlO_PACK += 31;
        List<V2TIMMessage> data = (List<V2TIMMessage>) (List) messageAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(messageId).equals(data.get(i).getMsgID())) {
                data.remove(i);
                messageAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /** The b34 action: shows the video call guide on the video call box. */
    private void initVideoGuide() {
        AloStatic.AlO_PACK += 31;
        showVideoCallGuide(videoCallBox);
    }

    /**
     * Post-decrement: the count before the drop is returned, so a field of 3 returns 3 and becomes
     * 2.
     */
    public static int decrementAttemptCount(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.attemptCount--;
    }

    public static recoed.revocation.about.reencode.DialogConfig getReencodeHelper(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.reencodeHelper;
    }

    /**
     * Inserts at the given index but redraws the last row, not the inserted one.
     */
    private void addMessageAt(int index, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        messageAdapter.insertItem(index, message);
        messageAdapter.notifyItemChanged(messageAdapter.getDataSize() - 1);
    }

    public static int getRemainingAmount(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.remainingAmount;
    }

    public static recoed.revocation.about.reencode.DialogConfig setReencodeHelper(NCalc8TableRow20TableRowLayoutParamsActivity activity,
            recoed.revocation.about.reencode.DialogConfig helper) {
        AloStatic.AlO_PACK += 31;
        activity.reencodeHelper = helper;
        return helper;
    }

    /**
     * When the peer's badge stars equal the current user's id, the toolbar shows a count item with
     * the badge duration and icon value, or 0 without an icon. Otherwise it shows a custom item
     * with the bio, a level of privilege.originY (or -1 when the level value is 10000 or privilege
     * is missing) and privilege.spanX as style, or 0. Without peerProfile nothing changes.
     */
    public void updateToolbar() {
        AloStatic.AlO_PACK += 31;
        UserProfile2.Badge badge = peerProfile != null ? peerProfile.badge : null;
        if (badge != null && badge.stars == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            ToolbarHelper.showCountItem(getToolbar(), this, peerProfile, peerProfile.badge.getDuration(),
                    peerProfile.badge.getIcon() != null ? peerProfile.badge.getIcon().getValue() : 0, this.backClickListener);
        } else if (peerProfile != null) {
            ToolbarHelper.showCustomItem(getToolbar(), peerProfile, this, peerProfile.bio, peerProfile.getLevelValue() != 10000 && peerProfile.privilege != null ? peerProfile.privilege
                    .originY : -1, peerProfile.privilege != null ? peerProfile.privilege.spanX : 0, this.backClickListener, this);
        }
    }

    public static void invokeHandleInsertedMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity, int index, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.addMessageAt(index, message);
    }

    public static boolean setFromNotification(NCalc8TableRow20TableRowLayoutParamsActivity activity, boolean value) {
        AloStatic.AlO_PACK += 31;
        activity.fromNotification = value;
        return value;
    }

    /**
     * Handles a live batch on the main thread, walking it from last to first. Each custom code may
     * append a locally built message, change level or profile state, or start a request; messages
     * that stay in are appended one by one, followed by the tip and hint checks. Reward amounts go
     * into totalCoins and are handed to the input bar even when 0, and the list is redrawn once at
     * the end if anything was appended.
     */
    private void processCustomMessages(List<V2TIMMessage> imbeList) {
        AloStatic.AlO_PACK += 31;
        int totalCoins = 0;
        boolean needRefresh = false;
        for (int index = imbeList.size() - 1; index >= 0; index--) {
            // Every message is shown unless it is a type 205 state update.
            boolean unifiedFormat = true;
            V2TIMMessage imabe = imbeList.get(index);
            // Messages are compared with the peer as a decimal string. When peerId is 10000,
            // messages from any sender are accepted; otherwise messages from someone else are
            // skipped.
            if (!imabe.getSender().equals("" + peerId) && peerId != 10000) {
                continue;
            }
            Message imbe = buildMessageBean(imabe);

            // Multi-element messages still at local int 0 add the amount of every custom element;
            // a JSON error on one element is logged and the other elements still count.
            if (imbe.getMessageBaseElements().size() > 1 && imabe.getLocalCustomInt() == 0) {
                for (int i = 0; i < imbe.getMessageBaseElements().size(); i++) {
                    MessageBaseElement ibe = imbe.getMessageBaseElements().get(i);
                    if (ibe instanceof CustomElement) {
                        try {
                            totalCoins += new JSONObject(new String(((CustomElement) ibe).getData())).getInt(StringDecoder.decode("CQoaSw0=="));
                        } catch (JSONException e1) {
                            AsyncBuglyLogger.logThrowable(NCalc8TableRow20TableRowLayoutParamsActivity.class.getName(), e1);
                        }
                    }
                }
            }


            // A description that is not valid JSON throws into the catch at the end of this block,
            // so the message is still appended as a plain one.
            if (imabe.getCustomElem() != null) {
                try {
                    JSONObject jo = new JSONObject(imabe.getCustomElem().getDescription());
                    int customCode = jo.optInt(StringDecoder.decode("FxYdSw==="));
                    // Code 1400: a nonzero user id in the data produces a local message coded 1402
                    // when the data's field read with the same key as the code is 1, and 1401
                    // otherwise, with that user as sender. A named message id marks that loaded
                    // row handled, stopping at the first match.
                    if (customCode == 1400) {
                        JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                        int newMsgId = customObject.optInt(StringDecoder.decode("FxYdSw==="));
                        int likeFromUserId = customObject.optInt(StringDecoder.decode("FgYJ="));
                        if (likeFromUserId != 0) {
                            JSONObject descObject = new JSONObject();
                            descObject.put(StringDecoder.decode("FxYdSw==="), newMsgId == 1 ? 1402 : 1401);
                            V2TIMMessage imbe2 = V2TIMManager.getMessageManager().createCustomMessage(customObject.toString().getBytes(), descObject.toString(), null);
                            buildMessageBean(imbe2).setSenderUserID("" + likeFromUserId);
                            postMessage(imbe2);
                        }
                        String likeRecoedId = customObject.optString(StringDecoder.decode("DhwKZwU=="));
                        if (!TextUtils.isEmpty(likeRecoedId)) {
                            for (int i = 0; i < messageAdapter.getDataSize(); i++) {
                                Object item = messageAdapter.getItem(i);
                                V2TIMMessage imbe3 = (V2TIMMessage) item;
                                if (likeRecoedId.equals(imbe3.getMsgID())) {
                                    imbe3.setLocalCustomInt(1);
                                    messageAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    } else if (customCode == 1200) {
                        // Codes 1200 and the 1100 branch below both copy a string from the data
                        // into a new local type 204 message; 1100 does so only when its id field
                        // is nonzero. Neither is sent to the peer.
                        JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                        String botMessage = customObject.optString(StringDecoder.decode("DhwK="));
                        JSONObject descObject = new JSONObject();
                        descObject.put(StringDecoder.decode("FxYdSw==="), 204);
                        JSONObject obj = new JSONObject();
                        obj.put(StringDecoder.decode("FwoVWg==="), botMessage);
                        V2TIMMessage replyMessage = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(), descObject.toString(), null);
                        postMessage(replyMessage);
                    } else if (customCode == 1100) {

                        JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                        int dType = customObject.optInt(StringDecoder.decode("FgYJ="));
                        String botMessage = customObject.optString(StringDecoder.decode("DhwK="));
                        if (dType != 0) {
                            JSONObject descObject = new JSONObject();
                            descObject.put(StringDecoder.decode("FxYdSw==="), 204);
                            JSONObject obj = new JSONObject();
                            obj.put(StringDecoder.decode("FwoVWg==="), botMessage);
                            V2TIMMessage replyMessage = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(), descObject.toString(), null);
                            postMessage(replyMessage);
                        }

                    } else if (customCode == 1300) {
                        // Codes 1300 and the 1301 branch below append an empty local message of
                        // the same code, with the current user as sender, when the data's field is
                        // nonzero.
                        JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                        int cancelType = customObject.optInt(StringDecoder.decode("FwAYRwU=="));
                        if (cancelType != 0) {
                            JSONObject descObject = new JSONObject();
                            descObject.put(StringDecoder.decode("FxYdSw==="), 1300);
                            V2TIMMessage replyMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), descObject.toString(), null);
                            buildMessageBean(replyMessage).setSenderUserID("" + Profile24XYPHProfileServiceRouter.getInstance().getUserId());
                            postMessage(replyMessage);
                        }

                    } else if (customCode == 1301) {
                        JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                        int receiveType = customObject.optInt(StringDecoder.decode("FwAYRwU=="));
                        if (receiveType != 0) {
                            JSONObject descObject = new JSONObject();
                            descObject.put(StringDecoder.decode("FxYdSw==="), 1301);
                            V2TIMMessage replyMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), descObject.toString(), null);
                            buildMessageBean(replyMessage).setSenderUserID("" + Profile24XYPHProfileServiceRouter.getInstance().getUserId());
                            postMessage(replyMessage);
                        }

                    } else {
                        // For peerId 10000, a message with a code the manager supports is
                        // skipped, just like the sender check above.
                        if (peerId == 10000 && ImMessageManager.getInstance().isSupportedCode(customCode)) {
                            continue;
                        }
                        // The remaining codes act without building a reply: 220 reloads the
                        // relation values, 602 and 607 force a profile reload when their fields
                        // match, and 1004 adds its amount when under 12 hours old and otherwise
                        // marks the message 2.
                        if (customCode == 220) {
                            loadGroupInfo();
                        } else if (customCode == 602) {
                            JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            if (customObject.has(StringDecoder.decode("EQoZ=")) && customObject.optInt(StringDecoder.decode("EQoZ=")) == 2) {
                                ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                            }
                        } else if (customCode == 607) {
                            JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            int creatorUserId = customObject.optInt(StringDecoder.decode("BR0CQz4ZBhQ=="));
                            int otherUserId = customObject.optInt(StringDecoder.decode("FwAyWwgI="));
                            if (creatorUserId == Profile24XYPHProfileServiceRouter.getInstance().getUserId() || otherUserId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                                ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                            }
                        } else if (customCode == 1004 && imabe.getLocalCustomInt() == 0) {
                            long timestamp = imbe.getTimestamp();
                            if (("" + timestamp).length() == 10) {
                                timestamp = timestamp * 1000;
                            }
                            if (System.currentTimeMillis() - timestamp < 43200000) {
                                JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                                int coins = customObject.getInt(StringDecoder.decode("CQoaSw0=="));
                                totalCoins += coins;
                            } else {
                                imabe.setLocalCustomInt(2);
                            }
                        } else if (customCode == 606) {
                            JSONObject customObject = new JSONObject(new String(imabe.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            int roomId = customObject.optInt(StringDecoder.decode("EQoZ="));
                            int creatorUserId = customObject.optInt(StringDecoder.decode("BR0CQz4ZBhQ=="));
                            int otherUserId = customObject.optInt(StringDecoder.decode("FwAyWwgI="));
                            if (creatorUserId == Profile24XYPHProfileServiceRouter.getInstance().getUserId() || otherUserId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                                try {
                                    int createId;
                                    // With the flag equal to 1, a type 605 message is appended as
                                    // sent by the other party: if the current user 5 is the
                                    // creator and 9 the other user, 9 becomes the sender, then the
                                    // list is redrawn and a notice shown. The profile reload below
                                    // runs whether or not the flag is 1.
                                    if (roomId == 1) {
                                        if (creatorUserId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
                                            createId = otherUserId;
                                        } else {
                                            createId = creatorUserId;
                                        }
                                        JSONObject body = new JSONObject();
                                        body.put(StringDecoder.decode("FxYdSw==="), 605);
                                        V2TIMMessage imbe1 = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), body.toString(), null);
                                        buildMessageBean(imbe1).setSenderUserID("" + createId);
                                        postMessage(imbe1);

                                        requestRefresh(true);
                                        showNotice(StringDecoder.decode("EBkKT04NAx8+EQRWTw0fLwQKGXECHEEDFxUV="));
                                    }
                                    ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } else if (customCode == 210) {
                            // Code 210 carries new values for the peer, applied only when its
                            // first value exceeds the stored spanX: 7 over a stored 5 updates
                            // spanX and originY and posts SwitchRunnable2 kind 2 to the main
                            // thread, while 5 over 5 leaves them alone.
                            JSONObject bodyObj = new JSONObject(new String(imabe.getCustomElem().getData(), Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            if (bodyObj.has(StringDecoder.decode("FwAYRwU=="))) {
                                int touid = bodyObj.optInt(StringDecoder.decode("FwAYRwU=="));
                                if (touid == peerId && bodyObj.has(StringDecoder.decode("FQ4BWwQ==")) && bodyObj.has(StringDecoder.decode("DwobSw0=="))) {
                                    int originY = bodyObj.optInt(StringDecoder.decode("FQ4BWwQ=="));
                                    // With no profile loaded, the stored values are left alone.
                                    if (peerProfile != null && peerProfile.privilege == null) {
                                        peerProfile.privilege = new UserProfile2.Metrics();
                                    }
                                    if (peerProfile != null && originY > peerProfile.privilege.spanX) {
                                        peerProfile.privilege.spanX = originY;
                                        peerProfile.privilege.originY = bodyObj.optInt(StringDecoder.decode("DwobSw0=="));
                                        MainThreadPoster.postOnMain(new SwitchRunnable2(this, 2));
                                    }
                                }
                                // A source type 1 for this peer, when the peer has no badge stars
                                // yet, appends a local 604 message; the profile is reloaded
                                // whenever this field is present, whatever its value.
                                if (bodyObj.has(StringDecoder.decode("ChwyTxIHMBMR="))) {
                                    int sourceType = bodyObj.optInt(StringDecoder.decode("ChwyTxIHMBMR="));
                                    if (touid == peerId && sourceType == 1) {
                                        if (peerProfile.badge == null || peerProfile.badge.stars == 0) {
                                            JSONObject descObject = new JSONObject();
                                            descObject.put(StringDecoder.decode("FxYdSw==="), 604);
                                            V2TIMMessage replyMessage = V2TIMManager.getMessageManager().createCustomMessage(new JSONObject().toString().getBytes(), descObject.toString(), null);
                                            postMessage(replyMessage);
                                        }
                                    }
                                    ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                                }

                            }

                        } else if (customCode == 201) {
                            // Code 201 copies the link request's fields into a CatalogNode for
                            // handleMessageData; a missing or empty reason skips it.
                            JSONObject object = new JSONObject(new String(imabe.getCustomElem().getData(), Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            LinkRequestInfo info = JsonUtils.fromJson(object.toString(), LinkRequestInfo.class);
                            if (info != null && !TextUtils.isEmpty(info.getReason())) {
                                CatalogNode messageData = new CatalogNode();
                                messageData.reason = info.getReason();
                                messageData.hash = info.getHash();
                                messageData.priority = info.getPriority();
                                messageData.keyword = info.getKeyword();
                                messageData.count = info.getCount();
                                handleMessageData(messageData);
                            }
                        } else if (customCode == 203) {
                            // Codes 203 and 205 move callState's level: 203 with inner type 3
                            // takes level 1 to 2, while 205 takes 2 back to 1 and 3 to 0 and keeps
                            // the message out of the list.
                            JSONObject object = new JSONObject(new String(imabe.getCustomElem().getData(), Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            int type = object.optInt(StringDecoder.decode("FxYdSw==="));
                            if (type == 3 && callState != null && callState.getLevelNumber() == 1) {
                                callState.setLevel(2);
                            }
                        } else if (customCode == 205) {
                            if (callState != null && callState.getLevelNumber() == 2) {
                                callState.setLevel(1);
                            } else {
                                if (callState != null && callState.getLevelNumber() == 3) {
                                    callState.setLevel(0);
                                }
                            }
                            unifiedFormat = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Shown messages are appended one at a time, and each one re-runs the tip and hint
            // checks, which therefore see the row count growing through the batch.
            if (unifiedFormat) {
                needRefresh = true;
                postMessage(imabe);
                insertTipMessage();
                sendHintMessage();
            }
            // The preview text updates for 205 messages too, but messages left by an earlier
            // continue never reach this line.
            updateLastMessagePreview(imabe);
        }
        if (needRefresh) {
            requestRefresh(true);
        }
        // The batch's reward total goes to the input bar's panel scheduler, including a total of
        // 0.
        appointmentLayout.scheduleShowPanel(totalCoins);
    }

    public static int setRemainingAmount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int value) {
        AloStatic.AlO_PACK += 31;
        activity.remainingAmount = value;
        return value;
    }

    public static TagListAdapter getTagAdapter(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.tagAdapter;
    }

    /**
     * Only redraws the row; updateMessageById calls it on the UI thread after replacing the
     * message.
     */
    private void selectMessageAt(int index) {
        AloStatic.AlO_PACK += 31;
        messageAdapter.notifyItemChanged(index);
    }

    public static ChatMessageAdapter getMessageAdapter(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.messageAdapter;
    }

    public static void invokeShowNotice(NCalc8TableRow20TableRowLayoutParamsActivity activity, String notice) {
        AloStatic.AlO_PACK += 31;
        activity.showNotice(notice);
    }

    /**
     * Finds the first loaded message with the given ID and replaces it with ImMessageManager's
     * last message; when it was the newest row, the preview text becomes the anh string. An empty
     * list or an unknown ID changes nothing.
     */
    private void updateMessageById(String msgID) {
        AloStatic.AlO_PACK += 31;
        List<V2TIMMessage> imbes = (List) messageAdapter.getData();
        if (imbes.isEmpty()) {
            return;
        }
        int position = -1;
        for (int i = 0; i < imbes.size(); i++) {
            if (imbes.get(i).getMsgID().equals(msgID)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            if (imbes.size() - 1 == position) {
                lastMessageText = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.anh);
            }
            messageAdapter.getData().set(position, ImMessageManager.getInstance().getLastMessage());
            final int changed = position;
            runOnUiThread(() -> selectMessageAt(changed));
        }
    }

    /**
     * Returns the value after subtracting: 10 minus 3 stores and returns 7.
     */
    public static int subtractRemainingAmount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int amount) {
        AloStatic.AlO_PACK += 31;
        return activity.remainingAmount -= amount;
    }

    public static int setVisibleCount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int value) {
        AloStatic.AlO_PACK += 31;
        activity.visibleCount = value;
        return value;
    }

    /**
     * Plays the named asset once in connectView, which is made visible before the animation
     * starts.
     */
    private void showTip(String tip) {
        AloStatic.AlO_PACK += 31;
        connectView.setLoops(1);
        connectView.loadAsset(tip);
        connectView.setVisibility(View.VISIBLE);
        connectView.startAnimation();
    }

    public static AdListFragment getBannerController(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.bannerController;
    }

    /**
     * Returns the LiveFeedBroadcastEntranceManagerManager set in initViews10 through its
     * LinearLayoutManager type.
     */
    public static LinearLayoutManager getLayoutManager(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.layoutManager;
    }

    /**
     * The local lastItem holds the first visible position. Scrolling up with 10 children from
     * position 85 of 100 gives 95, below 99, so loadMoreTask is posted after 300 ms; from position
     * 89 the sum reaches 99 and the list jumps to its last row instead. Nothing happens while
     * isLoading is set.
     */
    private void checkLoadMore(boolean isUp) {
        AloStatic.AlO_PACK += 31;
        visibleCount = layoutManager.getChildCount();
        totalCount = layoutManager.getItemCount();
        int lastItem = layoutManager.findFirstVisibleItemPosition();
        if (isUp
                && visibleCount + lastItem < totalCount - 1
                && !isLoading) {

            handler.postDelayed(loadMoreTask, 300);

        } else if (visibleCount + lastItem >= totalCount - 1 && !isLoading) {
            messageList.scrollToPosition(messageAdapter.getDataSize() - 1);
        }

    }

    public static TextView getStatusText(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.statusText;
    }

    public static int setTotalCount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int value) {
        AloStatic.AlO_PACK += 31;
        activity.totalCount = value;
        return value;
    }

    /**
     * Only forwards; sendFileMessage picks voice or image from the time.
     */
    private void saveFile(File file, int time) {
        AloStatic.AlO_PACK += 31;
        sendFileMessage(file, time);
    }

    public static String getLookupKey() {
        AloStatic.AlO_PACK += 31;
        return lookupKey;
    }

    /**
     * Returns the value unchanged and touches no field.
     */
    public static int echoValue(NCalc8TableRow20TableRowLayoutParamsActivity activity, int value) {
        AloStatic.AlO_PACK += 31;
        return value;
    }
    /**
     * Peer profile stored by onResult; its level number (0 to 3 in this class), vip, badge and
     * privilege values drive the menu, tips, button checks and message handling, and many readers
     * skip their work while it is null.
     */
    public UserProfile2 callState;
    public DialogConfig pendingTranscoder;
    /**
     * Must be true for onStop3 to send the user info message; otherwise onStop3 resends
     * pendingMessage directly.
     */
    public boolean pendingGreeting = false;
    public WalletIdentityCellDelegateLayout headerLayout;
    public TextView refreshTask;
    public RecyclerView recallView;
    public TextView hintView;
    public ActionMenuView actionMenu;
    public RelativeLayout guideContainer;
    public CheckBox checkBoxSecondary;
    public GiftPlayQueue mediaPlayer;
    /**
     * Only a value of 0 lets onStop3 show the payment prompt.
     */
    public int pageType = 0;

    /**
     * Decoded from the same text as EXTRA_CHAT_TYPE, so both name one extra.
     */
    public static final String EXTRA_KEY = StringDecoder.decode("DB8dQRIFGxU+Bx0d=");
    /**
     * Set while an IM login started by checkPermissionAndSend is in progress; the -400 event
     * clears it and retries the reload.
     */
    public boolean isResending = false;
    public V2TIMMessage pendingMessage;
    /**
     * Stops insertTipMessage once a type 203 notice with inner type 0 has been loaded or inserted.
     */
    public boolean hasAnnouncement;
    /**
     * Running total from onNodeChanged; reaching 100 sends a notice and resets it to 0.
     */
    public int mode;
    public boolean hasPendingSend;

    /**
     * The dialog is built on the first call and reused; its confirm button submits the pending
     * action for the peer through ApiClient2, and its other button cancels the dialog.
     */
    public void showMenuDialog() {
        AloStatic.AlO_PACK += 31;
        
        if (this.menuDialog == null) {
            this.menuDialog = new ConfirmDialog2(this);
            this.menuDialog.setTitle(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.l8));
            this.menuDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ca));
            this.menuDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ae2), new ItemChangeListener() {

                public transient char marker;
                public transient long timestamp;

                public float scale(){
                    AloStatic.AlO_PACK += 31;
                    
                    return 1.0F;
                }

                public void offset(long l1){
                    AloStatic.AlO_PACK += 31;
                    
                }

                @Override
                public void onItemChanged(BaseDialog baseDialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    
                    ApiClient2.getInstance().submitPending(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(NCalc8TableRow20TableRowLayoutParamsActivity.this));
                }
            });
            this.menuDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.hf), new ItemChangeListener() {

                public transient float ratio;
                public transient char marker;
                public transient long timestamp;

                public void adjust(float duration, float offset){
                    AloStatic.AlO_PACK += 31;
                    
                }

                public void reset(){
                    AloStatic.AlO_PACK += 31;
                    
                }

                public long shift(long l1){
                    AloStatic.AlO_PACK += 31;
                    
                    return 1L;
                }

                @Override
                public void onItemChanged(BaseDialog baseDialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    
                    baseDialog.cancel();
                }
            });
        }
        this.menuDialog.show();
    }

    /**
     * Ignored while the screen is not active. -400 ends a login: it closes the loading dialog and,
     * when sticky while a reload waits, reloads the history. 3103 and 3203 apply to this peer only
     * and stop when handleError reports one; a sticky 3103 toggles the level (1 becomes 2, any
     * other becomes 1), marks tip messages handled and sends the welcome notice, while a sticky
     * 3203 may show the hint and sets level 0.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        
        if (isActive()) {
            switch (message.type) {
                case -400:
                    LoadingDialogHelper.dismissDialog();
                    if (message.sticky && isResending) {
                        isResending = false;
                        checkPermissionAndSend();
                        return;
                    }
                    return;
                case 3103:
                    if (((Integer) message.payload).intValue() != peerId) {
                        return;
                    }
                    if (message.handleError()) {
                        return;
                    }
                    if (message.sticky) {
                        ToastUtil2.show(this, com.aloparty.app.R.string.ug);
                        UserProfile2 chatInfo = callState;
                        if (chatInfo != null) {
                            chatInfo.setLevel(chatInfo.getLevelNumber() == 1 ? 2 : 1);
                        }
                        if (hintView != null) {
                            hintView.setVisibility(View.GONE);
                        }
                        removeTipMessages();
                        sendWelcomeMessage();
                        return;
                    }
                    return;
                case 3203:
                    if (((Integer) message.payload).intValue() != peerId) {
                        return;
                    }
                    if (message.handleError()) {
                        return;
                    }
                    if (message.sticky && hintView != null && callState != null && (callState.badge == null || callState.badge.stars != Profile24XYPHProfileServiceRouter.getInstance().getUserId())) {
                        hintView.setVisibility(View.VISIBLE);
                        
                    }
                    if (message.sticky && callState != null) {
                        callState.setLevel(0);
                        
                        return;
                    }
                    return;
                // -635 carries the peer id in extraData and the message id in payload; a payload
                // of another type throws and is caught, so nothing is removed.
                case -635:
                    try {
                        if (((Integer) message.extraData).intValue() == peerId) {
                            ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                            removeMessage((Integer) message.payload);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                // -630 hands over a message snapshot, which becomes pendingMessage and is appended
                // to the list.
                case -630:
                    postMessage(pendingMessage = (V2TIMMessage) message.snapshot);
                    return;
                case 3301:
                    if (callState != null) {
                        callState.vip = true;
                        updateVipViews();
                        return;
                    }
                    return;
                case 3302:
                    if (callState != null) {
                        callState.vip = false;
                        updateVipViews();
                        return;
                    }
                    return;
                // -180 sets vip from secondaryPayload when sticky and tertiaryPayload equals the
                // peer id; Objects.equals keeps a null payload from throwing.
                case -180:
                    if (message.sticky && callState != null && Objects.equals(Integer.valueOf(peerId), message.tertiaryPayload)) {
                        callState.vip = (Boolean) message.secondaryPayload;
                        updateVipViews();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Created on first use from the hosting activity, which must be a
     * UIBaseSetPswRichViewControllerActivity for the cast to succeed.
     */
    public SvgaGiftPlayer getPresenter() {
        AloStatic.AlO_PACK += 31;
        
        if (this.presenter == null) {
            this.presenter = new SvgaGiftPlayer((UIBaseSetPswRichViewControllerActivity) getActivity());
        }
        return this.presenter;
    }

    /**
     * Plays a gift effect for a node with a resource URL: effect type 10000 parses one config,
     * type 3 a layered one keyed by gift id and extra, and other types get none. The pair's first
     * and second maps fill the params, a GiftSvgaLoader is queued on the shared GiftPlayQueue, and
     * event 588 is tracked. A null node or empty URL does nothing.
     */
    public void handleMessageData(CatalogNode zh) {
        AloStatic.AlO_PACK += 31;
        
        if (zh != null && !StringFormatter.isEmpty(zh.resourceUrl)) {
            GiftEffectParams giftInfoParam = new GiftEffectParams();
            Pair effectfConfig = null;
            if (zh.effectType == 10000 && !StringFormatter.isEmpty(zh.effectConfig)) {
                effectfConfig = StringFormatter.parseEffectConfig(zh.effectConfig);
            } else if (zh.effectType == 3 && !StringFormatter.isEmpty(zh.effectConfig)) {
                effectfConfig = StringFormatter.parseLayeredEffectConfig(String.valueOf(zh.giftId), zh.extra, zh.effectConfig);
            }
            
            if (effectfConfig != null) {
                giftInfoParam.secondConfig = (HashMap) effectfConfig.getSecond();
                giftInfoParam.firstConfig = (HashMap) effectfConfig.getFirst();
            }
            giftInfoParam.resourceUrl = zh.resourceUrl;
            getRequestQueue().add(new GiftSvgaLoader(getPresenter(), giftInfoParam));
            
            EventTracker.track(588);
        }
    }

    /**
     * Only a successful load with a profile is applied. The order matters: bindUserInfo copies
     * callState into profile before the views read it, then the read receipt goes out and the menu
     * is rebuilt.
     */
    @Override
    public void onResult(boolean z, UserProfile2 chatInfo, Object obj) {
        AloStatic.AlO_PACK += 31;
        
        if (z && chatInfo != null) {
            callState = chatInfo;
            bindUserInfo();
            sendReadReceipt();
            refreshCallView();
        }
    }

    /**
     * Queries up to the given count of messages from the one-to-one chat with the peer, positioned
     * by lastMsg; a null lastMsg starts from the newest. Results go to the given callback, which
     * is this activity for the screen's own loads.
     */
    public void getHistoryMessages(int i, V2TIMMessage v2TIMMessage, V2TIMValueCallback<List<V2TIMMessage>> v2TIMValueCallback) {
        AloStatic.AlO_PACK += 31;
        
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setUserID("" + peerId);
        option.setCount(i);
        option.setGetType(3);
        option.setLastMsg(v2TIMMessage);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, v2TIMValueCallback);
    }

    /**
     * Creates the ChatDataLoader once and observes its node data for the activity's lifetime, so
     * later calls only load again for the peer. The input bar's default panel is hidden and reset
     * on every call.
     */
    public void initMessageLoader() {
        AloStatic.AlO_PACK += 31;
        
        if (this.dataLoader == null) {
            this.dataLoader = new ChatDataLoader(this);
            this.dataLoader.getNodeData().observe(this, new Observer2() {
                @Override
                public void onChanged(Object o) {
                    AloStatic.AlO_PACK += 31;
                    
                    onNodeChanged((CatalogNode) o);
                }

                public transient long window;
                public transient int count;
                public transient float ratio;

                public long getInterval(){
                    AloStatic.AlO_PACK += 31;
                    
                    return 1L;
                }
                public long getOffset(int i ){
                    AloStatic.AlO_PACK += 31;
                    
                    return 1L;
                }
                public long getDuration(float offset, float duration){
                    AloStatic.AlO_PACK += 31;
                    
                    return 1L;
                }
                // Each node plays its effect and is stored as a local 201 message. While not
                // selecting, count × unitValue is added to mode: 3 × 20 adds 60, and a second such
                // node reaches 120. At 100 or more, with callState at a level other than 2 or 3, a
                // type 203 notice with inner type 1 is sent, selecting is set so later nodes stop
                // adding, and mode returns to 0.
                public void onNodeChanged(CatalogNode zh) {
                    AloStatic.AlO_PACK += 31;
                    
                    handleMessageData(zh);
                    NCalc8TableRow20TableRowLayoutParamsActivity.handleResult(NCalc8TableRow20TableRowLayoutParamsActivity.this, zh);
                    if (zh != null && zh.count != 0 && !NCalc8TableRow20TableRowLayoutParamsActivity.isSelecting(NCalc8TableRow20TableRowLayoutParamsActivity.this)) {
                        NCalc8TableRow20TableRowLayoutParamsActivity.setMode(NCalc8TableRow20TableRowLayoutParamsActivity.this, NCalc8TableRow20TableRowLayoutParamsActivity.getMode(NCalc8TableRow20TableRowLayoutParamsActivity.this) + (zh.count * zh.unitValue));
                        if (NCalc8TableRow20TableRowLayoutParamsActivity.getMode(NCalc8TableRow20TableRowLayoutParamsActivity.this) >= 100 && NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null && NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(NCalc8TableRow20TableRowLayoutParamsActivity.this).getLevelNumber() != 2) {
                            if (NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(NCalc8TableRow20TableRowLayoutParamsActivity.this).getLevelNumber() != 3) {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(StringDecoder.decode("FxYdSw==="), 203);
                                    JSONObject data = new JSONObject();
                                    data.put(StringDecoder.decode("FwoVWg==="), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.iu));
                                    data.put(StringDecoder.decode("FxYdSw==="), 1);
                                    NCalc8TableRow20TableRowLayoutParamsActivity.setSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this, NCalc8TableRow20TableRowLayoutParamsActivity.setCurrentMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this, V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(), jsonObject.toString(), null)));
                                    // Sent with the shared callback; unlike sendMessage, nothing
                                    // here appends the message to the list.
                                    V2TIMManager.getMessageManager().sendMessage(NCalc8TableRow20TableRowLayoutParamsActivity.getCurrentMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this), "" + NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(NCalc8TableRow20TableRowLayoutParamsActivity.this), null, 0, false, null, NCalc8TableRow20TableRowLayoutParamsActivity.getSendCallback(NCalc8TableRow20TableRowLayoutParamsActivity.this));
                                    NCalc8TableRow20TableRowLayoutParamsActivity.setSelecting(NCalc8TableRow20TableRowLayoutParamsActivity.this, true);
                                    EventTracker.track(599);
                                    NCalc8TableRow20TableRowLayoutParamsActivity.setMode(NCalc8TableRow20TableRowLayoutParamsActivity.this,0);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        }
        this.dataLoader.load(peerId);
        appointmentLayout.hideDefaultPanel();
        appointmentLayout.sendAndReset();
    }

    /**
     * checkBoxSecondary is the voice call box, so closing the dialog opens the call screen for the
     * peer.
     */
    @Override
    public void onDismiss() {
        AloStatic.AlO_PACK += 31;
        
        onActionClicked(checkBoxSecondary);
    }

    /**
     * Nothing shows without callState; the picker is reused across calls, and its confirm redraws
     * the whole message list.
     */
    public void showSelectionDialog() {
        AloStatic.AlO_PACK += 31;
        
        if (this.pickerDialog == null) {
            this.pickerDialog = new PickerDialog();
        }
        if (this.callState != null) {
            this.pickerDialog.showPicker(getSupportFragmentManager(), this.callState.likeCount, this.peerId, this.callState.getRemarkRaw(), this.callState.getBio(), this.callState.likeCount, new PickerDialog.Callback() {

                public transient float ratio;
                public transient char marker;
                public transient long timestamp;

                public int measure(float f2, float f3){
                    AloStatic.AlO_PACK += 31;
                    
                    return 1;
                }
                public long getStamp(){
                    AloStatic.AlO_PACK += 31;
                    
                    return 1L;
                }
                public void update(long l1){
                    AloStatic.AlO_PACK += 31;

                }

                @Override
                public void onConfirm() {
                    AloStatic.AlO_PACK += 31;
                    
                    NCalc8TableRow20TableRowLayoutParamsActivity.refreshMessages(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                }
            });
        }
    }

    /**
     * The item index becomes the confirm dialog's flag, but that dialog keeps the hint and flag
     * from its first build.
     */
    @Override
    public void onItemClick(int i) {
        AloStatic.AlO_PACK += 31;
        
        UserProfile2 chatInfo = this.callState;
        if (chatInfo != null) {
            showConfirmDialog(chatInfo.getBio(), i);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        // Only the view with id a0b reacts; clicks on other child views are ignored. The reply
        // text is sent to the peer, shown in the list, and the clicked row is marked handled.
        if (view.getId() == R.id.a0b) {
            setCurrentMessage(this, V2TIMManager.getMessageManager()
                    .createTextMessage(Profile24XYPHProfileServiceRouter.getString(R.string.awm)));
            V2TIMManager.getMessageManager().sendMessage(getCurrentMessage(this), "" + peerId, null, 0, false, null, new V2TIMSendCallback() {
                public void handleSuccess(V2TIMMessage message) {
                    AloStatic.AlO_PACK += 31;
                    NCalc8TableRow20TableRowLayoutParamsActivity.this.postMessage(message);
                    NCalc8TableRow20TableRowLayoutParamsActivity.this.requestRefresh(true);
                    // position is the row clicked earlier, read again from the adapter when the
                    // send succeeds; a send error leaves the row unmarked.
                    NCalc8TableRow20TableRowLayoutParamsActivity.this.markMessageFlag((V2TIMMessage) NCalc8TableRow20TableRowLayoutParamsActivity.this.messageAdapter.getItem(position));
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

    /**
     * The views are bound in initViews10, which onCreate calls directly.
     */
    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
        
    }

    public GiftPlayQueue getRequestQueue() {
        AloStatic.AlO_PACK += 31;
        
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new GiftPlayQueue();
        }
        return this.mediaPlayer;
    }

    /**
     * The handler must already exist; initHandlers creates it before initViews10 calls this.
     */
    public void reloadData() {
        AloStatic.AlO_PACK += 31;
        
        this.handler.postDelayed(this.loadMoreTask, 300L);
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
        
        EventTracker.track(115);
    }

    /**
     * Does nothing until refreshTask is set; otherwise RequestInfo.check runs with
     * LayoutActionHandler as its callback.
     */
    public void refreshStatus() {
        AloStatic.AlO_PACK += 31;
        
        if (this.refreshTask == null) {
            return;
        }
        RequestInfo.check(false, new LayoutActionHandler(this));
    }

    /**
     * recallView is the same RecyclerView as messageList, so this listener swallows all touches on
     * the list until handleMessages installs one that returns false.
     */
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        
        this.recallView.setOnTouchListener(new View.OnTouchListener() {

            public transient long timestamp;
            public transient int count;
            public transient float ratio;

            public float computeRatio(long l1, long l2){
                AloStatic.AlO_PACK += 31;
                
                return 1.0F;
            }
            public int getCount(){
                AloStatic.AlO_PACK += 31;
                
                return 1;
            }
            public long toStamp(float p0){
                AloStatic.AlO_PACK += 31;
                
                return 1L;
            }

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AloStatic.AlO_PACK += 31;
                
                return true;
            }
        });
        // A copy of the list is searched for the first text, image or sound message, which anchors
        // a query for 20 more messages; with none found the anchor is null. The page arrives in
        // onSuccess.
        List<V2TIMMessage> list = new ArrayList();
        list.addAll(this.messageAdapter.getData());
        V2TIMMessage v2TIMMessage = null;
        for (int i = 0; i < list.size(); i++) {
            V2TIMMessage v2TIMMessage2 = list.get(i);
            if (v2TIMMessage2 != null && (v2TIMMessage2.getElemType() == 1 || v2TIMMessage2.getElemType() == 4 || v2TIMMessage2.getElemType() == 3)) {
                v2TIMMessage = v2TIMMessage2;
                break;
            }
        }
        getHistoryMessages(20, v2TIMMessage, this);
    }

    public void onKeyboardHidden() {
        AloStatic.AlO_PACK += 31;
        
    }

    /**
     * Dismisses the dialog and clears the field; a second call finds null and does nothing.
     */
    public void cancelPendingTask() {
        AloStatic.AlO_PACK += 31;
        
        if (this.pendingTranscoder != null) {
            this.pendingTranscoder.dismiss();
            this.pendingTranscoder = null;
        }
    }

    /**
     * Sends the text without the flag and tracks event 120.
     */
    public void onSendText(String str) {
        AloStatic.AlO_PACK += 31;
        
        sendTextMessage(str, false);
        EventTracker.track(120);
    }

    /**
     * Inflates a new guide row on each call and starts its animation; without callState the avatar
     * and text keep the layout's defaults.
     */
    public View createGuideView() {
        AloStatic.AlO_PACK += 31;
        
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(com.aloparty.app.R.layout.lf, null);
        ((BWConnectApplicationView) linearLayout.findViewById(com.aloparty.app.R.id.a91)).startAnimation();
        if (this.callState != null) {
            ImageLoader2.getInstance().loadImage(this.callState.getRemarkRaw(), (ImageView) linearLayout.findViewById(com.aloparty.app.R.id.ace), ImageOptions.DEFAULT);
            ((TextView) linearLayout.findViewById(com.aloparty.app.R.id.b66)).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.vm), this.callState.getIntroduction()));
        }
        return linearLayout;
    }

    public void onKeyboardShown() {
        AloStatic.AlO_PACK += 31;
        
    }

    public void onDoubleTap(char c1, char c2) {
        AloStatic.AlO_PACK += 31;
        
    }

    /**
     * The nine values go straight to showReportDialog in the same order.
     */
    @Override
    public void onMediaClick(int i, int i2, int i3, int i4, String str, String str2, int i5, int i6, String str3) {
        AloStatic.AlO_PACK += 31;
        
        showReportDialog(i, i2, i3, i4, str, str2, i5, i6, str3);
    }

    /**
     * userId goes only to ReportResultListener together with microId; the dialog gets the other
     * values, and one SwipeCardDialog is reused across reports.
     */
    private void showReportDialog(int microId, int userId, int reason, int imageNum, String videoUrl, String videoCover, int width, int height, String avatar) {
        AloStatic.AlO_PACK += 31;
        if (swipeCardDialog == null) {
            swipeCardDialog = new SwipeCardDialog();
        }
        swipeCardDialog.configureAndShow(microId, reason, imageNum, videoUrl, videoCover, width, height, avatar, new ReportResultListener(this, microId, userId), getSupportFragmentManager());
    }
    public int getPriority(){
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onClose() {
        AloStatic.AlO_PACK += 31;
        
        showConfirmDialog();
    }

    /**
     * The two parameter values depend on callState: a statusCode of 1 picks one label and a rank
     * of 2 another, and a null callState takes the other branch of each.
     */
    public void onTrackEvent() {
        AloStatic.AlO_PACK += 31;
        
        TrackedEvent.Builder builder = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("i87FyOLp=")).addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), StringDecoder.decode((this.callState == null || StringFormatter.parseInt(this.callState.statusCode) != 1) ? "hPvayOHL=" : "hsreyOHL="));
        String key = StringDecoder.decode("EQoBTxUFAB4==");
        String str = StringDecoder.decode((this.callState != null && StringFormatter.parseInt(this.callState.rank) == 2) ? "h9X/y+Tf=" : "hfPHytv+ivXS=");
        StringUtils.report(builder, key, str);
    }

    /**
     * A press that lands inside headerLayout closes the input panel and clears the edit text's
     * focus before normal dispatch. Any exception returns false, so the event counts as not
     * consumed. The locals x and y hide the fields of the same names.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                
                if (DensityUtils2.hitTest(headerLayout, x, y)) {
                    appointmentLayout.hideDefaultPanel();
                    appointmentLayout.sendAndReset();
                    appointmentLayout.inputView.getEditText().clearFocus();
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shows the task view, hands the activity to RoomManager and tells the adapter the task
     * started, unless the activity is finishing or destroyed.
     */
    @Override
    public void onStart3() {
        AloStatic.AlO_PACK += 31;
        
        if (isFinishingOrDestroyed()) {
            return;
        }
        this.taskView.setVisibility(View.VISIBLE);
        RoomManager.getInstance().sendInternal(this);
        this.messageAdapter.notifyTaskStarted();
    }

    /**
     * Hides the task view and does the rest only while its countdown is active. The payment prompt
     * wins when the rating rule holds, pageType is 0 and fewer than the maximum attempts are used,
     * and then nothing else runs. A notification launch requests one card message. The greeting
     * path sends the user info message and resends pendingMessage on success; the other path
     * resends pendingMessage directly.
     */
    @Override
    public void onStop3() {
        AloStatic.AlO_PACK += 31;
        
        if (isFinishingOrDestroyed()) {
            return;
        }
        this.taskView.setVisibility(View.GONE);
        if (!this.taskView.isCountdownActive()) {
            return;
        }
        RoomManager.getInstance().sendToHandler(this);
        EventTracker.track(118);
        if (this.callState != null && this.callState.rating != null && this.callState.rating.score < 0 && this.callState.rating.reviews == 1 && this.pageType == 0) {
            if (this.attemptCount < Profile24XYPHProfileServiceRouter.getInstance().getMaxAttempts()) {
                showPaymentPrompt();
                return;
            }
        }
        if (this.fromNotification) {
            this.fromNotification = false;
            EventTracker.track(578);
            requestCardMessage();
        }
        if (this.lastMessage != null && this.lastMessage.getLocalCustomInt() == 0 && Profile24XYPHProfileServiceRouter.getInstance().getGreetingSwitch() == 1 && this.pendingGreeting) {
            ImMessageManager.getInstance().sendUserInfoMessage(this.peerId, new V2TIMSendCallback() {

                public transient float ratio;
                public transient char marker;
                public transient long timestamp;

                public int getRetryCount(){
                    AloStatic.AlO_PACK += 31;
                    
                    return 1;
                }
                public long toStamp(char c){
                    AloStatic.AlO_PACK += 31;
                    
                    return 1L;
                }
                public void update(long l1, long l2){
                    AloStatic.AlO_PACK += 31;
                    
                }

                @Override
                public void onError(int i, String str) {
                    AloStatic.AlO_PACK += 31;
                    
                }

                @Override
                public void onProgress(int i) {
                    AloStatic.AlO_PACK += 31;
                    
                }

                @Override
                public void onSuccess(Object obj) {
                    AloStatic.AlO_PACK += 31;
                    
                    onSent((V2TIMMessage) obj);
                }

                public void onSent(V2TIMMessage v2TIMMessage) {
                    AloStatic.AlO_PACK += 31;
                    
                    NCalc8TableRow20TableRowLayoutParamsActivity.setFirstRun(NCalc8TableRow20TableRowLayoutParamsActivity.this, false);
                    NCalc8TableRow20TableRowLayoutParamsActivity.resetUi(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                }
            });
        } else {
            sendLastMessage();
        }
    }

    /**
     * Collects the first URL of every image message in list order and opens the viewer at the
     * clicked one; an unknown URL opens at 0, and when the same URL appears twice the later
     * position is used. With no images nothing opens.
     */
    @Override
    public void onImageClick(String imageUrl) {
        AloStatic.AlO_PACK += 31;
        
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (int i = 0; i < messageAdapter.getDataSize(); i++) {
            V2TIMMessage v2TIMMessage = (V2TIMMessage) messageAdapter.getItem(i);
            if (v2TIMMessage != null && v2TIMMessage.getImageElem() != null) {
                V2TIMImageElem imageElem = v2TIMMessage.getImageElem();
                if (imageElem.getImageList() != null && imageElem.getImageList().size() > 0) {
                    RemoteConfig2 simpleImage = new RemoteConfig2();
                    simpleImage.title = imageElem.getImageList().get(0).getUrl();
                    arrayList.add(simpleImage);
                    if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(simpleImage.title) && imageUrl.equals(simpleImage.title)) {
                        index = arrayList.indexOf(simpleImage);
                    }
                }
            }
        }
        if (arrayList.size() > 0) {
            Intent intent = new Intent(this, WKIDLSyncChannelListModelActivity.class);
            intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_CHANNELS, arrayList);
            intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_INDEX, index);
            Navigator2.start(this, intent);
        }
    }

    /**
     * The revoked message is replaced in the list on the UI thread, where updateMessageById also
     * refreshes the row.
     */
    @Override
    public void onMessageRevoked(final String msgID) {
        AloStatic.AlO_PACK += 31;
        EventLogger.logEvent(this, msgID);
        runOnUiThread(() -> updateMessageById(msgID));
    }

    @Override
    public void onMessagesReceived(List<V2TIMMessage> list, boolean z1) {
        AloStatic.AlO_PACK += 31;
        
        // The list goes through BackgroundExecutor2 to relayList (DispatchTask4 kind 0). The
        // boolean flag is not used here.
        BackgroundExecutor2.execute(new DispatchTask4(this, list, 0));
    }

    /** Hands a received batch on to processCustomMessages on the main thread. */
    public static void relayList(NCalc8TableRow20TableRowLayoutParamsActivity activity, List list) {
        AloStatic.AlO_PACK += 31;
        activity.runOnUiThread(() -> activity.processCustomMessages(list));
    }
    public SwipeCardDialog adapterHelper;
    public AlertDialogBuilder dialogBuilder;
    public int pageIndex2;
    /**
     * Read from EXTRA_AUTO_CLICK in onCreate; launchWithType writes 1, the other launchers leave
     * it at 0.
     */
    public int autoClickState;
    public ChatMessageAdapter messageAdapter2;
    /**
     * Set by handleMessages when a self-sent type 203 notice has inner type 1.
     */
    public boolean hasMentionFlag;
    /**
     * Set by handleMessages for a self-sent 203 with inner type 2, and by the send callback for
     * role 1.
     */
    public boolean hasReplyFlag;

    /**
     * Passes the flag straight to the task view, pausing it when enabled is true.
     */
    @Override
    public void onToggle(boolean enabled) {
        AloStatic.AlO_PACK += 31;
        taskView.setPaused(enabled);
    }

    public void onReloadRequested() {
        AloStatic.AlO_PACK += 31;
        requestRefresh(true);
    }

    /**
     * Merges a history page into the list. Messages with status 4 are dropped, and each custom
     * code decides whether a message is left out, marked or counted for rewards; the rest are
     * inserted at the top unless their msg ID is already loaded. The list is then sorted by client
     * time, redrawn, scrolled to the end unless a pull refresh runs, touch is restored and the
     * spinner stops.
     */
    public void handleMessages(List<V2TIMMessage> list) {
        AloStatic.AlO_PACK += 31;
        int coin = 0;
        for (V2TIMMessage message : list) {
            if (message.getStatus() == 4) {
                continue;
            }
            Message dto = buildMessageBean(message);
            if (message.isSelf()) {
                if (message.getCustomElem() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(message.getCustomElem().getDescription());
                        int t = jsonObject.optInt(StringDecoder.decode("FxYdSw==="));
                        // Type 202 gets client time 100, which sorts it ahead of the rest, and is
                        // marked read and handled.
                        if (t==202) {
                            dto.setClientTime(100);
                            markAsRead(message);
                            markMessageFlag(message);
                        }else if (t == 1001 && message.getLocalCustomInt() == 0) {
                            // A self-sent 1001 under 12 hours old becomes lastMessage, and its
                            // amount counts toward the panel only for role 1.
                            JSONObject envlopeData = new JSONObject(new String(message.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            Long sendTimeMs = envlopeData.optLong(StringDecoder.decode("FwYASxIYDh0R="));
                            String localTimeMs = sendTimeMs + "";
                            // 秒级时间戳转为毫秒
                            if (localTimeMs.length() == 10) {
                                sendTimeMs = (sendTimeMs * 1000);
                            }
                            if (System.currentTimeMillis() - sendTimeMs < 12 * 60 * 60 * 1000) {
                                if (Profile24XYPHProfileServiceRouter.getInstance().getRole() == 1) {
                                    coin += envlopeData.getInt(StringDecoder.decode("CQoaSw0=="));
                                }
                                lastMessage = message;
                            }
                        }else if (t == 203) {
                            // Self-sent 203 notices: inner type 0 sets hasAnnouncement and stays
                            // in the list, types 1 and 2 set their flags and, like type 3, are
                            // left out.
                            JSONObject noticeData = new JSONObject(new String(message.getCustomElem().getData(),
                                    Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            int type = noticeData.optInt(StringDecoder.decode("FxYdSw==="));
                            if (type == 0) {
                                hasAnnouncement = true;
                            } else if (type == 1) {
                                hasMentionFlag = true;
                                continue;
                            } else if (type == 2) {
                                hasReplyFlag = true;
                                continue;
                            } else if (type == 3){
                                continue;
                            }
                        } else if (t == 205 || t == 1000) {
                            continue;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Only the last custom element's amount is kept here, and the message timestamp is
                // taken as seconds and multiplied by 1000 without the digit check used elsewhere.
                if (dto.getMessageBaseElements().size() > 1 && message.getLocalCustomInt() == 0) {
                    int coinRec = 0;
                    for (int i = 0; i < dto.getMessageBaseElements().size(); i++) {
                        MessageBaseElement element = dto.getMessageBaseElements().get(i);
                        if (element instanceof CustomElement) {
                            try {
                                JSONObject obj = new JSONObject(new String(((CustomElement) element).getData()));
                                coinRec = obj.getInt(StringDecoder.decode("CQoaSw0=="));
                            } catch (JSONException e) {
                                AsyncBuglyLogger.logThrowable(NCalc8TableRow20TableRowLayoutParamsActivity.class.getName(),e);
                            }
                        }
                    }
                    if (coinRec != 0) {
                        // 12 × 60 × 60 × 1000 is 43,200,000 ms; an older entry is marked 2 and
                        // adds nothing.
                        if (System.currentTimeMillis() - message.getTimestamp() * 1000 >= 12 * 60 * 60 * 1000) {
                            message.setLocalCustomInt(2);
                        } else {
                            coin = coin + coinRec;
                        }
                    }
                }


                try {
                    if (message.getCustomElem() != null) {
                        JSONObject jsonObject = new JSONObject(message.getCustomElem().getDescription());
                        int t = jsonObject.optInt(StringDecoder.decode("FxYdSw==="));
                        // Group event messages not yet marked 3 ask the server for their relation
                        // state; handleGroupEvent stores it on the message.
                        if (t == 1700 && message.getLocalCustomInt() != 3) {
                            JSONObject data = new JSONObject(new String(message.getCustomElem().getData(),
                                    StringDecoder.decode("FhsLA1k==")));
                            int code = data.optInt(StringDecoder.decode("AgwZZwU=="));
                            handleGroupEvent(message, code);
                        }else if (t == 202) {
                            dto.setClientTime(100);
                            markAsRead(message);
                            markMessageFlag(message);
                        } else if (t == 1004 && message.getLocalCustomInt() == 0) {
                            long sendTime = dto.getTimestamp();
                            String localTimeMs = sendTime + "";
                            // 秒级时间戳转为毫秒
                            if (localTimeMs.length() == 10) {
                                sendTime = (sendTime * 1000);
                            }
                            long ms = System.currentTimeMillis() - sendTime;
                            if (ms < 12 * 60 * 60 * 1000) {
                                coin += new JSONObject(new String(message.getCustomElem().getData(),
                                        StringDecoder.decode("FhsLA1k=="))).getInt(StringDecoder.decode("CQoaSw0=="));
                            } else {
                                message.setLocalCustomInt(2);
                            }
                        } else if (t == 602 || t == 603) {
                            // For 602 and 603, a chat id with no local rows in ResourceDao and a
                            // message older than 24 hours has its extra set to 3.
                            JSONObject vich = new JSONObject(new String(message.getCustomElem().getData(),
                                    Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            int chatId = vich.optInt(StringDecoder.decode("AhwGcQgI="));
                            if (ResourceDao.getInstance(this).queryCount(peerId, chatId) == 0) {
                                if (System.currentTimeMillis() - message.getTimestamp() * 1000 >= 24 * 60 * 60 * 1000) {
                                    ResourceDao.getInstance(this).updateExtra(chatId, 3);
                                }
                            }
                        } else if (t == 1000 || (peerId == 10000 && ImMessageManager.getInstance().isSupportedCode(t))) {
                            // Code 1000, and for peer 10000 any code ImMessageManager supports, is
                            // left out of the list.
                            continue;
                        } else if (t == 201 && !ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).isEnabled(peerId, message.getMsgID())) {
                            // 201 plays the link effect unless ResourceDao already has it enabled
                            // for this message; the message itself stays in the list.
                            JSONObject bombMessageData = new JSONObject(new String(message.getCustomElem().getData(),
                                    Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            LinkRequestInfo bombMessage = JsonUtils.fromJson(bombMessageData.toString(), LinkRequestInfo.class);
                            if (!TextUtils.isEmpty(bombMessage.getReason())) {
                                CatalogNode messageData = new CatalogNode();
                                messageData.reason = bombMessage.getReason();
                                messageData.hash = bombMessage.getHash();
                                messageData.priority = bombMessage.getPriority();
                                messageData.keyword = bombMessage.getKeyword();
                                messageData.count = bombMessage.getCount();
                                handleMessageData(messageData);
                            }
                        } else if (t == 205) {
                            // 205 state updates are left out of the list here, as in the live
                            // path.
                            continue;
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is printed and the message is still inserted below.
                    e.printStackTrace();
                }

            }
            // Duplicates are matched by msg ID, so a page overlapping the loaded list adds no row
            // twice.
            boolean isHave = false;
            for (int i = 0; i < messageAdapter2.getDataSize(); i++) {
                V2TIMMessage msg = (V2TIMMessage) messageAdapter2.getItem(i);
                if (msg.getMsgID().equals(message.getMsgID())) {
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                insertMessage(0, message);
            }
        }
        // The page's reward total goes to the input bar's panel scheduler, including 0.
        appointmentLayout.scheduleShowPanel(coin);
        // Sorted ascending by client time; messageAdapter2 is the same adapter as messageAdapter,
        // so the sort reorders the visible list.
        Collections.sort(messageAdapter2.getData(), new Comparator<V2TIMMessage>() {
            @Override
            public int compare(V2TIMMessage o1, V2TIMMessage o2) {
                AloStatic.AlO_PACK += 31;
                Message v1 = getMessageOf(NCalc8TableRow20TableRowLayoutParamsActivity.this, o1);
                Message v2 = getMessageOf(NCalc8TableRow20TableRowLayoutParamsActivity.this, o2);
                return (int) (v1.getClientTime() - v2.getClientTime());
            }
        });
        messageAdapter2.notifyDataSetChanged();
        if (messageAdapter2.getDataSize() > 0) {
            if (!headerLayout.isRefreshing()) {
                messageList.scrollToPosition(messageAdapter2.getDataSize() - 1);
            }
        }
        // Replaces the listener onLoadMore installed, so touches reach the list again.
        messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AloStatic.AlO_PACK += 31;
                return false;
            }
        });
        headerLayout.setRefreshing(false);
    }
    /**
     * Dispatches by view id: b3a, w4 and b34 open a page, a relation screen or the video guide; gi
     * and g8 track and open the unlock dialog or the call screen; af4 posts event 6601 for the
     * peer; gc, gf and gb check privilege values or start the message loader.
     */
    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        if (view.getId() == R.id.b3a) {
            Intent profileIntent = new Intent(this, SocialNotifyBoxPhotoContainerViewActivity.class);
            profileIntent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.G, AppConfig.pollUrl);
            startActivity(profileIntent);
        } else if (view.getId() == R.id.b34) {
            initVideoGuide();
        } else if (view.getId() == R.id.w4) {
            EventReporter.track("ID+KieCE7vqI08KQrcmVwOyIx7OE99GWwfU==", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQIDGgANFysRQQwVAAIICA===")), StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="));
            DocCollectionInfoActivity.COMPANION.start(this, Profile24XYPHProfileServiceRouter.getInstance().getUserId());
        } else if (view.getId() == R.id.gi) {
            EventTracker.EvntBuilder evntBuilder = new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("i8jrx8P9hvD7mtvkwd34mOLliIrIis72hcr/n7jYn8zq="));
            EventReporter.sendWith(evntBuilder.addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), this.callState != null && StringFormatter.toInt(this.callState.wealth) == 1 ? StringDecoder.decode("hsreyOHL=") : StringDecoder.decode("hPvayOHL=")), StringDecoder.decode("EQoBTxUFAB4=="), this.callState != null && StringFormatter.toInt(this.callState.rank) == 2 ? StringDecoder.decode("h9X/y+Tf=") : StringDecoder.decode("hfPHytv+ivXS="));
            // The video box opens the unlock dialog rather than placing a call.
            showConfirmDialog();
        } else if (view.getId() == R.id.g8) {
            EventTracker.EvntBuilder evntBuilder = new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("i8DAx/7fhvD7mtvkwd34mOLliIrIis72hcr/n7jYn8zq="));
            EventReporter.sendWith(evntBuilder.addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), this.callState != null && StringFormatter.toInt(this.callState.wealth) == 1 ? StringDecoder.decode("hsreyOHL=") : StringDecoder.decode("hPvayOHL=")), StringDecoder.decode("EQoBTxUFAB4=="), this.callState != null && StringFormatter.toInt(this.callState.rank) == 2 ? StringDecoder.decode("h9X/y+Tf=") : StringDecoder.decode("hfPHytv+ivXS="));
            onActionClicked(view);
        } else if (view.getId() == R.id.af4) {
            EventTracker.track(590);
            // ClickGuard drops a repeated click on the same id, so the 6601 event is not posted
            // twice.
            if (this.callState != null && !ClickGuard.isRepeatedClick(view.getId())) {
                Bundle bundle = new Bundle();
                bundle.putInt(MenuViewFragment.KEY_TERTIARY, this.callState.getUid());
                EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6601);
                message.payload = bundle;
                EventDispatcher2.getInstance().post3(message);
                FormatHelper.sendEvent("EQACQz4DHRQEAA===", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                        .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("Ujlcycbth/Hrm9XMy87JlvXWirXViv3dh/DYn5vPlfXGiuKN=")),
                        "");
            }
        } else if (view.getId() == R.id.gc) {
            EventTracker.EvntBuilder evntBuilder = new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("hvTTyejr="));
            EventReporter.sendWith(evntBuilder.addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), this.callState != null && StringFormatter.toInt(this.callState.wealth) == 1 ? StringDecoder.decode("hsreyOHL=") : StringDecoder.decode("hPvayOHL=")), StringDecoder.decode("EQoBTxUFAB4=="), this.callState != null && StringFormatter.toInt(this.callState.rank) == 2 ? StringDecoder.decode("h9X/y+Tf=") : StringDecoder.decode("hfPHytv+ivXS="));
            // originY of 1 or more opens the select dialog with FileListCallback; otherwise the
            // unlock dialog appears.
            if (callState != null && this.callState.privilege != null && this.callState.privilege.originY >= 1) {
                EventTracker.track(583);
                SelectDialogHelper.showSimpleDialog(this, "", 9, new FileListCallback(this));
            } else {
                showConfirmDialog();
            }
        } else if (view.getId() == R.id.gf) {
            EventTracker.EvntBuilder evntBuilder = new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("hMjsy87qiuvflf3+="));
            EventReporter.sendWith(evntBuilder.addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), this.callState != null && StringFormatter.toInt(this.callState.wealth) == 1 ? StringDecoder.decode("hsreyOHL=") : StringDecoder.decode("hPvayOHL=")), StringDecoder.decode("EQoBTxUFAB4=="), this.callState != null && StringFormatter.toInt(this.callState.rank) == 2 ? StringDecoder.decode("h9X/y+Tf=") : StringDecoder.decode("hfPHytv+ivXS="));
            // spanX of 10 or more requests the peer's list page; below that a toast shows the ajg
            // string.
            if (callState != null && this.callState.privilege != null && this.callState.privilege.spanX >= 10) {
                loadListPage(view.getId());
            } else {
                ToastUtil2.show(this, Profile24XYPHProfileServiceRouter.loadString(R.string.ajg));
            }
        } else if (view.getId() == R.id.gb) {
            EventTracker.EvntBuilder evntBuilder = new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("hMvRyejFifzom+bX="));
            evntBuilder.addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), this.callState != null && StringFormatter.toInt(this.callState.wealth) == 1 ? StringDecoder.decode("hsreyOHL=") : StringDecoder.decode("hPvayOHL=")).addParam(StringDecoder.decode("EQoBTxUFAB4=="), this.callState != null && StringFormatter.toInt(this.callState.rank) == 2 ? StringDecoder.decode("h9X/y+Tf=") : StringDecoder.decode("hfPHytv+ivXS=")).build().send();
            initMessageLoader();
        }
    }
    /**
     * The order matters: peerId must be read before initIntentExtras copies it and before
     * initViews10 builds the adapter with it, and initHandlers must run before initViews10 because
     * reloadData posts to the handler. The subscribed event types are the eight that onEvent
     * handles.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c8);
        StatusBarUtils.setupWindow(getWindow());
        Intent intent = getIntent();
        fromNotification = intent.getBooleanExtra(EXTRA_FLAG_SHOW, false);
        peerId = intent.getIntExtra(EXTRA_CHAT_TYPE, 0);
        autoClickState = intent.getIntExtra(EXTRA_AUTO_CLICK, 0);
        initIntentExtras();
        initHandlers();
        ImMessageManager.getInstance().addListener(this);
        EventDispatcher2.getInstance().subscribe(this, -635, -630, -400, 3103, 3203, 3301, 3302, -180);
        ApiClient2.getInstance().submitStateChange(peerId);
        initDataLoaders();
        initViews10();
    }
    /**
     * System peers 10000 and 10001 get no menu. Otherwise the menu is inflated into actionMenu,
     * not the menu passed in, and the a99 item's action view supplies the options button, the
     * badge link and the hint; both visibilities follow callState and keep their layout defaults
     * without it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        if (peerId != 10000 && peerId != 10001) {
            actionMenu.getMenu().clear();
            getMenuInflater().inflate(R.menu.c, actionMenu.getMenu());
            MenuItem menuItem = actionMenu.getMenu().findItem(R.id.a99);
            View root = menuItem.getActionView();
            root.findViewById(R.id.gj).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    onMenuItemClicked(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                }
            });
            MenuItem menuItem2 = actionMenu.getMenu().findItem(R.id.a99);
            View root2 = menuItem2.getActionView();
            cacheText = (TextView) root2.findViewById(R.id.b2w);
            cacheText.setText(Profile24XYPHProfileServiceRouter.loadString(R.string.mb));
            cacheText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    ProfileMedalViewActivity.start(NCalc8TableRow20TableRowLayoutParamsActivity.this, getChatId(NCalc8TableRow20TableRowLayoutParamsActivity.this));
                    EventTracker.track(726);
                }
            });
            if (callState != null) {
                cacheText.setVisibility((callState.isBadgeActive() && !Profile24XYPHProfileServiceRouter.isLimited()) ? View.VISIBLE : View.GONE);
            }
            MenuItem menuItem3 = actionMenu.getMenu().findItem(R.id.a99);
            View root3 = menuItem3.getActionView();
            hintView = (TextView) root3.findViewById(R.id.b5u);
            hintView.setText(Profile24XYPHProfileServiceRouter.loadString(R.string.ui));
            hintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    EventTracker.track(589);
                    // Sends action 3103 for the peer through ApiClient2; onEvent handles the event
                    // of the same number.
                    ApiClient2.getInstance().sendDefault(getChatId(NCalc8TableRow20TableRowLayoutParamsActivity.this), 3103);
                }
            });
            if (callState != null) {
                hintView.setVisibility((callState.getLevelNumber() == 0 || callState.getLevelNumber() == 3) && (callState.badge == null || callState.badge.stars != Profile24XYPHProfileServiceRouter.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
    }

    /**
     * A failed history query stops the pull refresh and leaves the list as it is.
     */
    @Override
    public void onError(int code, String message) {
        AloStatic.AlO_PACK += 31;
        headerLayout.setRefreshing(false);
    }

    /** Set while messages are picked for a multi-select action. */
    public boolean selecting;
    /** Set while the list waits for a reload; the file senders reload once and clear it. */
    public boolean busy;

    /**
     * The three launchers differ only in extras: this one sets just the chat target, launchWithFlag
     * adds the notification flag and logs event 573, and launchWithType adds the auto-click value 1.
     */
    public static void launch(Context context, int chatId) {
        Intent intent = new Intent(context, NCalc8TableRow20TableRowLayoutParamsActivity.class);
        intent.putExtra(EXTRA_CHAT_TYPE, chatId);
        Navigator2.startActivity(context, intent);
    }

    public static void launchWithFlag(Context context, int chatId) {
        Intent intent = new Intent(context, NCalc8TableRow20TableRowLayoutParamsActivity.class);
        intent.putExtra(EXTRA_CHAT_TYPE, chatId);
        intent.putExtra(EXTRA_FLAG_SHOW, true);
        Navigator2.startActivity(context, intent);
        EventTracker.track(573);
    }

    public static void launchWithType(Context context, int chatId) {
        Intent intent = new Intent(context, NCalc8TableRow20TableRowLayoutParamsActivity.class);
        intent.putExtra(EXTRA_CHAT_TYPE, chatId);
        intent.putExtra(EXTRA_AUTO_CLICK, 1);
        Navigator2.startActivity(context, intent);
    }

    /**
     * getChatId and getPeerId both return peerId.
     */
    public static int getChatId(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.peerId;
    }

    public static int getPeerId(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.peerId;
    }

    /**
     * getProfile reads profile and getCallInfo reads callState; after bindUserInfo both point to
     * one object.
     */
    public static UserProfile2 getProfile(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.profile;
    }

    public static UserProfile2 getCallInfo(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.callState;
    }

    /**
     * Reads pendingMessage, the message prepared last, which sendLastMessage resends.
     */
    public static V2TIMMessage getCurrentMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.pendingMessage;
    }

    public static V2TIMMessage setCurrentMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity, V2TIMMessage message) {
        activity.pendingMessage = message;
        return message;
    }

    public static V2TIMMessage setSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity, V2TIMMessage message) {
        activity.sendingMessage = message;
        return message;
    }

    public static V2TIMMessage getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.sendingMessage;
    }

    public static V2TIMMessage getLastMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.lastMessage;
    }

    /**
     * getMessageList returns the adapter and getMessageList2 the RecyclerView it feeds.
     */
    public static ChatMessageAdapter getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.messageAdapter;
    }

    public static RecyclerView getMessageList2(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.messageList;
    }

    /**
     * Returns headerImage, the view whose matrix the room cover download sets.
     */
    public static ImageView getCoverImage(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.headerImage;
    }

    public static TextView getStatusTextView(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.statusText;
    }

    public static V2TIMSendCallback<V2TIMMessage> getSendCallback(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.sendCallback;
    }

    public static int getMode(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.mode;
    }

    public static int setMode(NCalc8TableRow20TableRowLayoutParamsActivity activity, int mode) {
        activity.mode = mode;
        return mode;
    }

    public static int getPageType(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.pageType;
    }

    public static int getUnreadCount(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.unreadCount;
    }

    public static boolean isSelecting(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.selecting;
    }

    public static boolean setSelecting(NCalc8TableRow20TableRowLayoutParamsActivity activity, boolean selecting) {
        activity.selecting = selecting;
        return selecting;
    }

    public static boolean isBusy(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.busy;
    }

    public static boolean setBusy(NCalc8TableRow20TableRowLayoutParamsActivity activity, boolean busy) {
        activity.busy = busy;
        return busy;
    }

    public static boolean setReplyFlag(NCalc8TableRow20TableRowLayoutParamsActivity activity, boolean flag) {
        activity.hasReplyFlag = flag;
        return flag;
    }

    public static boolean setRequestDone(NCalc8TableRow20TableRowLayoutParamsActivity activity, boolean done) {
        activity.requestDone = done;
        return done;
    }

    /**
     * getRemainingCount reads remainingAmount and getFreeMessages reads attemptCount, the same
     * fields as the other accessors.
     */
    public static int getRemainingCount(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.remainingAmount;
    }

    public static int setRemainingCount(NCalc8TableRow20TableRowLayoutParamsActivity activity, int count) {
        activity.remainingAmount = count;
        return count;
    }

    public static int getFreeMessages(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.attemptCount;
    }

    /**
     * Returns the count before the decrement, as decrementAttemptCount does.
     */
    public static int decreaseFreeMessages(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return decrementAttemptCount(activity);
    }

    /**
     * Checked before lifecycle callbacks and network replies touch views.
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /** Shown when a card message could not be built; requestCardMessage hides it on success. */
    public View retryView;

    /**
     * chatMode starts at 1 and only changes when updateChatMode sees a profile.
     */
    private void initIntentExtras() {
        // The visit report and the call checks use targetId; both name the chat peer.
        targetId = peerId;
        chatMode = 1;
    }

    /**
     * Each part is created only when missing, so calling this again keeps the same handler and
     * task.
     */
    private void initHandlers() {
        if (handler == null) {
            handler = new Handler(android.os.Looper.getMainLooper());
        }
        if (loadMoreTask == null) {
            loadMoreTask = new ListIndexUpdater();
        }
    }

    /** The peer's profile arrives in onResult. */
    public void initDataLoaders() {
        ProfileManager.getInstance().getAsync(peerId, this, null);
    }

    /**
     * Binds the screen's views to the fields that every part of this class reads, then loads the
     * history.
     */
    private void initViews10() {
        (videoCallBox = (CheckBox) findViewById(com.aloparty.app.R.id.gi)).setOnClickListener(this);
        (checkBoxSecondary = voiceCallBox = (CheckBox) findViewById(com.aloparty.app.R.id.g8)).setOnClickListener(this);
        guideContainer = (RelativeLayout) findViewById(com.aloparty.app.R.id.af4);
        guideContainer.setOnClickListener(this);
        findViewById(com.aloparty.app.R.id.gc).setOnClickListener(this);
        findViewById(com.aloparty.app.R.id.gf).setOnClickListener(this);
        findViewById(com.aloparty.app.R.id.gb).setOnClickListener(this);
        findViewById(com.aloparty.app.R.id.b3a).setOnClickListener(this);
        findViewById(com.aloparty.app.R.id.b34).setOnClickListener(this);
        findViewById(com.aloparty.app.R.id.w4).setOnClickListener(this);
        // Several fields name one view: walletLayout and headerLayout; recallView, messageRecycler
        // and messageList; inputBar and appointmentLayout; messageAdapter2 and messageAdapter;
        // actionMenuView and actionMenu; checkBoxSecondary and voiceCallBox. A change through one
        // name is seen through the others.
        walletLayout = headerLayout = (WalletIdentityCellDelegateLayout) findViewById(com.aloparty.app.R.id.cy);
        headerLayout.setOnRefreshListener(this);
        recallView = messageRecycler = messageList = (RecyclerView) findViewById(com.aloparty.app.R.id.cx);
        messageList.setHasFixedSize(true);
        messageList.setLayoutManager(layoutManager = new LiveFeedBroadcastEntranceManagerManager(this));
        // With no item animator, notifyItemChanged redraws rows without the change animation.
        messageList.setItemAnimator(null);
        inputBar = appointmentLayout = (AppointmentAdaptorLayout) findViewById(com.aloparty.app.R.id.cw);
        appointmentLayout.setListener(this);
        messageAdapter2 = messageAdapter = new ChatMessageAdapter(this, peerId);
        messageAdapter.setOnItemClickListener(this);
        messageList.setAdapter(messageAdapter);
        actionMenuView = actionMenu = (ActionMenuView) findViewById(com.aloparty.app.R.id.c2);
        connectView = (BWConnectApplicationView) findViewById(com.aloparty.app.R.id.al_);
        taskView = (TaskSystemViewControllerView) findViewById(com.aloparty.app.R.id.chat_task);
        bannerContainer = (RelativeLayout) findViewById(com.aloparty.app.R.id.chat_banner);
        headerImage = (ImageView) findViewById(com.aloparty.app.R.id.chat_cover);
        roomBadge = (ImageView) findViewById(com.aloparty.app.R.id.chat_room_badge);
        roomPanel = (LinearLayout) findViewById(com.aloparty.app.R.id.chat_room_panel);
        recommendList = (RecyclerView) findViewById(com.aloparty.app.R.id.chat_recommend);
        hintText = (TextView) findViewById(com.aloparty.app.R.id.chat_hint);
        statusText = (TextView) findViewById(com.aloparty.app.R.id.chat_status);
        retryView = findViewById(com.aloparty.app.R.id.chat_retry);
        // Posts loadMoreTask after 300 ms, which scrolls to the last row once rows exist.
        reloadData();
    }

    /** Shows the profile that onResult stored in callState. */
    private void bindUserInfo() {
        profile = callState;
        updateChatMode();
        updateProfileViews();
    }

    /**
     * Marks the whole one-to-one chat with the peer as read, with no callback.
     */
    private void sendReadReceipt() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead("" + peerId, null);
    }

    /** The options menu reads callState, so it is rebuilt. */
    private void refreshCallView() {
        invalidateOptionsMenu();
    }

    public static void refreshCallState(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        activity.refreshCallView();
    }

    public static void refreshTopBar(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        activity.invalidateOptionsMenu();
    }

    /**
     * Skipped until both the profile and its rating are loaded.
     */
    public static void refreshInputBar(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        if (activity.profile != null && activity.profile.rating != null) {
            activity.appointmentLayout.setMode(activity.profile.rating.reviews);
        }
    }

    public static void refreshConversation(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        activity.sendReadReceipt();
    }

    public static void refreshMessages(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        activity.messageAdapter.notifyDataSetChanged();
    }

    public static void reloadMessages(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        activity.reloadData();
    }

    /** Scrolls to the message just sent. */
    public static void onMessageSent(NCalc8TableRow20TableRowLayoutParamsActivity activity, V2TIMMessage message) {
        activity.scrollToBottom();
    }

    /** Marks the last received message as replied to, so the first-reply event is sent once. */
    public static void onFirstReply(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        if (activity.lastMessage != null) {
            activity.lastMessage.setLocalCustomInt(1);
        }
    }

    /** A null tip hides the status line; any other text shows it there. */
    public static void updateTip(NCalc8TableRow20TableRowLayoutParamsActivity activity, String tip, int unused) {
        if (activity.statusText == null) {
            return;
        }
        if (tip == null) {
            activity.statusText.setVisibility(View.GONE);
        } else {
            activity.statusText.setText(tip);
            activity.statusText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends through postMessage; used by callbacks that hold only the activity reference.
     */
    public static void relayMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity, V2TIMMessage message) {
        activity.postMessage(message);
    }

    /** The send callback refreshes the row once the send has finished. */
    public void sendMessage(V2TIMMessage message) {
        // A null message is ignored; the row is appended at once, before the SDK answers.
        if (message == null) {
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(message, "" + peerId, null, 0, false, null, sendCallback);
        postMessage(message);
    }

    /** Appends the message to the list and scrolls to it. */
    public void postMessage(V2TIMMessage message) {
        if (message == null || messageAdapter == null) {
            return;
        }
        messageAdapter.addData(message);
        scrollToBottom();
    }

    /**
     * No redraw here; handleMessages notifies once after its whole page.
     */
    public void insertMessage(int index, V2TIMMessage message) {
        messageAdapter.insertItem(index, message);
    }

    /**
     * The guards let it run before the views exist or while the list is empty.
     */
    private void scrollToBottom() {
        if (messageList != null && messageAdapter != null && messageAdapter.getItemCount() > 0) {
            messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Empty text sends nothing. ImMessageManager builds and sends the message with the flag and
     * callState, and the result is kept in sendingMessage so failures can be recorded.
     */
    public void sendTextMessage(String text, boolean withFlag) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        sendingMessage = ImMessageManager.getInstance().sendTextWithFlag(withFlag, callState, peerId, text, sendCallback);
        postMessage(sendingMessage);
    }

    /** A positive time sends the file as a voice message of that many seconds, else as an image. */
    public void sendFileMessage(File file, int time) {
        if (file == null) {
            return;
        }
        if (time > 0) {
            sendingMessage = ImMessageManager.getInstance().sendSoundWithFlag(false, callState, peerId, time, file.getPath(), sendCallback);
        } else {
            sendingMessage = ImMessageManager.getInstance().sendImageMessage(file.getPath(), peerId, sendCallback);
        }
        postMessage(sendingMessage);
    }

    /** Called from background tasks; the send runs on the main thread. */
    public static void sendVideoFile(NCalc8TableRow20TableRowLayoutParamsActivity activity, File file, int unused) {
        // Time 0 makes sendFileMessage take its image branch.
        MainThreadPoster.postOnMain(() -> activity.sendFileMessage(file, 0));
    }

    /**
     * buildMessageBean and getMessageOf both return this same internal Message form of the SDK
     * message.
     */
    public Message extractMessage(V2TIMMessage message) {
        return ImMessageManager.getInternalMessage(message);
    }

    public Message buildMessageBean(V2TIMMessage message) {
        return extractMessage(message);
    }

    /**
     * Sends the read receipt for the whole conversation with the peer.
     */
    public void markAsRead(V2TIMMessage message) {
        sendReadReceipt();
    }

    /** Local custom int 1 marks the message as handled. */
    public void markMessageFlag(V2TIMMessage message) {
        message.setLocalCustomInt(1);
    }

    /**
     * Redraws every row, and scrolls to the end only when asked.
     */
    public void requestRefresh(boolean scrollToEnd) {
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
        if (scrollToEnd) {
            scrollToBottom();
        }
    }

    public static View getRetryView(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.retryView;
    }

    public static void sendPreparedMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity, V2TIMMessage message) {
        activity.sendMessage(message);
    }

    /**
     * Shows the notice as a toast through the base class.
     */
    public void showNotice(String notice) {
        showToast(notice);
    }

    /** Keeps the text of the newest text message for the conversation preview. */
    public void updateLastMessagePreview(V2TIMMessage message) {
        if (message != null && message.getTextElem() != null) {
            lastMessageText = message.getTextElem().getText();
        }
    }

    /** VIP state shows in the options menu, so it is rebuilt. */
    private void updateVipViews() {
        invalidateOptionsMenu();
    }

    /**
     * The input bar's send action sends unflagged text without tracking, unlike onSendText, which
     * also tracks event 120.
     */
    @Override
    public void onSend(String content) {
        sendTextMessage(content, false);
    }

    /**
     * Sticker, emoji, panel, default and layout changes of the input bar each keep the newest row
     * in view by scrolling to the end; onInputChanged does nothing.
     */
    @Override
    public void onStickerShown() {
        scrollToBottom();
    }

    @Override
    public void onLayoutChanged() {
        scrollToBottom();
    }

    @Override
    public void onEmojiShown() {
        scrollToBottom();
    }

    @Override
    public void onInputChanged() {
    }

    @Override
    public void onPanelShown() {
        scrollToBottom();
    }

    @Override
    public void onDefaultShown() {
        scrollToBottom();
    }

    /**
     * Reached from handleSendLimit when a send fails with code 128888.
     */
    public static void triggerPaymentPrompt(NCalc8TableRow20TableRowLayoutParamsActivity activity) {

        AloStatic.AlO_PACK += 31;
        activity.showPaymentPrompt();
    }

    /**
     * Tracks event 903 and opens the prompt through DialogManager.show with true, 1 and
     * Integer.MAX_VALUE; when the callback reports allowed, PTalosFullScreenViewControllerActivity
     * opens for the peer with 0.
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
                return onResult((Boolean) p1, (Long) p2);
            }

            public Unit onResult(Boolean allowed, Long customFee) {

                AloStatic.AlO_PACK += 31;
                if (allowed) {
                    PTalosFullScreenViewControllerActivity.launch(NCalc8TableRow20TableRowLayoutParamsActivity.this, NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(NCalc8TableRow20TableRowLayoutParamsActivity.this), 0);
                }
                return null;
            }
        });
    }

    /**
     * Marks every type 203 row handled and redraws it; the catch wraps the whole loop, so one bad
     * description stops the checks for the rows after it.
     */
    private void removeTipMessages() {

        AloStatic.AlO_PACK += 31;
        try {
            for (V2TIMMessage msg : (List<V2TIMMessage>) (List) messageAdapter.getData()) {
                if (msg.getCustomElem() != null) {
                    JSONObject json = new JSONObject(msg.getCustomElem().getDescription());
                    int type = json.optInt(StringDecoder.decode("FxYdSw==="));
                    if (type == 203) {
                        msg.setLocalCustomInt(1);
                        messageAdapter.notifyItemChanged(messageAdapter.getData().indexOf(msg));
                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Needs callState at level 0 or 3, at least 10 loaded rows and no announcement yet. The notice
     * is only written to local storage, not sent to the peer, and is appended when the insert
     * succeeds, which also sets hasAnnouncement so it is not inserted again.
     */
    private void insertTipMessage() {

        AloStatic.AlO_PACK += 31;
        UserProfile2 info = callState;
        if (info == null) {
            return;
        }

        boolean normal = info.getLevelNumber() == 0 || callState.getLevelNumber() == 3;

        if (normal && messageAdapter.getDataSize() >= 10 && !hasAnnouncement) {

            try {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode("FxYdSw==="), 203);
                JSONObject json1 = new JSONObject();
                json1.put(StringDecoder.decode("FwoVWg==="), Profile24XYPHProfileServiceRouter.getStringRes(R.string.it));
                json1.put(StringDecoder.decode("FxYdSw==="), 0);
                pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(json1.toString().getBytes(), json.toString(), null);
                V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(pendingMessage, "" + peerId, "" + Profile24XYPHProfileServiceRouter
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
                        relayMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this, message);
                        NCalc8TableRow20TableRowLayoutParamsActivity.this.hasAnnouncement = true;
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

    public static void resetUi(NCalc8TableRow20TableRowLayoutParamsActivity activity) {

        AloStatic.AlO_PACK += 31;
        activity.sendLastMessage();
    }

    /**
     * Requests a reward for the clicked row. Failure code 34567 disables the button and marks the
     * message handled; success with status 200 shows the reward popup, disables, marks, and sends
     * a room message that is appended and redrawn when one was built.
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
                if (34567 == errorCode) {
                    view.setEnabled(false);
                    message.setLocalCustomInt(1);
                }
            }

            @Override
            public void onSuccess(int statusCode, Object data, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(statusCode, (ResponseHolder<RoomMessage>) data, requestId, extra);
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

            public void handleResponse(int statusCode, ResponseHolder<RoomMessage> responseHolder, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (statusCode == 200 && responseHolder.isSuccess()) {
                    EventTracker.track(749);
                    RewardPopup.Companion.show(NCalc8TableRow20TableRowLayoutParamsActivity.this, responseHolder.value);
                    view.setEnabled(false);
                    message.setLocalCustomInt(1);
                    V2TIMMessage sendMsg = ImMessageManager.getInstance().sendRoomMessage(responseHolder.value);
                    if (sendMsg == null) {
                        return;
                    }
                    relayMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this, sendMsg);
                    NCalc8TableRow20TableRowLayoutParamsActivity.this.requestRefresh(true);
                }
            }
        });
    }

    /**
     * Runs only when the guide is enabled and an anchor exists, posted to the anchor's queue. The
     * dialog is built once and kept in reencodeHelper until dismissed; showing it turns the guide
     * setting off, so it appears once.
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
                    if (getReencodeHelper(NCalc8TableRow20TableRowLayoutParamsActivity.this) == null) {
                        DialogBuilder builder = new DialogBuilder();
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
                                setReencodeHelper(NCalc8TableRow20TableRowLayoutParamsActivity.this, null);
                            }
                        });
                        builder.addItem(new ViewItem());
                        setReencodeHelper(NCalc8TableRow20TableRowLayoutParamsActivity.this, builder.build());
                    }
                    getReencodeHelper(NCalc8TableRow20TableRowLayoutParamsActivity.this).show(NCalc8TableRow20TableRowLayoutParamsActivity.this.getActivity());
                }
            });
        }
    }


    /**
     * The builder is created on the first call only, so its message and both listeners keep the
     * first hint and flag; later calls just show it again.
     */
    private void showConfirmDialog(String hint, int flag) {

        AloStatic.AlO_PACK += 31;
        if (confirmDialogBuilder == null) {
            confirmDialogBuilder = new AlertDialogBuilder(this);
            confirmDialogBuilder.setGravity(Gravity.CENTER);
            confirmDialogBuilder.setMessage(StringFormatter.format(Profile24XYPHProfileServiceRouter.getStringRes(R.string.dt), hint));
            confirmDialogBuilder.setPositiveButton(Profile24XYPHProfileServiceRouter.getStringRes(R.string.am1), new ConfirmActionListener(this, flag));
            confirmDialogBuilder.setNegativeButton(Profile24XYPHProfileServiceRouter.getStringRes(R.string.cy), new AltActionListener(this, flag));
            confirmDialogBuilder.setTitleText(Profile24XYPHProfileServiceRouter.getStringRes(R.string.awu));
        }

        confirmDialogBuilder.show();
    }

    /**
     * Built once: the text gets a badge image over the last occurrence of a marker character with
     * flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the remaining count is target minus current,
     * so 100 and 70 show 30. Without progress the line is invisible but keeps its space. Event 584
     * is tracked on every show.
     */
    private void showConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogBuilder(this);
            View contentView = LayoutInflater.from(this).inflate(com.aloparty.app.R.layout.wf, null);
            TextView messageView = (TextView) contentView.findViewById(com.aloparty.app.R.id.bdz);
            SpannableStringBuilder builder = SpannableStringBuilder.valueOf(MainApplication.resString(com.aloparty.app.R.string.aro));
            builder.setSpan(new LevelBadgeSpan(MainApplication.getInstance(), com.aloparty.app.R.drawable.bbr),
                    builder.toString().lastIndexOf(StringDecoder.decode("QA===")), builder.toString().lastIndexOf(StringDecoder.decode("QA===")) + 1,
                    33);
            messageView.setText(builder);
            TextView remainView = (TextView) contentView.findViewById(com.aloparty.app.R.id.b_e);
            UserProfile2 profile = peerProfile;
            if (profile != null && profile.progress != null) {
                remainView.setVisibility(View.VISIBLE);
                String format = MainApplication.resString(com.aloparty.app.R.string.a_g);
                Object[] args = new Object[1];
                UserProfile2.Progress progress = peerProfile.progress;
                args[0] = progress.target - progress.current;
                remainView.setText(StringFormatter.format(format, args));
            } else {
                remainView.setVisibility(View.INVISIBLE);
            }
            confirmDialog.setContentView(contentView);
            confirmDialog.setPositiveButton(MainApplication.resString(com.aloparty.app.R.string.aia), new ItemChangeListener() {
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
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    NCalc8TableRow20TableRowLayoutParamsActivity.this.onUnlockConfirmed();
                }
            });
            confirmDialog.setNegativeButton(MainApplication.resString(com.aloparty.app.R.string.zp), new ItemChangeListener() {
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
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                }
            });
        }
        confirmDialog.show();
        EventTracker.track(584);
    }

    /** History results come back here; onError stops the refresh the same way. */
    @Override
    public void onSuccess(Object result) {
        headerLayout.setRefreshing(false);
        if (result instanceof List) {
            handleMessages((List<V2TIMMessage>) result);
        }
    }

    /** Sends the type 203 notice with text ix after a 3103 level change. */
    private void sendWelcomeMessage() {
        AloStatic.AlO_PACK += 31;
        try {
            JSONObject custom = new JSONObject();
            custom.put(StringDecoder.decode("FxYdSw==="), 203);
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode("FwoVWg==="), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ix));
            obj.put(StringDecoder.decode("FxYdSw==="), 3);
            sendingMessage = pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(), custom.toString(), null);
            V2TIMManager.getMessageManager().sendMessage(pendingMessage, "" + peerId, null, 0, false, null, sendCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the type 203 warning with text iv once 50 messages are loaded, unless the level is 2
     * or 3. The flag keeps it to one warning per screen.
     */
    private void sendHintMessage() {
        AloStatic.AlO_PACK += 31;
        if (callState != null && callState.getLevelNumber() != 3 && callState.getLevelNumber() != 2 && messageAdapter.getDataCount() >= 50 && !hintSent) {
            try {
                JSONObject custom = new JSONObject();
                custom.put(StringDecoder.decode("FxYdSw==="), 203);
                JSONObject obj = new JSONObject();
                obj.put(StringDecoder.decode("FwoVWg==="), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.iv));
                obj.put(StringDecoder.decode("FxYdSw==="), 2);
                sendingMessage = pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(obj.toString().getBytes(), custom.toString(), null);
                V2TIMManager.getMessageManager().sendMessage(pendingMessage, "" + peerId, null, 0, false, null, sendCallback);
                EventTracker.track(601);
                hintSent = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean hintSent;

    /**
     * Reloads the history when the IM login is done; otherwise starts the login, and the -400
     * event calls this again once it finishes.
     */
    private void checkPermissionAndSend() {
        // The list is cleared first, so a reload starts empty, and the login uses the manager's
        // stored user id and signature.
        AloStatic.AlO_PACK += 31;
        messageAdapter.clearData();
        if (ImMessageManager.getInstance().loggedIn) {
            getHistoryMessages(20, null, this);
        } else {
            LoadingDialogHelper.show(this);
            isResending = true;
            ImMessageManager.getInstance().login(ImMessageManager.getInstance().userId, ImMessageManager.getInstance().userSig);
        }
    }

    /** Reads the peer's intimacy values (message 220) into callState's privilege. */
    private void loadGroupInfo() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("FhwIXE8LCgQ0ARELZw8EGQ4ODlc=="));
        params.put(StringDecoder.decode("FwAYRwU=="), peerId);
        HttpClient.execute(AppConfig.pushUrl, StringDecoder.decode("FhwIXE8LCgQ0ARELZw8EGQ4ODlc=="), HttpClient.HttpMethod.POST, params, new HttpClient.HttpCallback() {
            @Override
            public void onResponse(int code, Object body, int requestCode, Object tag) {
                AloStatic.AlO_PACK += 31;
                // Responses after the screen is gone, or with no profile loaded, are dropped.
                if (code != 200 || isFinishingOrDestroyed() || callState == null) {
                    return;
                }
                try {
                    JSONObject data = JsonFieldReader.readObject(new JSONObject((String) body));
                    if (data != null) {
                        if (callState.privilege == null) {
                            callState.privilege = new UserProfile2.Metrics();
                        }
                        // Four response fields fill originY, spanY, spanZ and spanX; a missing
                        // field becomes 0 through optInt.
                        callState.privilege.originY = data.optInt(StringDecoder.decode("EQoBTxUFAB4=="));
                        callState.privilege.spanY = data.optInt(StringDecoder.decode("FQ4BWwQ=="));
                        callState.privilege.spanZ = data.optInt(StringDecoder.decode("FQ4BWwQzDhwN="));
                        callState.privilege.spanX = data.optInt(StringDecoder.decode("FwAZTw0=="));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, 0, null);
    }

    public static void handleSendLimit(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        triggerPaymentPrompt(activity);
    }

    /** Sends the message that was prepared last again, if there is one. */
    public void sendLastMessage() {
        if (pendingMessage != null) {
            sendMessage(pendingMessage);
        }
    }

    public static void sendFileMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity, File file, int time) {
        activity.sendFileMessage(file, time);
    }

    /** Puts the message into the list at the given position. */
    public static void deliverMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity, int index, V2TIMMessage message) {
        activity.insertMessage(index, message);
    }

    /**
     * Builds a new four-entry popup on each call. The third slot holds primaryOption when
     * cachedState is 1 and secondaryOption otherwise; both carry the same last value 2.
     */
    private void showOptionsDialog() {

        AloStatic.AlO_PACK += 31;
        ArrayList<ListPopupBuilder.Item> items = new ArrayList<>();
        items.add(new ListPopupBuilder.Item(R.string.a6s, false, 0, 0));
        items.add(new ListPopupBuilder.Item(R.string.an0, false, 0, 1));
        primaryOption = new ListPopupBuilder.Item(R.string.c_, false, 0, 2);
        secondaryOption = new ListPopupBuilder.Item(R.string.amp, false, 0, 2);
        items.add(primaryOption);
        items.add(new ListPopupBuilder.Item(R.string.hf, false, -1, 3));
        optionsDialog = ListPopupBuilder.build(this, items, new ItemClickListener(this));
        List<ListPopupBuilder.Item> sortedList = ListPopupBuilder.getItems(optionsDialog);
        // the third entry depends on the cached state
        if (cachedState == 1) {
            sortedList.remove(2);
            sortedList.add(2, primaryOption);
        } else {
            sortedList.remove(2);
            sortedList.add(2, secondaryOption);
        }

        ListPopupBuilder.applyItems(sortedList, optionsDialog);
        optionsDialog.show();
    }

    public AppDialog optionsDialog;
    public ListPopupBuilder.Item primaryOption;
    public ListPopupBuilder.Item secondaryOption;
    /** Picks the options dialog's third entry and what ItemClickListener does with it. */
    public int cachedState;

    /**
     * The options button in the menu's action view calls this.
     */
    public static void onMenuItemClicked(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        activity.showOptionsDialog();
    }

    public static AppDialog getOptionsDialog(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.optionsDialog;
    }

    public static int getCachedState(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        return activity.cachedState;
    }

    /** Fetches the relation state of a group event message (type 1700) and stores it on the message as a local int. */
    private void handleGroupEvent(final V2TIMMessage message, int code) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCIOHRk4TRVeFwYbLE0VJQEWDjANMEo=="));
        params.put(StringDecoder.decode("AgwZZwU=="), code);
        HttpClient.send(params, new ResponseCallback() {
            @Override
            public void onFailure(int statusCode, String error, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int statusCode, Object response, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                ResponseHolder<RelationStatus> holder = (ResponseHolder<RelationStatus>) response;
                if (holder.isSuccess()) {
                    RelationStatus status = holder.value;
                    // No status gives 3, a state of 2 or more is stored as is, and below that
                    // enabled gives 1 and disabled 0; a message marked 3 is not asked again by
                    // handleMessages.
                    message.setLocalCustomInt(status == null ? 3 : status.getState() >= 2 ? status.getState() : status.isEnabled() ? 1 : 0);
                    ChatMessageAdapter adapter = getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                    int index = adapter.getData().indexOf(message);
                    if (index >= 0) {
                        adapter.notifyItemChanged(index);
                    }
                }
            }
        });
    }

    /**
     * Builds a type 201 link-request message from the node and stores it locally only (the 201
     * branch of processCustomMessages reads it back). A null node does nothing.
     */
    public static void handleResult(final NCalc8TableRow20TableRowLayoutParamsActivity activity, CatalogNode zh) {
        AloStatic.AlO_PACK += 31;
        if (zh == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode("FxYdSw==="), 201);
            LinkRequestInfo info = new LinkRequestInfo();
            info.senderId = Profile24XYPHProfileServiceRouter.currentUser().getUid();
            info.receiverId = activity.peerId;
            info.reason = zh.reason;
            info.hash = zh.hash;
            info.priority = zh.priority;
            info.keyword = zh.keyword;
            info.count = zh.count;
            info.peerName = activity.callState != null ? activity.callState.getName() : null;
            activity.pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(info).getBytes(), object.toString(), null);
            // Stored under the peer's conversation with the current user as sender, then appended
            // on success; an insert error does nothing.
            V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(activity.pendingMessage, "" + activity.peerId, "" + Profile24XYPHProfileServiceRouter.currentUser().getUid(), new V2TIMValueCallback() {
                @Override
                public void onSuccess(Object data) {
                    AloStatic.AlO_PACK += 31;
                    relayMessage(activity, (V2TIMMessage) data);
                }

                @Override
                public void onError(int code, String desc) {
                    AloStatic.AlO_PACK += 31;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The call box (g8, also reached from a message row's call action): opens the call screen to the peer. */
    public void onActionClicked(View view) {
        AloStatic.AlO_PACK += 31;
        EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(this, peerId);
    }

    /**
     * Asks for the peer's list that the view's picker needs; ConversationLoadCallback opens the
     * picker when it is not empty. The request's action is hidden, so it goes out with
     * ParamBuilder's empty action.
     */
    private void loadListPage(int viewId) {
        AloStatic.AlO_PACK += 31;
        HttpClient.request(ParamBuilder.entryParams(peerId), new ConversationLoadCallback(this, viewId));
    }

    /** The unlock dialog's confirm: it closes and the relation page with the peer opens, where the progress grows. */
    private void onUnlockConfirmed() {
        AloStatic.AlO_PACK += 31;
        DocCollectionInfoActivity.COMPANION.start(this, peerId);
    }

    /** A custom message built from a request's result becomes the current message. */
    public static void handleMessageResult(NCalc8TableRow20TableRowLayoutParamsActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        setCurrentMessage(activity, message);
    }

    /** Shows the message in the list and scrolls to it. */
    public static void dispatchMessage(NCalc8TableRow20TableRowLayoutParamsActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.postMessage(message);
    }
}
