package recoed.whittaker.derived.adjugate;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.revocation.about.PlayerView;
import recoed.whittaker.derived.AppRouter;
import recoed.whittaker.derived.reduction.ChatInputLayout;
import recoed.whittaker.derived.reduction.EmptyView;
import recoed.whittaker.derived.reduction.SafeLinearLayoutManager;
import recoed.whittaker.derived.reduction.ChatLayoutManager;
import recoed.whittaker.derived.reduction.ChatPanelView;
import recoed.whittaker.derived.reduction.ChatRootLayout;
import unnamed.DataLoader;
import unnamed.LoadingDialogHelper;
import unnamed.BaseRecyclerAdapter;
import unnamed.TagListAdapter;
import unnamed.LinkRequestInfo;
import unnamed.MediaController;
import unnamed.UserProfile2;
import unnamed.Listener3;
import unnamed.DensityUtils2;
import unnamed.ChatMessageAdapter;
import unnamed.JsonUtils;
import unnamed.ProfileManager;
import unnamed.StringFormatter;
import unnamed.AppConfig;
import unnamed.EventDispatcher2;
import unnamed.ConversationManager;
import unnamed.StringDecoder;
import unnamed.ImMessageManager;
import unnamed.HttpClient;
import unnamed.TrackedEvent;
import unnamed.ItemModels;
import unnamed.ParamMaps;
import unnamed.AlertDialogBuilder;
import unnamed.CatalogNode;

/**
 * Chat screen for one peer, identified by peerId. The activity itself is the listener for input,
 * message, profile, scroll-refresh and click callbacks, so all of them run against the same
 * fields.
 */
