/*
 * Lets the user type a message and send it by holding a button for three seconds, then hands it to
 * the IM layer. onCreate reads the intent extras into fields, builds the views, and fetches the
 * page's counts and default text. A completed hold posts a JSON payload to the server first, or
 * goes straight to an IM resend if a message is already pending. The server reply supplies
 * resultId, which is then sent as a custom IM message with this activity as the send callback. IM
 * errors trigger a limited resend, and IM success stores a record, opens the next screen and
 * finishes.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aloparty.app.R;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.HashMap;

import org.json.JSONObject;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.UEResourcesView;

import unnamed.AppDialog;
import unnamed.ChatMessageItem;
import unnamed.CommonUtils;
import unnamed.EventParams2;
import unnamed.EventTracker;
import unnamed.FormatHelper;
import unnamed.HttpClient;
import unnamed.ImMessageManager;
import unnamed.ImageLoader2;
import unnamed.LoadingDialogHelper;
import unnamed.PageData;
import unnamed.ProfileData;
import unnamed.RequestParams;
import unnamed.ResourceDao;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.SendResult;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;

public class SectionHeaderContentViewObjectActivity extends UIBaseSetPswRichViewControllerActivity implements V2TIMSendCallback {
    public static final String EXTRA_PEER_ID = StringDecoder.decode("BhcZXAAzDB8UAAAQQAYvBQoL=");
    public static final String EXTRA_SOURCE_TYPE = StringDecoder.decode("BhcZXAAzDB8UAAAQQAYvAgoBCnEICA===");
    public static final String EXTRA_AVATAR_URL = StringDecoder.decode("BhcZXAAzDB8UAAAQQAYvAgoBCnEUHgM==");
    public static final String EXTRA_CHAT_TYPE = StringDecoder.decode("BhcZXAAzDB8UAAAQQAYvAgoBCnEHAA4DCQ===");
    public static final String EXTRA_COVER_URL = StringDecoder.decode("BhcZXAAzDB8UAAAQQAYvERUOGU8T=");
    public static final String EXTRA_SEND_TIME = StringDecoder.decode("BhcZXAAzDB8UAAAQQAYvEwsOH0M+Gg4cFBc==");
    public static final String EXTRA_DURATION = StringDecoder.decode("BhcZXAAzDB8UAAAQQAYvHAwZCHEXDQMFBA===");
    public final PressCheckRunnable pressRunnable = new PressCheckRunnable(); // 长按发送检查任务
    public ImageView pressButton; // 按住发送按钮
    public BWConnectApplicationView toolbar5;
    public UEResourcesView coverView; // 封面图
    public ImageView avatarView;
    public TextView countView;
    public EditText inputEdit; // 文本输入框
    public TextView lengthView;
    /**
     * sendTime, duration, chatType, peerId and sourceType come from intent extras and default to 0
     * when absent; avatarUrl and coverUrl default to null.
     */
    public long sendTime;
    public long duration;
    public String avatarUrl;
    public String coverUrl;
    public int chatType;
    public String defaultText;
    public int peerId;
    /**
     * Set from the server reply in sendInputToServer and reused by sendMessage and
     * reportAndFinish, so it is 0 until a server send succeeds.
     */
    public int resultId;
    public int sourceType;
    /**
     * currentCount and maxCount stay 0 unless fetchPageInfo succeeds; both are sent in every
     * payload and IM message.
     */
    public int currentCount;
    public int maxCount;
    /**
     * Counts IM resends: sendMessage lowers it before sending, and onError resends only while it
     * is above 0, so 3 allows at most three resends after the first send.
     */
    public int retriesLeft = 3;
    public AppDialog confirmDialog;
    /**
     * Non-null while an IM send is pending; the press runnable and onError use it to choose a
     * direct IM resend over a new server request.
     */
    public V2TIMMessage sentMessage;
    /**
     * previousX/Y hold the touch-down point, and currentX/Y hold the latest touch point;
     * PressCheckRunnable compares the two pairs.
     */
    public int previousY;
    public int previousX;
    public int currentY;
    public int currentX;

    private void reportAndFinish() {
        // The chat item's text is a fixed string resource, not the typed text; registration is
        // skipped when peerId is 0.
        ChatMessageItem pe = new ChatMessageItem();
        pe.peerId = this.peerId;
        pe.timestamp = System.currentTimeMillis();
        pe.text = Profile24XYPHProfileServiceRouter.getString(R.string.k8);
        if (pe.peerId != 0) {
            FormatHelper.registerHandler(pe, 0);
        }
        // Stores a record keyed by peer: level is the peer id, gold 1, bonus 0, and nickname is
        // resultId as text, e.g. 42 becomes "42".
        ProfileData tm = new ProfileData();
        tm.level = this.peerId;
        tm.gold = 1;
        tm.bonus = 0;
        tm.nickname = this.resultId + "";
        ResourceDao.getInstance(Profile24XYPHProfileServiceRouter.getContext()).saveOrUpdate(tm);
        EventTracker.track(733);
        // Opens the next screen for the same peer before finishing, so the user never returns
        // here.
        NCalc8TableRow20TableRowLayoutParamsActivity.launch(this, this.peerId);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initViews must run before fetchPageInfo, because the fetch callback writes to countView
        // and inputEdit.
        setContentView(R.layout.b8);
        Intent intent = getIntent();
        this.sendTime = intent.getLongExtra(EXTRA_SEND_TIME, 0);
        this.duration = intent.getLongExtra(EXTRA_DURATION, 0);
        this.chatType = intent.getIntExtra(EXTRA_CHAT_TYPE, 0);
        this.peerId = intent.getIntExtra(EXTRA_PEER_ID, 0);
        this.sourceType = intent.getIntExtra(EXTRA_SOURCE_TYPE, 0);
        this.avatarUrl = intent.getStringExtra(EXTRA_AVATAR_URL);
        this.coverUrl = intent.getStringExtra(EXTRA_COVER_URL);
        initViews();
        fetchPageInfo();
        EventTracker.track(731);
    }

    private void showConfirmDialog() {
        // Builds the dialog only once and does not show it; onBackPressed shows it later.
        if (this.confirmDialog == null) {
            this.confirmDialog = new AppDialog(this, R.style.a4n);
            this.confirmDialog.setContentView(R.layout.eg);
            ((TextView) this.confirmDialog.findViewById(R.id.bgn)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.zt));
            ((TextView) this.confirmDialog.findViewById(R.id.bgn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SectionHeaderContentViewObjectActivity.this.confirmDialog.dismiss();
                }
            });
            ((TextView) this.confirmDialog.findViewById(R.id.b4k)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ad0));
            ((TextView) this.confirmDialog.findViewById(R.id.b4k)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SectionHeaderContentViewObjectActivity.this.finish();
                }
            });
            ((TextView) this.confirmDialog.findViewById(R.id.b4l)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.qi));
        }
    }

    @Override
    public boolean isStartEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Never calls super, so Back only opens the confirm dialog; it relies on initViews having
        // built the dialog during onCreate.
        if (!this.confirmDialog.isShowing()) {
            this.confirmDialog.show();
        }
    }

    private void initViews() {
        ToolbarHelper.showTitleButton(getToolbar(), this,  R.string.l5, this.backClickListener);
        ToolbarHelper.styleTitleWhite(getToolbar());
        ToolbarHelper.setActionBarColor(this, 0);
        ((BWConnectApplicationView) findViewById(R.id.z8)).setVisibility(this.chatType == 1 ? View.VISIBLE : View.GONE);
        this.toolbar5 = (BWConnectApplicationView) findViewById(R.id.ama);
        // The animation plays once and does not start on its own; the press handler starts it on
        // touch-down and pauses it on release.
        this.toolbar5.setLoops(1);
        this.toolbar5.setAutoPlay(false);
        this.toolbar5.loadAsset(StringDecoder.decode("EBkKT04NAx8+EQRWTw0fLwIIH0sEMwwfFAAAEEAGXgMVCAw=="));
        ((TextView) findViewById(R.id.bh3)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.mq));
        // 设置封面图
        this.coverView = (UEResourcesView) findViewById(R.id.adi);
        ImageLoader2.getInstance().cancelImage(this.coverUrl, this.coverView);
        // 设置用户头像
        this.avatarView = (ImageView) findViewById(R.id.z6);
        ImageLoader2.getInstance().cancelImage(this.avatarUrl, this.avatarView);
        ImageView iconView = (ImageView) findViewById(R.id.z9);
        this.countView = (TextView) findViewById(R.id.b3n);
        // 设置文本输入框
        this.inputEdit = (EditText) findViewById(R.id.jh);
        this.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length, a separator and the integer resource, e.g. 12 typed
                // characters with a resource value of 50 give "12", the separator, then "50";
                // lengthView is looked up later, but is set before any text change can arrive.
                SectionHeaderContentViewObjectActivity.this.lengthView.setText(charSequence.length() + StringDecoder.decode("TA===") + SectionHeaderContentViewObjectActivity.this.getResources().getInteger(R.integer.d));

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.lengthView = (TextView) findViewById(R.id.bgj);
        // 长按发送按钮
        ((TextView) findViewById(R.id.azq)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.a6q));
        this.pressButton = (ImageView) findViewById(R.id.v2);
        this.pressButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Runs before the action switch, so with blank trimmed text every event shows the
                // toast and returns false, and a press never starts.
                if (TextUtils.isEmpty(SectionHeaderContentViewObjectActivity.this.inputEdit.getText().toString().trim())) {
                    ToastUtil2.show(SectionHeaderContentViewObjectActivity.this, Profile24XYPHProfileServiceRouter.getString(R.string.ab4));
                    return false;
                }
                // Position is updated on every event, including moves, so the runnable sees where
                // the finger is when the 3 seconds end.
                SectionHeaderContentViewObjectActivity.this.currentX = (int) motionEvent.getX();
                SectionHeaderContentViewObjectActivity.this.currentY = (int) motionEvent.getY();
                switch (motionEvent.getAction()) {
                    // Action 0 is ACTION_DOWN: it records the start point, schedules the send
                    // check after 3000 ms and returns true to keep getting this gesture's events.
                    case 0:
                        SectionHeaderContentViewObjectActivity.this.previousX = SectionHeaderContentViewObjectActivity.this.currentX;
                        SectionHeaderContentViewObjectActivity.this.previousY = SectionHeaderContentViewObjectActivity.this.currentY;
                        view.postDelayed(SectionHeaderContentViewObjectActivity.this.pressRunnable, 3000);
                        view.setSelected(true);
                        SectionHeaderContentViewObjectActivity.this.toolbar5.startAnimation();
                        EventTracker.track(732);
                        return true;
                    // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL: releasing before 3 seconds
                    // removes the pending check, so nothing is sent.
                    case 1:
                    case 3:
                        view.setSelected(false);
                        SectionHeaderContentViewObjectActivity.this.toolbar5.pauseAnimation();
                        view.removeCallbacks(SectionHeaderContentViewObjectActivity.this.pressRunnable);
                        break;
                }
                return false;
            }
        });
        showConfirmDialog();
    }

    private void fetchPageInfo() {
        LoadingDialogHelper.showLoading(this);
        // Asks for the page data of peerId while a loading dialog blocks the screen.
        HttpClient.request(EventParams2.buildValueParams(this.peerId), new ResponseCallback<ResponseHolder<PageData>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<PageData> response, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                // Needs both HTTP 200 and a successful body; any other reply only dismisses the
                // loading dialog, with no toast, and leaves the fields unchanged.
                if (code == 200 && response.isSuccess()) {
                    SectionHeaderContentViewObjectActivity.this.currentCount = response.value.getCurrentCount();
                    SectionHeaderContentViewObjectActivity.this.maxCount = response.value.getMaxCount();
                    SectionHeaderContentViewObjectActivity.this.defaultText = response.value.getDefaultText();
                    SectionHeaderContentViewObjectActivity.this.countView.setText(
                            StringFormatter.format(
                                    Profile24XYPHProfileServiceRouter.getString(R.string.mc),
                                    SectionHeaderContentViewObjectActivity.this.currentCount, SectionHeaderContentViewObjectActivity.this.maxCount));
                    // Prefills the input with the server's default text, which also refreshes
                    // lengthView through the text watcher.
                    SectionHeaderContentViewObjectActivity.this.inputEdit.setText(SectionHeaderContentViewObjectActivity.this.defaultText);
                }
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                // A failed fetch shows the failure toast; the counts stay 0 and defaultText stays null.
                ToastUtil2.show(SectionHeaderContentViewObjectActivity.this, Profile24XYPHProfileServiceRouter.getString(R.string.nt));
            }
        });
    }

    private void sendMessage() {
        // Lowers the retry count before sending, so press resends and onError resends share the
        // same budget.
        this.retriesLeft--;
        LoadingDialogHelper.showLoading(this);
        // Resends with the resultId from the earlier server reply and the input's current trimmed
        // text; the loading dialog stays up until onError or onSuccess dismisses it.
        this.sentMessage = ImMessageManager.getInstance()
                .sendCustomMessage(this.peerId, this.resultId, CommonUtils.readTrimmedText(this.inputEdit),
                        this.currentCount, this.maxCount, this.sourceType, this.chatType, this.sendTime,
                        this.duration, this.avatarUrl, this);
    }

    /**
     * The press runnable passes sourceType as giftId and the trimmed input as text.
     */
    public void sendInputToServer(int receiverId, int giftId, String text) {
        LoadingDialogHelper.showLoading(this);
        HashMap d = null;
        try{
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode("EQYDSSgI="), giftId);
            jSONObject.put(StringDecoder.decode("EQYDSTQeAw==="), this.avatarUrl);
            jSONObject.put(StringDecoder.decode("BQMMXQk=="), this.chatType);
            jSONObject.put(StringDecoder.decode("AAcMXAw6DhwUFw==="), this.sendTime);
            jSONObject.put(StringDecoder.decode("DwAbSzcNAwUE="), this.duration);
            jSONObject.put(StringDecoder.decode("DwoZWgQeOxUZBg==="), text);
            jSONObject.put(StringDecoder.decode("Bw4U="), this.currentCount);
            jSONObject.put(StringDecoder.decode("CgEZRwwNDAk=="), this.maxCount);
            // Any exception while building the JSON or the request leaves d null, and the loading
            // dialog is then dismissed without a request.
            d = RequestParams.GameRequests.buildGameChat(receiverId, giftId, text, jSONObject.toString());
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (d == null) {
                LoadingDialogHelper.dismissDialog();
        }else{
        HttpClient.request(d, new ResponseCallback<ResponseHolder<SendResult>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<SendResult> response, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                if (response.isSuccess()) {
                   // Only resultCode 1 goes on to the IM send; any other code, or an unsuccessful
                   // body, falls through to the failure toast.
                   if(response.value.resultCode == 1){
                    SectionHeaderContentViewObjectActivity.this.resultId = response.value.resultId;
                    // The loading dialog is shown again to cover the IM send, and this activity's
                    // onSuccess or onError dismisses it.
                    LoadingDialogHelper.showLoading(SectionHeaderContentViewObjectActivity.this);
                    sentMessage =
                            ImMessageManager.getInstance().sendCustomMessage(receiverId, response.value.resultId, text,
                                    SectionHeaderContentViewObjectActivity.this.currentCount,
                                    SectionHeaderContentViewObjectActivity.this.maxCount, giftId,
                                    SectionHeaderContentViewObjectActivity.this.chatType,
                                    SectionHeaderContentViewObjectActivity.this.sendTime,
                                    SectionHeaderContentViewObjectActivity.this.duration,
                                    SectionHeaderContentViewObjectActivity.this.avatarUrl,
                                    SectionHeaderContentViewObjectActivity.this);
                     // Returns early so the failure toast below is skipped when the IM send
                     // starts.
                     return;
                    }
                } 
                ToastUtil2.show(SectionHeaderContentViewObjectActivity.this, Profile24XYPHProfileServiceRouter.getString(R.string.nt));
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                LoadingDialogHelper.dismissDialog();
                ToastUtil2.show(SectionHeaderContentViewObjectActivity.this, Profile24XYPHProfileServiceRouter.getString(R.string.nt));
            }
        });
    }
    }

    @Override
    public void onError(int i, String str) {
        LoadingDialogHelper.dismissDialog();
        // Resends only while a message is pending and retries remain; otherwise the error just
        // dismisses the loading dialog and the user stays on the screen.
        if (this.sentMessage != null && this.retriesLeft > 0) {
            sendMessage();
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Clears the pending message so no later error or press treats it as a retry.
        this.sentMessage = null;
        LoadingDialogHelper.dismissDialog();
        reportAndFinish();
    }

    @Override
    public void onProgress(int i) {
    }

    // 按住期间手指移动不超过 100 像素时才发送
    private class PressCheckRunnable implements Runnable {
        @Override
        public void run() {
            // Distance from the touch-down point to the latest point, per axis.
            int i = Math.abs(SectionHeaderContentViewObjectActivity.this.currentX - SectionHeaderContentViewObjectActivity.this.previousX);
            int i2 = Math.abs(SectionHeaderContentViewObjectActivity.this.currentY - SectionHeaderContentViewObjectActivity.this.previousY);
            // Both axes must be within 100 pixels: a move from (50,50) to (140,170) gives 90 and
            // 120, so nothing is sent and the button stays selected.
            if (((float) i) <= 100.0f && ((float) i2) <= 100.0f) {
                SectionHeaderContentViewObjectActivity.this.pressButton.setSelected(false);
                // A message still pending from an earlier failed IM send is resent directly,
                // without a new server request.
                if (SectionHeaderContentViewObjectActivity.this.sentMessage != null) {
                    SectionHeaderContentViewObjectActivity.this.sendMessage();
                } else {
                    SectionHeaderContentViewObjectActivity.this.sendInputToServer(SectionHeaderContentViewObjectActivity.this.peerId, SectionHeaderContentViewObjectActivity.this.sourceType, SectionHeaderContentViewObjectActivity.this.inputEdit.getText().toString().trim());
                }
            }
        }
    }
}
