package recoed.revocation.withscript.sniffer.station;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.ArrayDeque;

import recoed.revocation.about.BWConnectApplicationView;
import unnamed.BaseRecyclerAdapter;
import unnamed.CallInfo;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.MediaController;
import unnamed.MenuItemState;
import unnamed.UserProfile2;

/**
 * Call-in-progress panel of the call screen (R.layout.c2_stub_bn8): the peer's avatar and name,
 * the call clock, the gold balance (caller) or the gold earned (callee), the call type label, the
 * chat list with its input row, the follow and hang-up buttons, and a player for gift effects.
 * Children are looked up in onFinishInflate. A gift that arrives while another plays waits in a
 * queue.
 */
public final class MomentVideoPlayerFailureViewView extends FrameLayout {

    /** Receives the trimmed text of the input row when send is tapped; empty text is not sent. */
    public interface SendListener {
        void onSend(String text);
    }

    private static final String[] DOTS = {".", "..", "..."};

    private final ArrayDeque<CallInfo> giftQueue = new ArrayDeque<>();
    private Activity hostActivity;
    private int roomId;
    private boolean giftPlaying;
    private int dotStep;

    private ImageView avatarView;
    private TextView nameView;
    private TextView typeView;
    private TextView statusView;
    private Chronometer timeView;
    private TextView goldView;
    private TextView obtainGoldView;
    private RecyclerView messageList;
    private EditText inputView;
    private View sendView;
    private View followView;
    private View hangUpView;
    private BWConnectApplicationView giftView;
    private BaseRecyclerAdapter adapter;

    /** Steps the calling dots every 500 ms until showCallStarted removes it. */
    private final Runnable dotsRunnable = new Runnable() {
        @Override
        public void run() {
            statusView.setText(DOTS[dotStep++ % DOTS.length]);
            postDelayed(this, 500L);
        }
    };

    public MomentVideoPlayerFailureViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatarView = findViewById(R.id.alo_ivAvatar);
        nameView = findViewById(R.id.alo_tvName);
        typeView = findViewById(R.id.alo_tvCallType);
        statusView = findViewById(R.id.alo_tvStatusDesc);
        timeView = findViewById(R.id.alo_ch);
        goldView = findViewById(R.id.alo_tvCoinsValue);
        obtainGoldView = findViewById(R.id.alo_tvCoins);
        messageList = findViewById(R.id.alo_recyclerView);
        inputView = findViewById(R.id.alo_editInput);
        sendView = findViewById(R.id.alo_tvConfirm);
        followView = findViewById(R.id.alo_ivFollow);
        hangUpView = findViewById(R.id.alo_ivReject);
        giftView = findViewById(R.id.alo_svgaPlay);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        giftView.setLoopEnabled(false);
        giftView.setCallback(new MediaController() {
            @Override
            public void stop() {
                playNextGift();
            }

            @Override
            public void setLevel(int index, double value) {
            }

            @Override
            public void begin() {
            }

            @Override
            public void onPause() {
            }
        });
    }

    public void setHostActivity(Activity activity) {
        this.hostActivity = activity;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /** A null profile (not loaded yet) leaves the name and avatar as they are. */
    public void bindUserInfo(UserProfile2 info) {
        if (info != null) {
            nameView.setText(info.nickname);
            ImageLoader2.getInstance().loadImage(info.getAvatarUrl(), avatarView, ImageOptions.DEFAULT);
        }
    }

    public void setMessageList(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        messageList.setAdapter(adapter);
    }

    /** Appends the message to the chat list and scrolls to it. */
    public void addMessage(MenuItemState message) {
        if (adapter == null) {
            return;
        }
        adapter.addData(message);
        messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    /** Shows the call type's name; while waiting for the peer the clock stays hidden. */
    public void updateTypeView(String name, boolean waiting) {
        typeView.setText(name);
        typeView.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
        if (waiting) {
            timeView.setVisibility(GONE);
        }
    }

    /** The callee sees the gold earned, the caller the balance that pays for the call. */
    public void setGoldMode(boolean callee) {
        obtainGoldView.setVisibility(callee ? VISIBLE : GONE);
        goldView.setVisibility(callee ? GONE : VISIBLE);
    }

    public void setGoldText(long gold) {
        goldView.setText(String.valueOf(gold));
    }

    public void setObtainGoldText(int gold) {
        obtainGoldView.setText(String.valueOf(gold));
    }

    public void showCallingDots() {
        removeCallbacks(dotsRunnable);
        dotStep = 0;
        statusView.setVisibility(VISIBLE);
        post(dotsRunnable);
    }

    /** Stops the calling dots and starts the call clock from zero. */
    public void showCallStarted() {
        removeCallbacks(dotsRunnable);
        statusView.setVisibility(GONE);
        timeView.setVisibility(VISIBLE);
        timeView.setBase(SystemClock.elapsedRealtime());
        timeView.start();
    }

    /** The clock's text, such as "01:05"; "00:00" before the call started. */
    public String getElapsedText() {
        return timeView.getText().toString();
    }

    public void setFollowVisible(boolean visible) {
        followView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSendListener(final SendListener listener) {
        sendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputView.getText().toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                inputView.setText("");
                if (hostActivity != null) {
                    InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                }
                listener.onSend(text);
            }
        });
    }

    public void setHangUpClickListener(OnClickListener listener) {
        hangUpView.setOnClickListener(listener);
    }

    /** Plays the gift's effect, after any effects already queued; a gift without one is skipped. */
    public void showGiftEffect(CallInfo info) {
        if (info == null || TextUtils.isEmpty(info.effectUrl)) {
            return;
        }
        giftQueue.add(info);
        if (!giftPlaying) {
            playNextGift();
        }
    }

    private void playNextGift() {
        CallInfo next = giftQueue.poll();
        giftPlaying = next != null;
        if (next == null) {
            giftView.setVisibility(GONE);
            return;
        }
        giftView.setVisibility(VISIBLE);
        giftView.loadUrl(next.effectUrl, null, null);
    }

    /** Drops the waiting gifts and stops the one playing. */
    public void clearGiftQueue() {
        giftQueue.clear();
        giftPlaying = false;
        giftView.stopAnimation(true);
        giftView.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(dotsRunnable);
        timeView.stop();
        super.onDetachedFromWindow();
    }
}