public class ChatActivity extends BaseActivity
        implements SwipeRefreshLayout.i, ChatInputLayout.Listener, V2TIMValueCallback, ProfileManager.ResultCallback,
        ImMessageManager.MessageListener, Listener3, View.OnClickListener, EventDispatcher2.Listener,
        ChatMessageAdapter.MessageActionListener, BaseRecyclerAdapter.OnItemClickListener {
    public int peerId;
    public UserProfile2 callState;
    public int pageType;
    public Handler handler;
    public ScrollToBottomTask loadMoreTask;
    public ActionMenuView actionMenuView;
    public V2TIMMessage pendingMessage;
    public TagListAdapter tagAdapter;
    public DataLoader dataLoader;
    public LinearLayout bottomBar;
    public RelativeLayout guideContainer;
    public ImageView statusIcon;
    public ImageView actionIcon;
    public TextView firstActionText;
    public TextView secondActionText;
    public TextView emptyHintView;
    public boolean hasMentionFlag;
    public boolean autoRefresh;
    public CheckBox checkBoxPrimary;
    public CheckBox checkBoxSecondary;
    public AlertDialogBuilder dialogBuilder;
    public PlayerView connectView;
    public transient long lastUpdateTime;
    public ChatRootLayout headerLayout;
    public RecyclerView messageList;
    public ChatInputLayout inputLayout;
    public ChatPanelView panelView;
    public ChatMessageAdapter messageAdapter2;
    public ChatLayoutManager messageLayoutManager;
    public int autoClickState;
    public RecyclerView tagList;
    public boolean fromNotification;
    public int lastPosition;

    /** Scrolls the message list to its last item. */
    public final class ScrollToBottomTask implements Runnable {
        public transient char marker;
        public transient long stamp;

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
            // Scrolls only when there is at least one item. With an empty list, size - 1 would be
            // -1 and is not a valid position.
            if (ChatActivity.getMessageAdapter(activity).getDataSize() > 0) {
                // Targets the last index. For example, 5 items scroll to position 4.
                ChatActivity.getMessageList(activity)
                        .u1(ChatActivity.getMessageAdapter(activity).getDataSize() - 1);
            }
        }
    }

    /** Inserts a local notice when the peer's level has risen above the saved one. */
    private void checkLevelUpgrade() {
        AloStatic.AlO_PACK += 31;
        int i2 = peerId;
        // These three peer ids never get a level notice.
        if (i2 != 10000 && i2 != 10001 && i2 != 10) {
            UserProfile2 lq = callState;
            if (lq != null) {
                UserProfile2.Rating i3 = lq.rating;
                if (i3 != null) {
                    int f2 = i3.mode;
                    // Mode 1 always qualifies, and mode 0 qualifies only when type is 0. Any other
                    // mode skips the notice.
                    if (f2 != 0 ? f2 == 1 : i3.type == 0) {
                        int i4 = ConversationManager.getInstance().getLevel(peerId);
                        UserProfile2 lq1 = callState;
                        int i5 = lq1.level;
                        // A notice is inserted only when the stored level differs from the current
                        // one and the current level is above baseLevel. For example, stored 3,
                        // level 4, base 2 inserts a notice, but level 2 with base 2 does not.
                        if (i4 != i5 && i5 > lq1.baseLevel) {
                            try {
                                JSONObject object = new JSONObject();
                                // Type code 204 goes into the description argument. The formatted
                                // level text goes into the data bytes.
                                object.put(StringDecoder.decode("FxYdSw==="), 204);
                                JSONObject object2 = new JSONObject();
                                object2.put(StringDecoder.decode("FwoVWg==="),
                                        StringFormatter.format(AppRouter.getString(com.aloparty.app.R.string.zy),
                                        Integer.valueOf(callState.level)));
                                V2TIMMessage message = V2TIMManager.getMessageManager()
                                        .createCustomMessage(object2.toString().getBytes(), object.toString(), null);
                                // The message is written only to local storage, with the peer as
                                // conversation and the current user as sender. Ids are passed as
                                // strings.
                                V2TIMManager.getMessageManager()
                                        .insertC2CMessageToLocalStorage(message, "" + peerId,
                                        "" + AppRouter.currentUser().getUid(), new V2TIMSendCallback() {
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
                                        // The insert result is appended to the visible list.
                                        // onError leaves the list unchanged.
                                        onInserted((V2TIMMessage) o1);
                                    }
                                });
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                            // The new level is saved as soon as the insert is queued, even if
                            // building the JSON threw. Each level change therefore leads to at
                            // most one insert attempt.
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
     * Shows a one-time notice on the pending message, keyed per current user and per peer in
     * ConversationManager.
     */
    private void checkAndShowFractionLog() {
        AloStatic.AlO_PACK += 31;
        String s2 = AppRouter.currentUser().getUid() + StringDecoder.decode("BQYfXRUzDhMCHQcN=") + peerId;
        // Runs only while the stored flag for this user/peer key is 0.
        if (ConversationManager.getInstance().getInt(s2, 0) == 0) {
            UserProfile2 lq = callState;
            if (lq != null) {
                UserProfile2.Rating i2 = lq.rating;
                // Requires a negative score, and rating types 6, 7 and 8 are excluded.
                if (i2 != null && i2.score < 0) {
                    int e2 = i2.type;
                    if (e2 != 6 && e2 != 7 && e2 != 8) {
                        // The flag is set before the checks below. It stays 1 only when the notice
                        // is applied.
                        ConversationManager.getInstance().putInt(s2, 1);
                        if (messageAdapter2 != null) {
                            V2TIMMessage message = pendingMessage;
                            if (message != null) {
                                UserProfile2 lq1 = callState;
                                // Needs a pending message, rating mode 1, and level equal to
                                // baseLevel.
                                if (lq1.rating.mode == 1 && lq1.level == lq1.baseLevel) {
                                    message.setLocalCustomData(StringFormatter.format(AppRouter.getString(com.aloparty.app.R.string.u0),
                                            AppRouter.currentUser().getNickname()));
                                    ChatMessageAdapter v1 = messageAdapter2;
                                    // Only the row holding pendingMessage is redrawn, not the
                                    // whole list.
                                    v1.notifyItemChanged(v1.getData().indexOf(pendingMessage));
                                    requestRefresh(true);
                                    ConversationManager.getInstance().putInt(s2, 1);
                                    return;
                                }
                            }
                        }
                        // No notice was applied, so the flag goes back to 0 and a later call
                        // checks again.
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
     * Builds a type 201 link-request message from the node and stores it locally only. A null node
     * does nothing.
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
            ka.setSenderId(AppRouter.currentUser().getUid());
            ka.setNodeId(zh.id);
            ka.setReceiverId(peerId);
            ka.setNodeName(zh.name);
            ka.setNodeValue(zh.value);
            // callState must be non-null here. Only JSONException is caught, so any other
            // exception leaves this method.
            ka.setPeerName(callState.getName());
            ka.setNodeExtra(zh.extra);
            // Replaces pendingMessage. checkAndShowFractionLog later edits whichever message is
            // stored here.
            pendingMessage = V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(ka).getBytes(), object.toString(), null);
            V2TIMManager.getMessageManager()
                    .insertC2CMessageToLocalStorage(pendingMessage, "" + peerId, "" + AppRouter.currentUser().getUid(),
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
                    // Refreshes after the message is added, so the new row is laid out.
                    activity.requestRefresh(true);
                }

                @Override
                public void onError(int i2, String s2) {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onSuccess(Object o1) {
                    AloStatic.AlO_PACK += 31;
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
     * Returns the value it stores, so it can be used inside an expression.
     */
    public static boolean setFromNotification(ChatActivity activity, boolean value) {
        AloStatic.AlO_PACK += 31;
        activity.fromNotification = value;
        return value;
    }

    /**
     * new Handler() binds to the calling thread's Looper. This must run on a thread that has one,
     * normally the main thread.
     */
    private void initScrollTask() {
        AloStatic.AlO_PACK += 31;
        handler = new Handler();
        loadMoreTask = new ScrollToBottomTask();
    }

    public static void dispatchPanelVisible(ChatActivity activity, boolean z1) {
        activity.setPanelVisible(z1);
    }

    public static void dispatchUpdatePanel(ChatActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.updatePanel();
    }

    /**
     * The loading dialog is shown before the request. The callback receives both the index and the
     * message so it can update that entry.
     */
    private void fetchMessageStatus(V2TIMMessage message, int i2) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(this);
        HashMap<String, Object> map = ParamMaps.createIntPairMap(peerId, i2);
        HttpClient.post(AppConfig.MESSAGE_QUERY, map, new OnFollowUpFinished(this, i2, message));
    }

    public static void dispatchProcessMessage(ChatActivity activity, V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        activity.processMessage(message);
    }

    /**
     * Finds and wires all views. messageAdapter2 is created here with peerId, so peerId must
     * already be set.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;
        bottomBar = (LinearLayout) findViewById(com.aloparty.app.R.id.a5v);
        (firstActionText = (TextView) findViewById(com.aloparty.app.R.id.b34))
                .setText(AppRouter.getString(com.aloparty.app.R.string.k9));
        firstActionText.setOnClickListener(this);
        (secondActionText = (TextView) findViewById(com.aloparty.app.R.id.b3a))
                .setText(AppRouter.getString(com.aloparty.app.R.string.a8i));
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
                // Event values depend on callState. A null callState, or state other than 1 and
                // kind other than 2, takes the second value of each pair.
                TrackedEvent.Builder b2 = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU=="))
                        .put(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("hfD9ytnGis/KlPnOyNf4luLAiKHwhe/x="));
                String s2 = StringDecoder.decode("AAMETQozCBUPFhEL=");
                ChatActivity activity = ChatActivity.this;
                b2.put(s2, StringDecoder.decode(ChatActivity.getCallState(activity) != null
                        && StringFormatter.toInt(ChatActivity.getCallState(activity).state) == 1 ? "hsreyOHL="
                        : "hPvayOHL="))
                        .put(StringDecoder.decode("EQoBTxUFAB4=="),
                        StringDecoder.decode(ChatActivity.getCallState(activity) != null
                        && StringFormatter.toInt(ChatActivity.getCallState(activity).kind) == 2 ? "h9X/y+Tf="
                        : "hfPHytv+ivXS=")).build().report();
                // The click position is the tag's index in the adapter.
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
        // Inflated against tagList for layout params but not attached. It is added as a footer
        // below with wrap-content size (-2, -2).
        View view = LayoutInflater.from(this).inflate(com.aloparty.app.R.layout.ks, tagList, false);
        (emptyHintView = (TextView) view.findViewById(com.aloparty.app.R.id.b5h)).setSelected(true);
        // The label is picked once, from whether the adapter has any tags at this moment.
        emptyHintView.setText(AppRouter.getString(tagAdapter.getDataSize() > 0 ? com.aloparty.app.R.string.a9b
                : com.aloparty.app.R.string.cd));
        Drawable drawable = getDrawable(com.aloparty.app.R.drawable.d7);
        // setCompoundDrawablesRelative uses the drawable's own bounds, so they are set to a 20dp
        // square first.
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
                b2.put(s2, StringDecoder.decode(ChatActivity.getCallState(activity) != null
                        && StringFormatter.toInt(ChatActivity.getCallState(activity).state) == 1 ? "hsreyOHL="
                        : "hPvayOHL="))
                        .put(StringDecoder.decode("EQoBTxUFAB4=="),
                        StringDecoder.decode(ChatActivity.getCallState(activity) != null
                        && StringFormatter.toInt(ChatActivity.getCallState(activity).kind) == 2 ? "h9X/y+Tf="
                        : "hfPHytv+ivXS=")).build().report();
                ChatActivity.onFooterClicked(activity);
            }
        });
        tagAdapter.addFooterView(view, new RecyclerView.LayoutParams(-2, -2));
        View c = findViewById(com.aloparty.app.R.id.a6o);
        // The measured height is only valid after layout, so it is read in a posted runnable
        // rather than directly.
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
                // Bottom space is the view's height plus 10dp. For example, 48px plus 30px at
                // density 3 gives 78px.
                ChatActivity.getMessageAdapter(activity).setBottomSpace(DensityUtils2.dp2px(10.0F) + measuredHeight);
                activity.requestRefresh(true);
            }
        });
        (checkBoxPrimary = (CheckBox) findViewById(com.aloparty.app.R.id.gi)).setOnClickListener(this);
        (checkBoxSecondary = (CheckBox) findViewById(com.aloparty.app.R.id.g8)).setOnClickListener(this);
        guideContainer = (RelativeLayout) findViewById(com.aloparty.app.R.id.af4);
        ((TextView) findViewById(com.aloparty.app.R.id.bfi))
                .setText(AppRouter.getString(com.aloparty.app.R.string.aun));
        findViewById(com.aloparty.app.R.id.gc).setOnClickListener(this);
        findViewById(com.aloparty.app.R.id.gf).setOnClickListener(this);
        (headerLayout = (ChatRootLayout) findViewById(com.aloparty.app.R.id.cy)).setListener(this);
        (messageList = (RecyclerView) findViewById(com.aloparty.app.R.id.cx)).z1(true);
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
                // Only the first item gets a 10dp top gap; every other item gets no offset.
                if (i2 == 0) {
                    rect.set(0, DensityUtils2.dp2px(10.0F), 0, 0);
                } else {
                    rect.set(0, 0, 0, 0);
                }
            }
        });
        messageList.F1(new MessageScrollListener());
        messageList.A1(null);
        messageList.B1(0);
        (inputLayout = (ChatInputLayout) findViewById(com.aloparty.app.R.id.cw)).setListener(this);
        // Results started from the input layout come back with request code 101.
        inputLayout.setRequestCode(101);
        inputLayout.setActivity(this);
        (messageAdapter2 = new ChatMessageAdapter(this, peerId)).setOnItemClickListener(this);
        messageAdapter2.setMessageActionListener(this);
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
        // These two peer ids get an empty action menu.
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
                // 8 is View.GONE, so the player view is removed from layout when playback
                // completes.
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
     * Sends a type 610 message carrying i2. The message also becomes pendingMessage, replacing any
     * earlier one.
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
}
