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

import unnamed.ChatApi;
import unnamed.Presenter;
import unnamed.AppDialog;
import unnamed.AsyncBuglyLogger;
import unnamed.AdListFragment;
import unnamed.DataLoader;
import unnamed.TimeFormatter;
import unnamed.SwipeCardDialog;
import unnamed.RoomInfo;
import unnamed.ListPopupBuilder;
import unnamed.RequestParams;
import unnamed.LoadingDialogHelper;
import unnamed.BaseRecyclerAdapter;
import unnamed.FeatureGate;
import unnamed.EventParams2;
import unnamed.TagListAdapter;
import unnamed.ResourceDao;
import unnamed.UserProfile2;
import unnamed.Listener3;
import unnamed.ChatMessageAdapter;
import unnamed.ImageLoader2;
import unnamed.ProfileManager;
import unnamed.ResponseCallback;
import unnamed.LocalCache;
import unnamed.PlayerController;
import unnamed.ToolbarHelper;
import unnamed.EventDispatcher2;
import unnamed.BitmapTarget;
import unnamed.StringDecoder;
import unnamed.ProfileData;
import unnamed.ImMessageManager;
import unnamed.DownloadDatabase;
import unnamed.PickerDialog;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import unnamed.TrackedEvent;
import unnamed.PromptDialogFragment;
import unnamed.AlertDialogBuilder;
import unnamed.ImageOptions;

