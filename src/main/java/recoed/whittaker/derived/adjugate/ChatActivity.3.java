package recoed.whittaker.derived.adjugate;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.List;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.reduction.ChatHeaderLayout;
import recoed.whittaker.derived.reduction.ChatInputLayout;
import unnamed.ActionResult;
import unnamed.ApiClient2;
import unnamed.BackgroundExecutor;
import unnamed.BaseRecyclerAdapter;
import unnamed.ChatMessageAdapter;
import unnamed.ChatMessageItem;
import unnamed.ChatPresenter;
import unnamed.ConversationManager;
import unnamed.DataLoader;
import unnamed.DownloadDatabase;
import unnamed.EventDispatcher2;
import unnamed.EventParams2;
import unnamed.EventTracker;
import unnamed.HttpClient;
import unnamed.ImMessageManager;
import unnamed.Listener3;
import unnamed.LoadingDialogHelper;
import unnamed.MainThreadPoster;
import unnamed.MediaPlayerHelper;
import unnamed.PanelController;
import unnamed.ProfileManager;
import unnamed.RefreshRunnable;
import unnamed.ResourceDao;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.ResultPresenter;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import unnamed.ToastUtil2;
import unnamed.TrackedEvent;
import unnamed.UserProfile2;
import unnamed.ViewItem;

/**
 * Chat screen for one peer, whose id comes from intent extras. Most teardown happens in onStop and
 * only while finishing, so a stop that is not final keeps every listener registered.
 */
