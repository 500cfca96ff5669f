package recoed.whittaker.derived.adjugate;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.reencode.DialogConfig;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.AppointmentAdaptorLayout;
import recoed.whittaker.derived.reduction.TaskSystemViewControllerView;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;
import unnamed.GiftPresenter;
import unnamed.RemoteConfig2;
import unnamed.ToastUtil2;
import unnamed.ApiClient2;
import unnamed.Observer2;
import unnamed.ChatDataLoader;
import unnamed.EventTracker;
import unnamed.LoadingDialogHelper;
import unnamed.BaseRecyclerAdapter;
import unnamed.GiftEffectParams;
import unnamed.GiftSvgaLoader;
import unnamed.UserProfile2;
import unnamed.Navigator2;
import unnamed.Listener3;
import unnamed.DensityUtils2;
import unnamed.ChatMessageAdapter;
import unnamed.ImageLoader2;
import unnamed.ProfileManager;
import unnamed.StringFormatter;
import unnamed.ItemChangeListener;
import unnamed.RequestInfo;
import unnamed.StringUtils;
import unnamed.ChatActionManager;
import unnamed.BackgroundExecutor2;
import unnamed.EventDispatcher2;
import unnamed.StringDecoder;
import unnamed.RoomManager;
import unnamed.ImMessageManager;
import unnamed.PickerDialog;
import unnamed.TrackedEvent;
import unnamed.Pair;
import unnamed.DispatchTask4;
import unnamed.BaseDialog;
import unnamed.ConfirmDialog2;
import unnamed.CatalogNode;

public class NCalc8TableRow20TableRowLayoutParamsActivity extends ModuleAppGuideLocalizedStringsActivity implements SwipeRefreshLayout.i, AppointmentAdaptorLayout.InputBarListener, V2TIMValueCallback, ProfileManager.ResultCallback, ImMessageManager.MessageListener, Listener3, View.OnClickListener, EventDispatcher2.Listener, ChatMessageAdapter.MessageActionListener, BaseRecyclerAdapter.OnItemClickListener {
    public UserProfile2 callState;
    public ChatDataLoader dataLoader;
    public ConfirmDialog2 menuDialog;
    public ConfirmDialog2 confirmDialog;
    public PickerDialog pickerDialog;
    public GiftPresenter presenter;
    public DialogConfig pendingTranscoder;
    public DialogConfig reencodeHelper;
    public boolean pendingGreeting = false;
    public Handler handler;
    public int pageIndex = 0;

    public AppointmentAdaptorLayout appointmentLayout;
    public BWConnectApplicationView connectView;
    public WalletIdentityCellDelegateLayout headerLayout;
    public RecyclerView messageList;
    public ChatMessageAdapter messageAdapter;
    public TextView refreshTask;
    public RecyclerView recallView;
    public TextView hintView;
    public TaskSystemViewControllerView taskView;
    public ActionMenuView actionMenu;
    public RelativeLayout guideContainer;
    public CheckBox checkBoxSecondary;
    public RequestInfo mediaPlayer;

    public int peerId;
    public int pageType = 0;
    public boolean fromNotification;
    public ListIndexUpdater loadMoreTask;

    public static final String EXTRA_KEY = StringDecoder.decode("DB8dQRIFGxU+Bx0d=");
    public boolean isResending = false;

    public transient long lastUpdateTime;
    public V2TIMMessage pendingMessage;
    public int attemptCount;
    public boolean hasAnnouncement;
    public V2TIMMessage lastMessage;
    public int mode;
    public boolean hasPendingSend;
    
    /**
     * Posted with a delay from reloadData. Each run reads the adapter's data size at run time, not
     * at post time.
     */
    public final class ListIndexUpdater implements Runnable {

        public transient char pendingChar;
        public transient long lastRequestTime;

        private ListIndexUpdater() {}

        public void markScrollDone(char c1, char c2) {
            AloStatic.AlO_PACK += 31;
            
        }