public class NCalc8TableRow20TableRowLayoutParamsActivity extends ModuleAppGuideLocalizedStringsActivity implements SwipeRefreshLayout.i, AppointmentAdaptorLayout.InputBarListener, V2TIMValueCallback, ProfileManager.ResultCallback, ImMessageManager.MessageListener, Listener3, View.OnClickListener, EventDispatcher2.Listener, ChatMessageAdapter.MessageActionListener, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * This Runnable passes the index of the last loaded message to u1.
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
            // This runs only when the list is non-empty, so the index passed to u1 is at least 0.
            if (NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getDataSize() > 0) {
                NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList2(NCalc8TableRow20TableRowLayoutParamsActivity.this).u1(NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getDataSize() - 1);
            }
        }
    }

    public static final String lookupKey = StringDecoder.decode("Mx0EWAAYCjMJEwA4TRUZBgobFA===");
    public static final String EXTRA_CHAT_TYPE = StringDecoder.decode("DB8dQRIFGxU+Bx0d=");
    public static final String EXTRA_FLAG_SHOW = StringDecoder.decode("BhcZXAAzBgM+FAYWQz4cGQgKMkME=");
    public static final String EXTRA_AUTO_CLICK = StringDecoder.decode("BhcZXAAzHBUPFiseRwcE=");
    public static final String lookupKey2 = StringDecoder.decode("BhcZXAAzDAURGxA==");
    public int targetId;
    public boolean firstRun;
    public UserProfile2 profile;
    public int historyOffset;
    public Handler handler;
    public boolean requestDone;
    public ListIndexUpdater scrollTask;
    public ActionMenuView actionMenuView;
    public V2TIMMessage sendingMessage;
    public TagListAdapter tagListAdapter;
    public DataLoader dataLoader;
    public LinearLayout roomPanel;
    public Presenter presenter;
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
    public PlayerController playerController;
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
    public V2TIMMessage lastMessage;
    public boolean isLoading = false;
    public int unreadCount;
    public int pageIndex;
    public int chatMode;
    /**
     * One callback instance serves every send. onError receives no message, so it acts on whatever
     * sendingMessage holds when the error arrives.
     */
    public final V2TIMSendCallback<V2TIMMessage> sendCallback;

    public NCalc8TableRow20TableRowLayoutParamsActivity() {
        new ArrayList<>();
        unreadCount = 0;
        pageIndex = 0;
        chatMode = 1;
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

            public void handleSent(V2TIMMessage v2TIMMessage) {
                AloStatic.AlO_PACK += 31;
                // The quota logic runs only when the profile's rating mark is negative and its
                // review count is exactly 1. A free message is used up first; once none are left,
                // the remaining count is capped at the router's free quota.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getProfile(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null && NCalc8TableRow20TableRowLayoutParamsActivity.getProfile(NCalc8TableRow20TableRowLayoutParamsActivity.this).rating != null && NCalc8TableRow20TableRowLayoutParamsActivity.getProfile(NCalc8TableRow20TableRowLayoutParamsActivity.this).rating.ratingMark < 0 && NCalc8TableRow20TableRowLayoutParamsActivity.getProfile(NCalc8TableRow20TableRowLayoutParamsActivity.this).rating.reviews == 1) {
                    if (NCalc8TableRow20TableRowLayoutParamsActivity.getFreeMessages(NCalc8TableRow20TableRowLayoutParamsActivity.this) > 0) {
                        NCalc8TableRow20TableRowLayoutParamsActivity.decreaseFreeMessages(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                    } else if (NCalc8TableRow20TableRowLayoutParamsActivity.getRemainingCount(NCalc8TableRow20TableRowLayoutParamsActivity.this) > Profile24XYPHProfileServiceRouter.getInstance().getFreeQuota()) {
                        NCalc8TableRow20TableRowLayoutParamsActivity.setRemainingCount(NCalc8TableRow20TableRowLayoutParamsActivity.this, Profile24XYPHProfileServiceRouter.getInstance().getFreeQuota());
                    }
                }
                // In the V2TIM element types, 1, 3 and 4 are text, image and sound. Only these
                // count as a reply, and only while the last received message is still unmarked.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getLastMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null && NCalc8TableRow20TableRowLayoutParamsActivity.getLastMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this).getLocalCustomInt() == 0 && (v2TIMMessage.getElemType() == 1 || v2TIMMessage.getElemType() == 4 || v2TIMMessage.getElemType() == 3)) {
                    // Role 1 only sets the reply flag. Every other role runs onFirstReply and
                    // sends the tracked event instead.
                    if (Profile24XYPHProfileServiceRouter.getInstance().getUserRole() == 1) {
                        NCalc8TableRow20TableRowLayoutParamsActivity.setReplyFlag(NCalc8TableRow20TableRowLayoutParamsActivity.this, true);
                    } else {
                        NCalc8TableRow20TableRowLayoutParamsActivity.onFirstReply(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                        new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIZHxkFPxEKXQAXFTwdCF4NFQ===")).addParam(StringDecoder.decode("FgYJ="), "" + Profile24XYPHProfileServiceRouter.getInstance().getUserId()).addParam(StringDecoder.decode("FgYJcQ4OBRUCBg==="), "" + NCalc8TableRow20TableRowLayoutParamsActivity.getPeerId(NCalc8TableRow20TableRowLayoutParamsActivity.this)).build().send();
                    }
                }
                if (v2TIMMessage.getElemType() == 1 || v2TIMMessage.getElemType() == 4 || v2TIMMessage.getElemType() == 3) {
                    // This is the position just before the sent message. A message not in the list
                    // gives -1 - 1 = -2, and one at index 0 gives -1; both fail the >= 0 test and
                    // are skipped.
                    int lastIndexOf = NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getData().lastIndexOf(v2TIMMessage) - 1;
                    if (lastIndexOf >= 0 && NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getDataSize() > lastIndexOf) {
                        V2TIMMessage v2TIMMessage2 = (V2TIMMessage) NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getItem(lastIndexOf);
                        if (v2TIMMessage2.getLocalCustomData() != null && v2TIMMessage2.getLocalCustomData().equals(StringDecoder.decode("EBodSxMgBhsE="))) {
                            NCalc8TableRow20TableRowLayoutParamsActivity.updateTip(NCalc8TableRow20TableRowLayoutParamsActivity.this, null, 0);
                        }
                    }
                }
                NCalc8TableRow20TableRowLayoutParamsActivity.refreshInputBar(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                NCalc8TableRow20TableRowLayoutParamsActivity.refreshTopBar(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                NCalc8TableRow20TableRowLayoutParamsActivity.refreshCallState(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                for (int i = 0; i < NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getDataSize(); i++) {
                    V2TIMMessage v2TIMMessage3 = (V2TIMMessage) NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getItem(i);
                    try {
                        // The type is 0 when there is no custom element or its description is
                        // empty. optInt also returns 0 when the key is absent. The key is the same
                        // one sendPeriodicNotice writes with value 110.
                        int type = v2TIMMessage3.getCustomElem() != null && !TextUtils.isEmpty(v2TIMMessage3.getCustomElem().getDescription()) ? new JSONObject(v2TIMMessage3.getCustomElem().getDescription()).optInt(StringDecoder.decode("FxYdSw===")) : 0;
                        Message messageOf = NCalc8TableRow20TableRowLayoutParamsActivity.getMessageOf(NCalc8TableRow20TableRowLayoutParamsActivity.this, v2TIMMessage3);
                        long timestamp = messageOf.getTimestamp();
                        // a 10-digit timestamp is in seconds
                        if (("" + timestamp).length() == 10) {
                            // 1,700,000,000 seconds becomes 1,700,000,000,000 ms, which can then
                            // be compared with System.currentTimeMillis(). A 13-digit millisecond
                            // value is left as it is.
                            timestamp *= 1000;
                        }
                        int optInt;
                        // only messages from the last 12 hours are checked
                        if (type == 1004 && v2TIMMessage3.getLocalCustomInt() == 0 && System.currentTimeMillis() - timestamp < 43200000) {
                            optInt = new JSONObject(new String(v2TIMMessage3.getCustomElem().getData(), StringDecoder.decode("FhsLA1k=="))).optInt(StringDecoder.decode("CQoaSw=="));
                        } else {
                            // Every message already marked or past the 12-hour cutoff stops here.
                            // That includes a type-1004 message that failed the first test, so
                            // each message is marked at most once.
                            if (messageOf.getMessageBaseElements().size() <= 0 || v2TIMMessage3.getLocalCustomInt() != 0 || System.currentTimeMillis() - timestamp >= 43200000) {
                                continue;
                            }
                            List<MessageBaseElement> messageBaseElements = messageOf.getMessageBaseElements();
                            optInt = 0;
                            for (int i3 = 0; i3 < messageBaseElements.size(); i3++) {
                                MessageBaseElement messageBaseElement = (MessageBaseElement) messageOf.getMessageBaseElements().get(i3);
                                // Type 2 elements are cast to CustomElement. The field is summed
                                // over all of them, so any one positive value marks the message.
                                if (messageBaseElement.getElementType() == 2) {
                                    optInt += new JSONObject(new String(((CustomElement) messageBaseElement).getData())).optInt(StringDecoder.decode("CQoaSw=="));
                                }
                            }
                        }
                        if (optInt > 0) {
                            // Local custom int 1 marks the message as handled. Both this loop and
                            // the reply check above only act on messages still at 0.
                            v2TIMMessage3.setLocalCustomInt(1);
                            NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).refreshItem(i);
                        }
                    } catch (Exception e) {
                        AsyncBuglyLogger.logThrowable(NCalc8TableRow20TableRowLayoutParamsActivity.class.getName(), e);
                    }
                }
                // The hidden state for this peer is cleared only when the counter was positive.
                // The counter itself is then always reset to 0.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getUnreadCounter(NCalc8TableRow20TableRowLayoutParamsActivity.this).getCount() > 0) {
                    DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).setHiddenById(NCalc8TableRow20TableRowLayoutParamsActivity.getPeerId(NCalc8TableRow20TableRowLayoutParamsActivity.this), 0);
                }
                NCalc8TableRow20TableRowLayoutParamsActivity.getUnreadCounter(NCalc8TableRow20TableRowLayoutParamsActivity.this).setCount(0);
                NCalc8TableRow20TableRowLayoutParamsActivity.refreshConversation(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                NCalc8TableRow20TableRowLayoutParamsActivity.onMessageSent(NCalc8TableRow20TableRowLayoutParamsActivity.this, v2TIMMessage);
                int indexOf = NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getData().indexOf(v2TIMMessage);
                // indexOf gives -1 when the message is not in the list. The row is only redrawn
                // when the message is found.
                if (indexOf >= 0 && NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getDataSize() > indexOf) {
                    NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).refreshItem(indexOf);
                }
            }

            @Override // com.tencent.imsdk.v2.V2TIMSendCallback
            public void onError(int i, String str) {
                int i2;
                AloStatic.AlO_PACK += 31;
                // Code 20006 is handled only while a message is being sent. Its record is keyed by
                // that message's ID with tier -1 and the fallback text.
                if (i == 20006 && NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null) {
                    ProfileData profileData = new ProfileData();
                    profileData.nickname = NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this).getMsgID();
                    profileData.guildName = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.fl);
                    profileData.tier = -1;
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).update(profileData);
                } else if (i == 128888) {
                    NCalc8TableRow20TableRowLayoutParamsActivity.handleSendLimit(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                } else if (i >= 120001 && i <= 130000 && NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null) {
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
                        // Any other code in the range gets the same fallback text that code 20006
                        // uses.
                        default:
                            i2 = com.aloparty.app.R.string.fl;
                            break;
                    }
                    ProfileData profileData2 = new ProfileData();
                    profileData2.nickname = NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this).getMsgID();
                    profileData2.tier = -1;
                    profileData2.guildName = Profile24XYPHProfileServiceRouter.getString(i2);
                    ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).update(profileData2);
                }
                // This runs for every error code, including ones with no branch above, so the row
                // of the message being sent is always redrawn.
                if (NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null) {
                    NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).refreshItem(NCalc8TableRow20TableRowLayoutParamsActivity.getMessageList(NCalc8TableRow20TableRowLayoutParamsActivity.this).getData().indexOf(NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this)));
                }
            }

            @Override // com.tencent.imsdk.v2.V2TIMSendCallback
            public void onProgress(int i) {
                AloStatic.AlO_PACK += 31;
            }

            @Override // com.tencent.imsdk.v2.V2TIMSendCallback
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                AloStatic.AlO_PACK += 31;
                // All success handling lives in handleSent. onProgress only bumps the counter.
                handleSent(v2TIMMessage);
            }
        };
    }

    /**
     * Returns the stored value so inner callbacks can set the field inside an expression.
     */
    public static long setLastSyncTime(NCalc8TableRow20TableRowLayoutParamsActivity activity, long time) {
        AloStatic.AlO_PACK += 31;
        activity.lastSyncTime = time;
        return time;
    }

    private void updateChatMode() {
        AloStatic.AlO_PACK += 31;
        UserProfile2 userProfile = profile;
        // Mode 2 only for a multi-chat profile; 1 otherwise, including a null profile, which
        // matches the constructor default.
        chatMode = userProfile != null && userProfile.multiChat ? 2 : 1;
    }

    private void loadHistory(String conversationId, boolean refresh) {
        AloStatic.AlO_PACK += 31;
        // The refresh flag goes to the callback, which decides how the fetched history is applied.
        ChatApi.fetchHistory(conversationId, new SendConfirmCallback(refresh));
    }

    /**
     * Returns the stored value so inner callbacks can set the field inside an expression.
     */
    public static boolean setFirstRun(NCalc8TableRow20TableRowLayoutParamsActivity activity, boolean value) {
        AloStatic.AlO_PACK += 31;
        activity.firstRun = value;
        return value;
    }

    private void sendPeriodicNotice() {
        AloStatic.AlO_PACK += 31;
        String lastDate = LocalCache.getInstance().getLastNoticeDate();
        String today = TimeFormatter.formatDay(System.currentTimeMillis());
        // sent again only after more than three days
        if ((TextUtils.isEmpty(lastDate) || Integer.parseInt(today) - Integer.parseInt(lastDate) > 3) && !FeatureGate.isRestricted()) {
            // The date is saved before the message is built. A failure inside the try still counts
            // as sent until the interval passes again.
            LocalCache.getInstance().setLastNoticeDate(today);
            try {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode("FxYdSw==="), 110);
                // The message is stored in sendingMessage so the shared send callback can find it.
                // The payload is an empty JSON object; the type lives in the description.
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

    private void reportVisit() {
        AloStatic.AlO_PACK += 31;
        // The visit is reported until any response arrives. A failure leaves requestDone false, so
        // a later call tries again.
        if (!requestDone) {
            HttpClient.execute(RequestParams.api.visit(targetId), new ResponseCallback() {
                public transient char tag;
                public transient long stamp;

                @Override // unnamed.ResponseCallback
                public void onFailure(int code, String message, int requestId, Object extra) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override // unnamed.ResponseCallback
                public void onResponse(int code, Object result, int requestId, Object extra) {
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
                    // The response body is not checked; any response stops further reports.
                    NCalc8TableRow20TableRowLayoutParamsActivity.setRequestDone(NCalc8TableRow20TableRowLayoutParamsActivity.this, true);
                }
            });
        }
    }

    public static Message getMessageOf(NCalc8TableRow20TableRowLayoutParamsActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        return activity.extractMessage(message);
    }

    private void requestCardMessage() {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.show(this);
        HttpClient.execute(EventParams2.createRequest(), new ResponseCallback() {
            public transient char tag;
            public transient long stamp;

            @Override // unnamed.ResponseCallback
            public void onFailure(int code, String message, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismiss();
            }

            @Override // unnamed.ResponseCallback
            public void onResponse(int code, Object result, int requestId, Object extra) {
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

            public void handleResponse(int code, ResponseHolder<RoomInfo> holder, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // The loading dialog is dismissed on both failure and response. The retry view is
                // hidden and the message sent only when the holder reports success.
                LoadingDialogHelper.dismiss();
                if (holder.isSuccess()) {
                    NCalc8TableRow20TableRowLayoutParamsActivity.getRetryView(NCalc8TableRow20TableRowLayoutParamsActivity.this).setVisibility(8);
                    NCalc8TableRow20TableRowLayoutParamsActivity.setSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this, ImMessageManager.getInstance().createMessage(holder.data));
                    NCalc8TableRow20TableRowLayoutParamsActivity.sendPreparedMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this, NCalc8TableRow20TableRowLayoutParamsActivity.getSendingMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this));
                }
            }
        });
    }

    private void updateProfileViews() {
        AloStatic.AlO_PACK += 31;
        // profile must be non-null here because it is dereferenced at once; rating may be null and
        // is then skipped.
        UserProfile2.Rating rating = profile.rating;
        if (rating != null) {
            inputBar.setReviewState(rating.reviews);
        }
        videoCallBox.setEnabled(profile.canVideoCall());
        videoCallBox.setSelected(profile.getCallStatus() == 2);
        // The video call guide is shown only when video calls are enabled, the user role is 0 and
        // the profile's guide flag is 1.
        if (videoCallBox.isEnabled() && Profile24XYPHProfileServiceRouter.getInstance().getUserRole() == 0 && profile.getGuideFlag() == 1) {
            showVideoCallGuide(findViewById(com.aloparty.app.R.id.gi));
        }
        voiceCallBox.setSelected(profile.isVoiceCallOn());
        View view = hintText;
        if (view != null) {
            int visibility;
            // The hint is visible only for call status 0 or 3, and then only if the current user
            // does not own the profile's room.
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
            bannerContainer.setVisibility(0);
            // The old banner views are removed first, so repeated calls do not stack banners.
            bannerContainer.removeAllViews();
            bannerContainer.addView(createBannerView());
            bannerContainer.setOnClickListener(this);
        } else {
            bannerContainer.setVisibility(8);
        }
        UserProfile2 userProfile = profile;
        UserProfile2.Room room;
        // Owners of the profile's room get the room layout: badge, cover, room panel and room
        // toolbar, with the recommendation list hidden.
        if (userProfile != null && (room = userProfile.room) != null && room.ownerId == Profile24XYPHProfileServiceRouter.getInstance().getUserId()) {
            roomBadge.setVisibility(0);
            findViewById(com.aloparty.app.R.id.ajx).setVisibility(0);
            ImageLoader2.getInstance().load(profile.room.coverUrl, ImageOptions.DEFAULT, new BitmapTarget() {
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

                public void onBitmap(Bitmap bitmap) {
                    AloStatic.AlO_PACK += 31;
                    // The base class gets the result first; the matrix and bitmap are then set on
                    // the cover view.
                    super.onResult(bitmap);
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
                    // The larger width is always divided by the smaller, so the factor is at least
                    // 1. A 1080 px bitmap in a 540 px view gives 2.0, and so does a 300 px bitmap
                    // in a 600 px view.
                    float scaleFactor = numerator / measuredWidth;
                    matrix.setScale(scaleFactor, scaleFactor);
                    NCalc8TableRow20TableRowLayoutParamsActivity.getCoverImage(NCalc8TableRow20TableRowLayoutParamsActivity.this).setImageMatrix(matrix);
                    NCalc8TableRow20TableRowLayoutParamsActivity.getCoverImage(NCalc8TableRow20TableRowLayoutParamsActivity.this).setImageBitmap(bitmap);
                }

                @Override // unnamed.BitmapTarget
                public void onResult(Object result) {
                    AloStatic.AlO_PACK += 31;
                    onBitmap((Bitmap) result);
                }
            });
            recommendList.setVisibility(8);
            roomPanel.setVisibility(0);
            loadRoomInfo();
            Toolbar toolbar = getToolbar();
            UserProfile2 current = profile;
            // The owner level is 0 when the room has no owner.
            ToolbarHelper.setupRoomToolbar(toolbar, this, current, current.room.getName(), profile.room.getOwner() != null ? profile.room.getOwner().getLevel() : 0, toolbarStyle);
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
            UserProfile2.Badge currentBadge = profile.badge;
            // The badge style is 0 when the profile has no badge.
            ToolbarHelper.setupChatToolbar(toolbar, current, this, nickname, level, currentBadge != null ? currentBadge.style : 0, toolbarStyle, this);
        }
        // The adapter gets the profile on every update, and the options menu is rebuilt so it
        // reflects the new state.
        messageAdapter.setProfile(profile);
        invalidateOptionsMenu();
    }
}