public class ChatActivity extends BaseActivity
        implements SwipeRefreshLayout.i, ChatInputLayout.InputBarListener, V2TIMValueCallback,
        ProfileManager.ResultCallback, ImMessageManager.MessageListener, Listener3,
        View.OnClickListener, EventDispatcher2.Listener, ChatMessageAdapter.MessageActionListener,
        BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Intent extra keys. A missing peer id reads back as 0, which onResume treats as invalid and
     * closes the screen.
     */
    public static final String EXTRA_CHAT_TYPE = StringDecoder.decode("DB8dQRIFGxU+Bx0d=");

    public static final String EXTRA_FLAG_SHOW = StringDecoder.decode("BhcZXAAzBgM+FAYWQz4cGQgKMkME=");
    public static final String EXTRA_AUTO_CLICK = StringDecoder.decode("BhcZXAAzHBUPFiseRwcE=");

    public int peerId;

    public ListIndexUpdater loadMoreTask;

    public int autoClickState;

    //消息相关
    public DataLoader dataLoader;
    public ChatMessageAdapter messageAdapter2;
    public RecyclerView messageList;
    public boolean refreshing;

    public UserProfile2 callState;

    public boolean fromNotification;

    public transient long lastUpdateTime;

    public MediaPlayerHelper mediaPlayer;

    public V2TIMMessage currentMessage;
    public LinearLayout contentLayout;
    public RelativeLayout rootLayout;
    public ChatPresenter chatPresenter;
    public PanelController panelController;
    public ChatHeaderLayout headerLayout;
    public ChatInputLayout inputLayout;
    public int listPosition;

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

        // The adapter can still be null if the views were never built, so the pause hooks are
        // skipped in that case.
        if (messageAdapter2 != null) {
            messageAdapter2.onPause();
            messageAdapter2.resetSelectedIcon(null);
        }
        // Playback is stopped only when the screen is no longer active.
        if (!isActive() && mediaPlayer != null) {
            mediaPlayer.stop();
        }
        // The database read and write run on a background executor, off the main thread.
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
                // The first save for a chat has no stored row, so a new one is created with just
                // the chat id.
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

                // An empty text or a non-positive time keeps whatever value is already stored
                // instead of wiping it.
                if (!TextUtils.isEmpty(getLastMessageText(ChatActivity.this))) {
                    chatInfo.lastMessage = getLastMessageText(ChatActivity.this);
                }
                if (getLastTimestamp(ChatActivity.this) > 0L) {
                    chatInfo.lastTime = getLastTimestamp(ChatActivity.this);
                }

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

        // Without a peer id nothing can load. The return stops the profile load and the auto click
        // after finish().
        if (peerId == 0) {
            ToastUtil2.show(getApplicationContext(), com.aloparty.app.R.string.pu);
            finish();
            return;
        }

        // This activity is passed as the result callback. A null result only skips the immediate
        // view refresh.
        callState = ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
        if (callState != null) {
            refreshCallView();
        }
        loadUserStats();
        checkPermissionAndSend();

        // Cleared before posting, so the click fires once per intent and not on every resume.
        // Posting delays it until the current main-thread work has finished.
        if (autoClickState == 1) {
            autoClickState = 0;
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

        // The read mark, player stop and unsubscribes run only when the activity is really
        // closing.
        if (isFinishing()) {
            try {
                // The peer id is converted to the string user id the SDK takes. The local chat row
                // is marked read only after the SDK reports success. Errors are ignored.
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

            ImMessageManager.getInstance().removeListener(this);
            messageAdapter2.onDetach();
            EventDispatcher2.getInstance().unsubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object data) {
        AloStatic.AlO_PACK += 31;
        handleMessages((List<V2TIMMessage>) data);
    }

    public void requestRefresh(final boolean forceRefresh) {
        AloStatic.AlO_PACK += 31;
        // Always posts to the main thread, so callers on network or SDK threads can request a
        // refresh.
        MainThreadPoster.postOnMain(new RefreshRunnable(this, forceRefresh, 1));
    }

    @Override
    public void onMessageAction(final View view, final V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        // Both the error and success paths dismiss this loading dialog.
        LoadingDialogHelper.showLoading(this);

        HttpClient.request(EventParams2.buildBaseParams(), new ResponseCallback() {
            public transient float ratio;
            public transient char marker;
            public transient long stamp;

            @Override
            public void onError(int errorCode, String errorMsg, int requestId, Object data) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // This error code still disables the control and flags the message with 1, the
                // same as success, but sends nothing.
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
                // Both HTTP 200 and a successful body are needed. Any other response only
                // dismisses the dialog.
                if (statusCode == 200 && responseHolder.isSuccess()) {
                    EventTracker.track(749);
                    ResultPresenter.Companion.show(ChatActivity.this, responseHolder.value);
                    view.setEnabled(false);
                    message.setLocalCustomInt(1);
                    V2TIMMessage sendMsg = ImMessageManager.getInstance().sendRoomMessage(responseHolder.value);
                    // When no message is produced, the control stays disabled but nothing is
                    // relayed or refreshed.
                    if (sendMsg == null) {
                        return;
                    }
                    relayMessageZ5(ChatActivity.this, sendMsg);
                    ChatActivity.this.requestRefresh(true);
                }
            }
        });
    }

    public void showVideoCallGuide(final View anchor) {
        AloStatic.AlO_PACK += 31;
        // Runs only while the guide flag is on and an anchor exists. Posting to the anchor defers
        // it until the anchor's queued work has run.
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
                    // A guide already held is shown again rather than rebuilt.
                    if (getVideoCallGuide(activity) == null) {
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
                                // Turning the flag off when the guide first shows keeps it from
                                // being offered again.
                                ConversationManager.getInstance().setVideoCallGuideEnabled(false);
                            }

                            @Override
                            public void onDismiss() {
                                AloStatic.AlO_PACK += 31;
                                // Dropping the held guide on dismiss means the next call builds a
                                // fresh one.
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
            // State 0 is RecyclerView's idle state. Dragging or settling marks loading as true
            // until scrolling stops.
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

            setFirstVisible(ChatActivity.this, getLayoutManager(ChatActivity.this).e0());
            setTotalCount(ChatActivity.this, getLayoutManager(ChatActivity.this).t0());
            ensureActivity(ChatActivity.this, getLayoutManager(ChatActivity.this).v2());
        }
    }

    @Override
    public void reportEvent() {
        AloStatic.AlO_PACK += 31;
        TrackedEvent.Builder builder = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("i8DAx/7fis30l/Hc="));
        // A null profile falls through to the second value in each choice. Wealth must parse to 1
        // and rank to 2 for the first value.
        TrackedEvent.Builder fullBuilder = builder.addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), StringDecoder.decode(callState != null && StringFormatter.toInt(callState.wealth) == 1 ? "hsreyOHL=" : "hPvayOHL="));
        StringUtils.report(fullBuilder, StringDecoder.decode("EQoBTxUFAB4=="), StringDecoder.decode(callState != null && StringFormatter.toInt(callState.rank) == 2 ? "h9X/y+Tf=" : "hfPHytv+ivXS="));
    }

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
            // Guarded because an empty list would give index -1. The last index is count minus
            // one, e.g. 10 messages give 9.
            if (getMessageList(ChatActivity.this).getMessageCount() > 0) {
                getMessageList2(ChatActivity.this).u1(getMessageList(ChatActivity.this).getMessageCount() - 1);
            }
        }
    }
}