        public int getDelay(){
            AloStatic.AlO_PACK += 31;
            
            return 1;
        }

        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            
            NCalc8TableRow20TableRowLayoutParamsActivity activity = NCalc8TableRow20TableRowLayoutParamsActivity.this;
            // Only runs when the adapter holds data, so the index passed on is never -1; for five
            // items it is 4, the last position.
            if (NCalc8TableRow20TableRowLayoutParamsActivity.getAdapter(activity).getDataSize() > 0) {
                NCalc8TableRow20TableRowLayoutParamsActivity.getRecyclerView(activity).u1(NCalc8TableRow20TableRowLayoutParamsActivity.getAdapter(activity).getDataSize() - 1);
            }
        }
    }

    public void showMenuDialog() {
        AloStatic.AlO_PACK += 31;
        
        // The dialog is built once. Later calls show the same instance with the same title and
        // buttons.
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
                public void onItemChanged(BaseDialog baseDialog, int i) {
                    AloStatic.AlO_PACK += 31;
                    
                    // The positive button submits pending actions for the current chat id. The
                    // negative one only cancels the dialog.
                    ChatActionManager.getInstance().submitPending(NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(NCalc8TableRow20TableRowLayoutParamsActivity.this));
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
                public void onItemChanged(BaseDialog baseDialog, int i) {
                    AloStatic.AlO_PACK += 31;
                    
                    baseDialog.cancel();
                }
            });
        }
        this.menuDialog.show();
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message2) {
        AloStatic.AlO_PACK += 31;
        
        // All events are dropped while the screen is not active. No queueing happens, so anything
        // missed is not replayed.
        if (isActive()) {
            switch (message2.type) {
                case -400:
                    LoadingDialogHelper.dismissDialog();
                    // The loading dialog is always dismissed. A retry happens only for a sticky
                    // event while a resend is pending, and the flag is cleared first so a repeated
                    // event cannot trigger a second retry.
                    if (message2.sticky && isResending) {
                        isResending = false;
                        checkPermissionAndSend();
                        return;
                    }
                    return;
                case 3103:
                    // Events carry the peer id as an Integer payload. Events for any other
                    // conversation are ignored.
                    if (((Integer) message2.payload).intValue() != peerId) {
                        return;
                    }
                    if (message2.handleError()) {
                        return;
                    }
                    if (message2.sticky) {
                        ToastUtil2.show(this, com.aloparty.app.R.string.ug);
                        UserProfile2 chatInfo = callState;
                        if (chatInfo != null) {
                            // Toggles between levels 1 and 2. A 1 becomes 2, and any other value,
                            // 0 included, becomes 1.
                            chatInfo.setLevel(chatInfo.getLevelNumber() == 1 ? 2 : 1);
                        }
                        if (hintView != null) {
                            hintView.setVisibility(8);
                        }
                        removeTipMessages();
                        sendWelcomeMessage();
                        return;
                    }
                    return;
                case 3203:
                    if (((Integer) message2.payload).intValue() != peerId) {
                        return;
                    }
                    if (message2.handleError()) {
                        return;
                    }
                    if (message2.sticky && hintView != null && (callState.badge == null || callState.badge.stars != Profile24XYPHProfileServiceRouter.getInstance().getStars())) {
                        hintView.setVisibility(0);
                        
                    }
                    if (message2.sticky && callState != null) {
                        callState.setLevel(0);
                        
                        return;
                    }
                    return;
                case -635:
                    try {
                        // Here the peer id comes in extraData, and the payload is the id of the
                        // message to remove. Any cast or lookup failure is printed and the event
                        // is dropped.
                        if (((Integer) message2.extraData).intValue() == peerId) {
                            ProfileManager.getInstance().loadForce(peerId, this, StringDecoder.decode("FAYZRjMJAxEVGxsX="));
                            removeMessage((Integer) message2.payload);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case -630:
                    // The snapshot is stored as the pending message before it is posted, so it
                    // stays reachable after the event.
                    postMessage(pendingMessage = (V2TIMMessage) message2.snapshot);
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
                case -180:
                    // Comparing with Objects.equals on a boxed peerId means a null or differently
                    // typed tertiaryPayload never matches.
                    if (message2.sticky && callState != null && Objects.equals(Integer.valueOf(peerId), message2.tertiaryPayload)) {
                        callState.vip = (Boolean) message2.secondaryPayload;
                        updateVipViews();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public GiftPresenter getPresenter() {
        AloStatic.AlO_PACK += 31;
        
        if (this.presenter == null) {
            this.presenter = new GiftPresenter((UIBaseSetPswRichViewControllerActivity) getActivity());
        }
        return this.presenter;
    }

    public void handleMessageData(CatalogNode zh) {
        AloStatic.AlO_PACK += 31;
        
        // Without a resource URL nothing is loaded and nothing is tracked.
        if (zh != null && !StringFormatter.isEmpty(zh.resourceUrl)) {
            GiftEffectParams giftInfoParam = new GiftEffectParams();
            Pair effectfConfig = null;
            // Type 10000 and type 3 use different parsers, and type 3 also needs the gift id and
            // extra. Other types load the resource with no config maps.
            if (zh.effectType == 10000 && !StringFormatter.isEmpty(zh.effectConfig)) {
                effectfConfig = StringFormatter.parseEffectConfig(zh.effectConfig);
            } else if (zh.effectType == 3 && !StringFormatter.isEmpty(zh.effectConfig)) {
                effectfConfig = StringFormatter.parseLayeredEffectConfig(String.valueOf(zh.giftId), zh.extra, zh.effectConfig);
            }
            
            if (effectfConfig != null) {
                giftInfoParam.secondConfig = (HashMap) effectfConfig.second;
                giftInfoParam.firstConfig = (HashMap) effectfConfig.first;
            }
            giftInfoParam.resourceUrl = zh.resourceUrl;
            getRequestQueue().add(new GiftSvgaLoader(getPresenter(), giftInfoParam));
            
            EventTracker.track(588);
        }
    }

    @Override
    public void onResult(boolean z, UserProfile2 chatInfo, Object obj) {
        AloStatic.AlO_PACK += 31;
        
        // A failed or null result keeps the previous profile and skips all view refreshes.
        if (z && chatInfo != null) {
            callState = chatInfo;
            bindUserInfo();
            sendReadReceipt();
            refreshCallView();
        }
    }

    public void getHistoryMessages(int i, V2TIMMessage v2TIMMessage, V2TIMValueCallback<List<V2TIMMessage>> v2TIMValueCallback) {
        AloStatic.AlO_PACK += 31;
        
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        // The peer id is sent as its decimal string; peer 42 becomes "42".
        option.setUserID("" + peerId);
        option.setCount(i);
        option.setGetType(3);
        option.setLastMsg(v2TIMMessage);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, v2TIMValueCallback);
    }

    public void initMessageLoader() {
        AloStatic.AlO_PACK += 31;
        
        // The loader and its observer are created once, so re-entering does not register duplicate
        // observers. The load at the end still runs on every call.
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
                public void onNodeChanged(CatalogNode zh) {
                    AloStatic.AlO_PACK += 31;
                    
                    handleMessageData(zh);
                    NCalc8TableRow20TableRowLayoutParamsActivity.handleResult(NCalc8TableRow20TableRowLayoutParamsActivity.this, zh);
                    if (zh != null && zh.count != 0 && !NCalc8TableRow20TableRowLayoutParamsActivity.isSelecting(NCalc8TableRow20TableRowLayoutParamsActivity.this)) {
                        // Each node adds count × unitValue to mode, but only while no send is in
                        // progress. For example, a count of 3 at unitValue 40 adds 120 and reaches
                        // the threshold of 100 at once.
                        NCalc8TableRow20TableRowLayoutParamsActivity.setMode(NCalc8TableRow20TableRowLayoutParamsActivity.this, NCalc8TableRow20TableRowLayoutParamsActivity.getMode(NCalc8TableRow20TableRowLayoutParamsActivity.this) + (zh.count * zh.unitValue));
                        // Fires only at 100 or more, with profile info loaded and a level other
                        // than 2 or 3. Otherwise mode keeps growing and is not reset.
                        if (NCalc8TableRow20TableRowLayoutParamsActivity.getMode(NCalc8TableRow20TableRowLayoutParamsActivity.this) >= 100 && NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(NCalc8TableRow20TableRowLayoutParamsActivity.this) != null && NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(NCalc8TableRow20TableRowLayoutParamsActivity.this).getLevelNumber() != 2) {
                            if (NCalc8TableRow20TableRowLayoutParamsActivity.getCallInfo(NCalc8TableRow20TableRowLayoutParamsActivity.this).getLevelNumber() != 3) {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(StringDecoder.decode("FxYdSw==="), 203);
                                    JSONObject data = new JSONObject();
                                    data.put(StringDecoder.decode("FwoVWg==="), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.iu));
                                    data.put(StringDecoder.decode("FxYdSw==="), 1);
                                    // The message is kept on the activity before sending, so the
                                    // send callback and later code read the same instance.
                                    NCalc8TableRow20TableRowLayoutParamsActivity.setCurrentMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this, V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(), jsonObject.toString(), null));
                                    V2TIMManager.getMessageManager().sendMessage(NCalc8TableRow20TableRowLayoutParamsActivity.getCurrentMessage(NCalc8TableRow20TableRowLayoutParamsActivity.this), "" + NCalc8TableRow20TableRowLayoutParamsActivity.getChatId(NCalc8TableRow20TableRowLayoutParamsActivity.this), null, 0, false, null, NCalc8TableRow20TableRowLayoutParamsActivity.getSendCallback(NCalc8TableRow20TableRowLayoutParamsActivity.this));
                                    // The selecting flag is set right after the send, which stops
                                    // further accumulation until something clears it. Mode goes
                                    // back to 0 only on this path.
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
        // The input bar and panel are collapsed on every load call, even when the loader already
        // existed.
        appointmentLayout.collapseInput();
        appointmentLayout.collapsePanel();
    }

    @Override
    public void onDismiss2() {
        AloStatic.AlO_PACK += 31;
        
        onActionClicked(checkBoxSecondary);
    }

    public void showSelectionDialog() {
        AloStatic.AlO_PACK += 31;
        
        // The picker is created once but shown only once profile info exists. Before that, calls
        // do nothing visible.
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

    @Override
    public void onItemClick(int i) {
        AloStatic.AlO_PACK += 31;
        
        UserProfile2 chatInfo = this.callState;
        if (chatInfo != null) {
            showConfirmDialog(chatInfo.getBio(), i);
        }
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
        
    }

    public RequestInfo getRequestQueue() {
        AloStatic.AlO_PACK += 31;
        
        // Created on first use and reused afterwards, so all gift loaders share one queue.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new RequestInfo();
        }
        return this.mediaPlayer;
    }

    @Override
    public void reloadData() {
        AloStatic.AlO_PACK += 31;
        
        // The task waits 300 ms, and repeated reloads each post their own run, because none are
        // removed first.
        this.handler.postDelayed(this.loadMoreTask, 300L);
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
        
        EventTracker.track(115);
    }

    public void refreshStatus() {
        AloStatic.AlO_PACK += 31;
        
        // Does nothing until the refresh view has been set.
        if (this.refreshTask == null) {
            return;
        }
        ApiClient2.fetchStatus(false, new LayoutActionHandler(this));
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;
        
        // This listener returns true for every touch, so the view consumes all touch input from
        // here on. Nothing here restores the earlier behaviour.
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
        // Iterating over a separate list keeps the adapter's own list out of the loop.
        List<V2TIMMessage> list = new ArrayList();
        list.addAll(this.messageAdapter.getDataList());
        V2TIMMessage v2TIMMessage = null;
        // The first message in adapter order with elem type 1, 3 or 4 becomes the anchor. If there
        // is none, null is passed. Pages hold 20 messages.
        for (int i = 0; i < list.size(); i++) {
            V2TIMMessage v2TIMMessage2 = list.get(i);
            if (v2TIMMessage2 != null && (v2TIMMessage2.getElemType() == 1 || v2TIMMessage2.getElemType() == 4 || v2TIMMessage2.getElemType() == 3)) {
                v2TIMMessage = v2TIMMessage2;
                break;
            }
        }
        getHistoryMessages(20, v2TIMMessage, this);
    }

    @Override
    public void onKeyboardHidden() {
        AloStatic.AlO_PACK += 31;
        
    }

    public void cancelPendingTask() {
        AloStatic.AlO_PACK += 31;
        
        if (this.pendingTranscoder != null) {
            this.pendingTranscoder.release();
            this.pendingTranscoder = null;
        }
    }

    @Override
    public void onSendText(String str) {
        AloStatic.AlO_PACK += 31;
        
        sendTextMessage(str, false);
        EventTracker.track(120);
    }

    public View createGuideView() {
        AloStatic.AlO_PACK += 31;
        
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(com.aloparty.app.R.layout.lf, null);
        ((BWConnectApplicationView) linearLayout.findViewById(com.aloparty.app.R.id.a91)).play();
        if (this.callState != null) {
            ImageLoader2.getInstance().loadImage(this.callState.getRemarkRaw(), (ImageView) linearLayout.findViewById(com.aloparty.app.R.id.ace));
            ((TextView) linearLayout.findViewById(com.aloparty.app.R.id.b66)).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.vm), this.callState.getIntroduction()));
        }
        return linearLayout;
    }

    @Override
    public void onKeyboardShown() {
        AloStatic.AlO_PACK += 31;
        
    }

    public void onDoubleTap(char c1, char c2) {
        AloStatic.AlO_PACK += 31;
        
    }

    @Override
    public void onMediaClick(int i, int i2, int i3, int i4, String str, String str2, int i5, int i6, String str3) {
        AloStatic.AlO_PACK += 31;
        
        sendMediaMessage(i, i2, i3, i4, str, str2, i5, i6, str3);
    }
    public int getPriority(){
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onClose() {
        AloStatic.AlO_PACK += 31;
        
        onCheckClick();
    }

    @Override
    public void onTrackEvent() {
        AloStatic.AlO_PACK += 31;
        
        // Each parameter value is chosen from two fixed strings. A null profile always picks the
        // second status value and the second rank value.
        TrackedEvent.Builder builder = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("i87FyOLp=")).addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), StringDecoder.decode((this.callState == null || StringFormatter.parseInt(this.callState.statusCode) != 1) ? "hPvayOHL=" : "hsreyOHL="));
        String key = StringDecoder.decode("EQoBTxUFAB4==");
        String str = StringDecoder.decode((this.callState != null && StringFormatter.parseInt(this.callState.rank) == 2) ? "h9X/y+Tf=" : "hfPHytv+ivXS=");
        StringUtils.report(builder, key, str);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        
        try {
            // Only ACTION_DOWN (0) is checked, and coordinates are truncated to whole pixels. A
            // press inside the header collapses the input bar and panel and clears focus before
            // normal dispatch.
            if (event.getAction() == 0) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                
                if (DensityUtils2.hitTest(headerLayout, x, y)) {
                    appointmentLayout.collapseInput();
                    appointmentLayout.collapsePanel();
                    appointmentLayout.clearInputFocus();
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onStart3() {
        AloStatic.AlO_PACK += 31;
        
        // Skipped once the activity is finishing or destroyed, so views and managers are not
        // touched during teardown.
        if (isFinishingOrDestroyed()) {
            return;
        }
        this.taskView.setVisibility(0);
        RoomManager.getInstance().sendInternal(this);
        this.messageAdapter.notifyTaskStarted();
    }

    @Override
    public void onStop3() {
        AloStatic.AlO_PACK += 31;
        
        if (isFinishingOrDestroyed()) {
            return;
        }
        this.taskView.setVisibility(8);
        // The rest runs only while the countdown is active. Otherwise hiding the view is the whole
        // effect.
        if (!this.taskView.isCountdownActive()) {
            return;
        }
        RoomManager.getInstance().sendToHandler(this);
        EventTracker.track(118);
        // A negative score with exactly one review on page type 0 shows the payment prompt while
        // attempts remain below the configured maximum. The early return skips both the
        // notification handling and the greeting.
        if (this.callState != null && this.callState.rating != null && this.callState.rating.score < 0 && this.callState.rating.reviews == 1 && this.pageType == 0) {
            if (this.attemptCount < Profile24XYPHProfileServiceRouter.getInstance().getMaxAttempts()) {
                showPaymentPrompt();
                return;
            }
        }
        // The notification flag is cleared before use, so the room info loads once per launch from
        // a notification.
        if (this.fromNotification) {
            this.fromNotification = false;
            EventTracker.track(578);
            loadRoomInfo();
        }
        // The greeting goes out only when all four conditions hold. Otherwise the last message is
        // sent instead, never both.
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
                    
                    // Only success changes state. Errors and progress are ignored, so the
                    // first-run flag stays set after a failure.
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

    @Override
    public void onImageClick(String imageUrl) {
        AloStatic.AlO_PACK += 31;
        
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (int i = 0; i < messageAdapter.getDataSize(); i++) {
            V2TIMMessage v2TIMMessage = (V2TIMMessage) messageAdapter.getDataItem(i);
            // Only the first URL of each image message is collected, and messages without images
            // or with empty lists are skipped.
            if (v2TIMMessage != null && v2TIMMessage.getImageElem() != null) {
                V2TIMImageElem imageElem = v2TIMMessage.getImageElem();
                if (imageElem.getImageList() != null && imageElem.getImageList().size() > 0) {
                    RemoteConfig2 simpleImage = new RemoteConfig2();
                    simpleImage.title = imageElem.getImageList().get(0).getUrl();
                    arrayList.add(simpleImage);
                    // An empty clicked URL or one with no match leaves the index at 0. The index
                    // is reassigned on every match.
                    if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(simpleImage.title) && imageUrl.equals(simpleImage.title)) {
                        index = arrayList.indexOf(simpleImage);
                    }
                }
            }
        }
        // With no images collected, the viewer is not opened.
        if (arrayList.size() > 0) {
            Intent intent = new Intent(this, WKIDLSyncChannelListModelActivity.class);
            intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_IMAGES, arrayList);
            intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_INDEX, index);
            Navigator2.start(this, intent);
        }
    }

    @Override
    public void onMessagesReceived(List<V2TIMMessage> list, boolean z1) {
        AloStatic.AlO_PACK += 31;
        
        // The list is handed to a background task with 0 as its third argument. The boolean flag
        // is not used here.
        DispatchTask4.post(new BackgroundExecutor2(this, list, 0));
    }

}
