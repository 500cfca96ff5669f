package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.AppointmentAdaptorLayout;
import recoed.whittaker.derived.reduction.TaskSystemViewControllerView;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;
import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;
import unnamed.ActivitySetup;
import unnamed.AlertDialogBuilder;
import unnamed.ApiClient2;
import unnamed.AppConfig;
import unnamed.AsyncBuglyLogger;
import unnamed.BaseRecyclerAdapter;
import unnamed.CatalogNode;
import unnamed.ChatMessageAdapter;
import unnamed.ClickGuard;
import unnamed.ClickStats;
import unnamed.EventDispatcher2;
import unnamed.EventReporter;
import unnamed.EventTracker;
import unnamed.FormatHelper;
import unnamed.ImMessageManager;
import unnamed.JsonUtils;
import unnamed.LinkRequestInfo;
import unnamed.Listener3;
import unnamed.MenuViewFragment;
import unnamed.ProfileManager;
import unnamed.ResourceDao;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.SwipeCardDialog;
import unnamed.ToastUtil2;
import unnamed.UserProfile2;

/**
 * Chat screen for one peer. It merges batches of message objects into the list, drops duplicates
 * by message ID, and adds up coin amounts from messages no older than 12 hours. It then shows that
 * total in the appointment panel.
 */
public class NCalc8TableRow20TableRowLayoutParamsActivity extends ModuleAppGuideLocalizedStringsActivity implements SwipeRefreshLayout.i,
        AppointmentAdaptorLayout.InputBarListener, V2TIMValueCallback, ProfileManager.ResultCallback,
        ImMessageManager.MessageListener, Listener3,
        View.OnClickListener, EventDispatcher2.Listener,
        ChatMessageAdapter.MessageActionListener, BaseRecyclerAdapter.OnItemClickListener {
    public static final String EXTRA_CHAT_TYPE = StringDecoder.decode("DB8dQRIFGxU+Bx0d=");
    public static final String EXTRA_FLAG_SHOW = StringDecoder.decode("BhcZXAAzBgM+FAYWQz4cGQgKMkME=");
    public static final String EXTRA_AUTO_CLICK = StringDecoder.decode("BhcZXAAzHBUPFiseRwcE=");
    public WalletIdentityCellDelegateLayout headerLayout;
    public RecyclerView messageList;
    public AppointmentAdaptorLayout appointmentLayout;
    public TaskSystemViewControllerView taskView;
    public TextView cacheText, hintView;
    public SwipeCardDialog adapterHelper;
    public AlertDialogBuilder chatPresenter;
    public int peerId, pageIndex,pageIndex2, autoClickState;
    public ActionMenuView actionMenu;
    public boolean isLoading = false, fromNotification;
    public ChatMessageAdapter messageAdapter2;
    public boolean hasMentionFlag;
    public boolean hasReplyFlag;
    public boolean hasAnnouncement;
    public UserProfile2 callState;
    public V2TIMMessage lastMessage;
    public AlertDialogBuilder menuDialog;
    public transient long lastUpdateTime;

    @Override
    public void onToggle(boolean enabled) {
        AloStatic.AlO_PACK += 31;
        taskView.setPaused(enabled);
    }

    @Override
    public void onReloadRequested() {
        AloStatic.AlO_PACK += 31;
        requestRefresh(true);
    }

    /**
     * Each message lands in exactly one of three outcomes. It is skipped outright, it is only
     * inspected (every "continue" below jumps past the duplicate check and insertion), or it is
     * inserted at index 0 if its ID is not already listed. An empty list still re-sorts,
     * refreshes, and stops the refresh header.
     */
    public void handleMessages(List<V2TIMMessage> list) {
        AloStatic.AlO_PACK += 31;
        int coin = 0;
        for (V2TIMMessage message : list) {
            // Status 4 messages are never inspected, counted or inserted.
            if (message.getStatus() == 4) {
                continue;
            }
            Message dto = buildMessageBean(message);
            if (message.isSelf()) {
                if (message.getCustomElem() != null) {
                    try {
                        // A description or data payload that fails to parse is only logged by the
                        // catch below. The message then falls through and is still inserted, and
                        // any coin added before the failure stays counted.
                        JSONObject jsonObject = new JSONObject(message.getCustomElem().getDescription());
                        int t = jsonObject.optInt(StringDecoder.decode("FxYdSw==="));
                        if (t==202) {
                            dto.setClientTime(100);
                            markAsRead(message);
                            markMessageFlag(message);
                        }else if (t == 1001 && message.getLocalCustomInt() == 0) {
                            JSONObject envlopeData = new JSONObject(new String(message.getCustomElem().getData(), StringDecoder.decode("FhsLA1k==")));
                            // A missing field gives 0. "0" has one digit, so it is not scaled, and
                            // a 0 ms send time is far outside the 12-hour window, so nothing is
                            // counted.
                            Long sendTimeMs = envlopeData.optLong(StringDecoder.decode("FwYASxIYDh0R="));
                            // The digit count separates units. 1700000000 has 10 digits, so it is
                            // read as seconds and becomes 1700000000000 ms. A 13-digit millisecond
                            // value is left as is.
                            String localTimeMs = sendTimeMs + "";
                            // 秒级时间戳转为毫秒
                            if (localTimeMs.length() == 10) {
                                sendTimeMs = (sendTimeMs * 1000);
                            }
                            // 12 * 60 * 60 * 1000 = 43,200,000 ms. Only amounts sent within the
                            // last 12 hours count.
                            if (System.currentTimeMillis() - sendTimeMs < 12 * 60 * 60 * 1000) {
                                // The amount is added only for role 1, but lastMessage is updated
                                // for any role inside the window. getInt throws when the field is
                                // absent, which skips the assignment below.
                                if (Profile24XYPHProfileServiceRouter.getInstance().getRole() == 1) {
                                    coin += envlopeData.getInt(StringDecoder.decode("CQoaSw0=="));
                                }
                                lastMessage = message;
                            }
                        }else if (t == 203) {
                            JSONObject noticeData = new JSONObject(new String(message.getCustomElem().getData(),
                                    Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            int type = noticeData.optInt(StringDecoder.decode("FxYdSw==="));
                            // Notice types 1, 2 and 3 only set flags or are dropped, so they never
                            // reach the list. Type 0 and unknown types are inserted.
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
                // Multi-element messages whose local flag is still 0 are candidates for a coin
                // amount. If several custom elements parse, the last one's value wins.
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
                        // This path treats getTimestamp() as seconds with no digit check. Past 12
                        // hours the message is flagged 2, so the "== 0" test above excludes it
                        // from later batches.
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
                        // Group events whose local flag is already 3 are not handled again.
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
                            // Here the time comes from the built message bean and gets the same
                            // 10-digit seconds check as the self-sent branch.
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
                                // Flag 2 keeps an expired amount from being re-evaluated, because
                                // this branch requires a flag of 0.
                                message.setLocalCustomInt(2);
                            }
                        } else if (t == 602 || t == 603) {
                            JSONObject vich = new JSONObject(new String(message.getCustomElem().getData(),
                                    Charset.forName(StringDecoder.decode("NjsrA1k=="))));
                            int chatId = vich.optInt(StringDecoder.decode("AhwGcQgI="));
                            // The stored extra becomes 3 only when there is no local record for
                            // this peer and chat ID and the message is at least 24 hours old
                            // (86,400,000 ms).
                            if (ResourceDao.getInstance(this).queryCount(peerId, chatId) == 0) {
                                if (System.currentTimeMillis() - message.getTimestamp() * 1000 >= 24 * 60 * 60 * 1000) {
                                    ResourceDao.getInstance(this).updateExtra(chatId, 3);
                                }
                            }
                        } else if (t == 1000 || (peerId == 10000 && ImMessageManager.getInstance().isSupportedCode(t))) {
                            continue;
                        } else if (t == 201 && !ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getInstance()).isEnabled(peerId, message.getMsgID())) {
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
                            continue;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            boolean isHave = false;
            // The duplicate check is a linear scan by message ID for each incoming message. New
            // messages go to index 0, and the sort below restores order.
            for (int i = 0; i < messageAdapter2.getMessageCount(); i++) {
                V2TIMMessage msg = (V2TIMMessage) messageAdapter2.getMessageAt(i);
                if (msg.getMsgID().equals(message.getMsgID())) {
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                insertMessage(0, message);
            }
        }
        // Called once per batch, even when the total is 0.
        appointmentLayout.scheduleShowPanel(coin);
        // Sorts ascending by client time. Messages given client time 100 above get that fixed
        // small key.
        Collections.sort(messageAdapter2.getMessages(), new Comparator<V2TIMMessage>() {
            @Override
            public int compare(V2TIMMessage o1, V2TIMMessage o2) {
                AloStatic.AlO_PACK += 31;
                Message v1 = getMessageOf(NCalc8TableRow20TableRowLayoutParamsActivity.this, o1);
                Message v2 = getMessageOf(NCalc8TableRow20TableRowLayoutParamsActivity.this, o2);
                return (int) (v1.getClientTime() - v2.getClientTime());
            }
        });
        messageAdapter2.refreshList();
        if (messageAdapter2.getMessageCount() > 0) {
            // No jump to the newest message while the refresh header is active.
            if (!headerLayout.isRefreshing()) {
                messageList.u1(messageAdapter2.getMessageCount() - 1);
            }
        }
        // Returning false leaves every touch to the list's own handling. The listener is set again
        // on every batch.
        messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AloStatic.AlO_PACK += 31;
                return false;
            }
        });
        // The refresh indicator stops after every batch. onError does the same when a load fails.
        headerLayout.setRefreshing(false);
    }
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
            // A null callState falls back to the second label of each pair. wealth 1 and rank 2
            // pick the first labels.
            EventReporter.sendWith(evntBuilder.addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), this.callState != null && StringFormatter.toInt(this.callState.wealth) == 1 ? StringDecoder.decode("hsreyOHL=") : StringDecoder.decode("hPvayOHL=")), StringDecoder.decode("EQoBTxUFAB4=="), this.callState != null && StringFormatter.toInt(this.callState.rank) == 2 ? StringDecoder.decode("h9X/y+Tf=") : StringDecoder.decode("hfPHytv+ivXS="));
            showConfirmDialog();
        } else if (view.getId() == R.id.g8) {
            EventTracker.EvntBuilder evntBuilder = new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("i8DAx/7fhvD7mtvkwd34mOLliIrIis72hcr/n7jYn8zq="));
            EventReporter.sendWith(evntBuilder.addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), this.callState != null && StringFormatter.toInt(this.callState.wealth) == 1 ? StringDecoder.decode("hsreyOHL=") : StringDecoder.decode("hPvayOHL=")), StringDecoder.decode("EQoBTxUFAB4=="), this.callState != null && StringFormatter.toInt(this.callState.rank) == 2 ? StringDecoder.decode("h9X/y+Tf=") : StringDecoder.decode("hfPHytv+ivXS="));
            onActionClicked(view);
        } else if (view.getId() == R.id.af4) {
            ClickStats.record(590);
            // Repeated clicks on this view are dropped, so the 6601 event carrying the user ID is
            // posted once per accepted click.
            if (!ClickGuard.isRepeatedClick(view.getId())) {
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
            // The select dialog opens only when callState, its privilege and originY >= 1 are all
            // present. Otherwise the tip dialog is shown.
            if (callState != null && this.callState.privilege != null && this.callState.privilege.originY >= 1) {
                ClickStats.record(583);
                SelectDialogHelper.show(this, "", 9, new FileListCallback(this));
            } else {
                showTipDialog();
            }
        } else if (view.getId() == R.id.gf) {
            EventTracker.EvntBuilder evntBuilder = new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("hMjsy87qiuvflf3+="));
            EventReporter.sendWith(evntBuilder.addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), this.callState != null && StringFormatter.toInt(this.callState.wealth) == 1 ? StringDecoder.decode("hsreyOHL=") : StringDecoder.decode("hPvayOHL=")), StringDecoder.decode("EQoBTxUFAB4=="), this.callState != null && StringFormatter.toInt(this.callState.rank) == 2 ? StringDecoder.decode("h9X/y+Tf=") : StringDecoder.decode("hfPHytv+ivXS="));
            // Loading the page requires privilege.spanX >= 10. Below that, only a toast is shown.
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
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c8);
        ActivitySetup.init(this);
        Intent intent = getIntent();
        // Missing extras default to false and 0. A peer ID of 0 flows into every peer-based call
        // below.
        fromNotification = intent.getBooleanExtra(EXTRA_FLAG_SHOW, false);
        peerId = intent.getIntExtra(EXTRA_CHAT_TYPE, 0);
        autoClickState = intent.getIntExtra(EXTRA_AUTO_CLICK, 0);
        // The extras must be read first, because the setup and reward calls that follow use
        // peerId.
        initIntentExtras();
        initHandlers();
        ImMessageManager.getInstance().addListener(this);
        // These event codes arrive through onEvent-style callbacks on this activity for as long as
        // the subscription lasts.
        EventDispatcher2.getInstance().subscribe(this, -635, -630, -400, 3103, 3203, 3301, 3302, -180);
        ApiClient2.getInstance().submitReward(peerId);
        initDataLoaders();
        initViews10();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // Peers 10000 and 10001 get no inflated menu items.
        if (peerId != 10000 && peerId != 10001) {
            // Clearing before inflating stops repeated menu creation from adding duplicate items.
            actionMenu.Q().clear();
            getMenuInflater().inflate(R.menu.c, actionMenu.Q());
            MenuItem menuItem = actionMenu.Q().findItem(R.id.a99);
            View root = menuItem.getActionView();
            root.findViewById(R.id.gj).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    onMenuItemClicked(NCalc8TableRow20TableRowLayoutParamsActivity.this);
                }
            });
            MenuItem menuItem2 = actionMenu.Q().findItem(R.id.a99);
            View root2 = menuItem2.getActionView();
            cacheText = (TextView) root2.findViewById(R.id.b2w);
            cacheText.setText(Profile24XYPHProfileServiceRouter.loadString(R.string.mb));
            cacheText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    ProfileMedalViewActivity.start9(NCalc8TableRow20TableRowLayoutParamsActivity.this, getChatId(NCalc8TableRow20TableRowLayoutParamsActivity.this));
                    ClickStats.record(726);
                }
            });
            // With callState still null, both views keep the visibility set in the layout.
            if (callState != null) {
                cacheText.setVisibility((callState.isBadgeActive() && !Profile24XYPHProfileServiceRouter.isLimited()) ? View.VISIBLE : View.GONE);
            }
            MenuItem menuItem3 = actionMenu.Q().findItem(R.id.a99);
            View root3 = menuItem3.getActionView();
            hintView = (TextView) root3.findViewById(R.id.b5u);
            hintView.setText(Profile24XYPHProfileServiceRouter.loadString(R.string.ui));
            hintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    ClickStats.record(589);
                    // Sends code 3103, which is also one of the event codes subscribed to in
                    // onCreate.
                    ApiClient2.getInstance().sendDefault(getChatId(NCalc8TableRow20TableRowLayoutParamsActivity.this), 3103);
                }
            });
            if (callState != null) {
                // Shown for level 0 or 3, unless the badge's stars value equals the current user's
                // ID.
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

    @Override
    public void onError(int code, String message) {
        AloStatic.AlO_PACK += 31;
        headerLayout.setRefreshing(false);
    }
}
