/*
 * A RelativeLayout fixed to left-to-right builds every panel, banner and button of a round-based
 * room stage, partly in code and partly from three inflated layouts, and drives them with
 * ObjectAnimators and with Runnables posted on its own views. Public entry points such as
 * startGreetingAnim, bindUserCard, bindCountdown, startCountdown and hideHint call resetViews
 * before starting their own step. resetViews hides most children, cancels most animators and
 * removes all three posted tasks. Each animator's listener shows its view when the run starts,
 * hides it when the run ends, and may start a follow-up: inner ring, then middle ring, outer ring
 * and centre label; status banner, then card slide-in; card row, then answer panel; avatar
 * overlay, then call container; start banner, then voice bar. Clicks and some animation ends reach
 * the outside only through the stored callback, cast to LiveRoomView, while inputEnabled and
 * showMatchPanel carry state that later calls read back.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ALiveRoomWebLandingPageViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;
import recoed.whittaker.derived.reduction.UserHehaviorMatchModelView;
import recoed.whittaker.derived.reduction.YQHMusicUIManagerView;

import unnamed.ApiResult;
import unnamed.CommonUtils;
import unnamed.DensityUtils2;
import unnamed.EventTracker;
import unnamed.GroupInfo;
import unnamed.ImageLoader2;
import unnamed.LiveRoomView;
import unnamed.MediaController;
import unnamed.RoomDialogManager;
import unnamed.RoomManager;
import unnamed.SoundManager;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import unnamed.TimeFormatter;
import unnamed.ViewStyler;

public class PLynxUIInputView extends RelativeLayout implements View.OnClickListener {

    /**
     * Computed once when the class loads. It is the top margin of the answer panel and of the call
     * container, and onMeasure adds it to the measured height, so both full-size panels come out
     * at half the view's width, rounded down.
     */
    public static final int                 defaultMargin = DensityUtils2.dp2px(5);
    /**
     * Each animator field is built once by an add method during construction, bound to one child
     * view, and reused by every later start or cancel.
     */
    public         ObjectAnimator           animGreeting;
    public         ObjectAnimator           animStart;
    public         ObjectAnimator           animFrame;
    public         ObjectAnimator           animBottomBar;
    public         ObjectAnimator           animStatus;
    public         ObjectAnimator           animOverlay;
    public         ObjectAnimator           animHintBar;
    public         ObjectAnimator           animCenter;
    public         ObjectAnimator           animRingOuter;
    public         ObjectAnimator           animRingMiddle;
    public         ObjectAnimator           animRingInner;
    public         ObjectAnimator           animCardRow;
    public         ImageView                ringOuter;
    public         ImageView                ringMiddle;
    public         ImageView                ringInner;
    public         TextView                 tvCenterLabel;
    public         TextView                 tvStatus;
    public         ObjectAnimator           animCenterTitle;
    public         ObjectAnimator           animCardIn;
    public         ObjectAnimator           animCardOut;
    public         TextView                 tvStart;
    public         BWConnectApplicationView pulseView;
    public         RelativeLayout           layoutOverlay;
    public         YQHMusicUIManagerView    ivMatchAvatar;
    public         RelativeLayout           layoutCard;
    public         SkeletonView19SkeletonFlowHandlerLayout tagFlowLayout;
    public         YQHMusicUIManagerView    ivExtraAvatar;
    public         YQHMusicUIManagerView    ivCardAvatar;
    public         TextView     tvName;
    public         TextView     tvLocation;
    public         TextView     tvBio;
    public         ImageView    ivRoomInfo;
    public         ScrollView   scrollCard;
    public         FrameLayout  flCallContainer;
    public         BWConnectApplicationView callView;
    public         YQHMusicUIManagerView    avatarView;
    public         TextView     tvCompactName;
    public         TextView     tvSubtitle;
    public         TextView     tvActionPrimary;
    public         TextView     tvActionSecondary;
    public         ImageView    ivMore;
    public         ALiveRoomWebLandingPageViewView landingView;
    public         UserHehaviorMatchModelView               matchView;
    public         RelativeLayout           layoutInputPanel;
    public         TextView                 tvVoiceHint;
    public         ImageView                ivMicToggle;
    public         TextView                 tvBottomBar;
    public         RelativeLayout           layoutCardRow;
    public         YQHMusicUIManagerView    ivAvatarSmall;
    public         TextView                 tvTitle;
    public         TextView                 tvBack;
    public         TextView                 tvDuration;
    public         TextView                 tvGreeting;
    public         RelativeLayout           layoutGreeting;
    public         TextView                 tvCenterTitle;
    public         TextView                 tvHintBar;
    public         ImageView                ivClose;
    public         RelativeLayout           panelAnswer;
    public         TextView                 tvMessage;
    public         ScrollView               scrollDetail;
    public         ObjectAnimator           animPanelIn;
    public         ObjectAnimator           animPanelOut;
    public         TextView                 tvSend;
    public         TextView                 tvAnimTitle;
    /**
     * Set by bindUserCard from the group id and returned unchanged by getSessionId; it stays null
     * until the first card is bound.
     */
    public         String          sessionId;
    /**
     * Read by refreshButtons to decide whether the primary action button shows and whether the
     * seat list is scanned. setMatchVisible sets it and hides or refreshes the buttons;
     * bindCountdown sets it directly and changes nothing else.
     */
    public         boolean         showMatchPanel;
    /**
     * The next value countdownTask will display. startCountdown sets it to 5, each tick lowers it
     * by one, and a finished countdown leaves it at -1. setInputEnabled treats any value above 0
     * as a countdown still in progress.
     */
    public         int             countdownSeconds;
    /**
     * Seconds shown in tvDuration. bindCountdown seeds it from its durationSeconds argument and
     * durationTask lowers it once per second.
     */
    public         int             remainingSeconds;
    public         TextView        tvTimer;
    /**
     * Size and bottom-end placement of landingView, kept in a field after addDetailPanel has added
     * the view with it.
     */
    public         RelativeLayout.LayoutParams jLayoutParams;
    public transient char          markerChar;
    public transient long          markerTime;
    /**
     * Runs on tvSend's message queue. Started by startCountdown with 5, it shows 5, 4, 3, 2, 1 and
     * 0, one value per second, so the last run comes about five seconds after the first. On the
     * run that shows 0 the counter drops to -1, and that run ends the countdown instead of posting
     * itself again.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            if (PLynxUIInputView.this.tvSend == null) {
                return;
            }
            // The current count is formatted into the aw5 string before it is lowered, so the
            // first run shows the starting value itself.
            PLynxUIInputView.this.tvSend.setText(StringFormatter
                    .format(Profile24XYPHProfileServiceRouter.getString(R.string.aw5), Integer
                            .valueOf(PLynxUIInputView.this.countdownSeconds)));
            // The count is lowered first and only a result of zero or more posts the next tick.
            // Example: after showing 1 the count becomes 0 and the task posts again; after showing
            // 0 it becomes -1 and the else branch runs.
            if (--PLynxUIInputView.this.countdownSeconds >= 0) {
                PLynxUIInputView.this.tvSend.postDelayed(this, 1000L);
            } else {
                // hideHint returns at once unless tvSend is VISIBLE (0), so it has to run before
                // the next line hides tvSend. Its resetViews then hides the input panel and it
                // starts the ring animation chain with a tap sound.
                if (PLynxUIInputView.this.tvSend.getVisibility() == 0) {
                    PLynxUIInputView.this.hideHint();
                }
                PLynxUIInputView.this.tvSend.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * Posted on this view by bindCountdown one second after the first value is shown. Each run
     * lowers remainingSeconds before showing it, so a 30-second start shows 30 at once, 29 a
     * second later, and 0 after 30 seconds, when it stops posting itself. resetViews removes any
     * pending run.
     */
    public final Runnable durationTask = new Runnable() {
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            PLynxUIInputView.this.remainingSeconds--;
            // formatDuration receives milliseconds, hence the factor of 1000: 29 remaining seconds
            // are passed as 29000.
            PLynxUIInputView.this.tvDuration
                    .setText(TimeFormatter.formatDuration(PLynxUIInputView.this.remainingSeconds * 1000));
            if (PLynxUIInputView.this.remainingSeconds != 0) {
                PLynxUIInputView.this.postDelayed(this, 1000L);
            }
        }
    };
    /**
     * Posted on matchView by bindUserCard with a delay of 0 or 1000 ms and removed again in
     * resetViews, so a reset or a new bind inside that delay keeps the match countdown from
     * starting.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            PLynxUIInputView.this.matchView.startCountdown();
        }
    };
    /**
     * Shared by ivClose, ivRoomInfo, ivMore and ivMicToggle, so a tap on any of those four ends in
     * the same disableRecording call; with no callback set the tap does nothing.
     */
    public final View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            if (callback != null) {
                ((LiveRoomView) callback).disableRecording();
            }
        }
    };
    /**
     * Set only by setInputEnabled. It later decides the mic toggle's visibility in showVoiceBar
     * and startCountdown, whether tvSend is enabled in showVoiceBar, and whether ivClose and
     * ivMore are VISIBLE or GONE when the answer panel slides in or the call container appears.
     */
    public boolean             inputEnabled;
    /**
     * Every use checks it for null and casts it to LiveRoomView, so without a callback clicks and
     * animation ends make no outside calls, and the object handed to setCallback has to be a
     * LiveRoomView for the casts to succeed.
     */
    public PLynxUIInputCallback callback;

    public PLynxUIInputView(Context context) {
        // Code-only construction passes a null attribute set; both constructors end up building
        // the whole hierarchy through initViews.
        this(context, null);
    }

    public PLynxUIInputView(Context context, AttributeSet set) {
        super(context, set);
        // Building all children here means every view and animator field is non-null once
        // construction returns, which the unchecked dereferences in resetViews and the public
        // methods rely on.
        initViews(context);
    }

    /**
     * Builds the greeting banner, a wide centred text view that crosses the screen once per run of
     * animGreeting.
     */
    private void addGreeting(Context context) {
        AloStatic.AlO_PACK += 31;
        this.tvGreeting = new TextView(context);
        this.tvGreeting.setBackgroundResource(R.drawable.dq);
        this.tvGreeting.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ea));
        this.tvGreeting.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 29);
        this.tvGreeting.setTextColor(Color.WHITE);
        this.tvGreeting.setPadding(DensityUtils2.dp2px(46), DensityUtils2.dp2px(53), 0, 0);
        // Width is the screen width minus 38dp: on a 1080-pixel screen at density 3 that is 1080 -
        // 114 = 966 px. The height is a fixed 134dp, and rule 13 (CENTER_IN_PARENT) centres it.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(DensityUtils2.getScreenWidth() - DensityUtils2
                .dp2px(38),
                DensityUtils2.dp2px(134));
        rlp.addRule(13);
        addView(this.tvGreeting, rlp);
        ViewStyler.styleGreeting(this.tvGreeting);
        // Keyframe positions are fractions of the 1560 ms run. The banner starts one screen width
        // to the left of its place, reaches its place at 0.179, drifts 7dp to the right by 0.82,
        // and leaves one screen width to the right at 1.0, so it is off-screen at both ends. On a
        // 1080-pixel screen at density 3 the offsets are -1080, 0, 21 and 1080.
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, -DensityUtils2.getScreenWidth())
                , Keyframe.ofFloat(0.179F, 0), Keyframe.ofFloat(0.82F, DensityUtils2.dp2px(7)), Keyframe
                .ofFloat(1, DensityUtils2.getScreenWidth())});
        this.animGreeting = ObjectAnimator.ofPropertyValuesHolder(this.tvGreeting, new PropertyValuesHolder[]{x})
                .setDuration(1560);
        StringUtils.setupAnimator(this.animGreeting);
        // Visibility follows the run: VISIBLE from the start, INVISIBLE at the end, so between
        // runs the banner keeps its layout space but is never seen.
        this.animGreeting.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvGreeting.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvGreeting.setVisibility(View.INVISIBLE);
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Builds the start banner, a centred text view that crosses the screen faster than the
     * greeting and hands over to the voice bar when it ends.
     */
    private void addStart(Context context) {
        AloStatic.AlO_PACK += 31;
        this.tvStart = new TextView(context);
        this.tvStart.setBackgroundResource(R.drawable.t7);
        this.tvStart.setText(Profile24XYPHProfileServiceRouter.getString(R.string.pq));
        this.tvStart.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 29);
        this.tvStart.setTextColor(Color.WHITE);
        this.tvStart.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(13);
        addView(this.tvStart, rlp);
        // Over 720 ms the banner arrives at fraction 0.33, drifts 7dp by 0.66 and exits one screen
        // width to the right at 1.0, a quicker entrance than the 0.179 and 0.82 curve of the 1560
        // ms banners.
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, -DensityUtils2
                        .getScreenWidth()), Keyframe.ofFloat(0.33F, 0), Keyframe.ofFloat(0.66F, DensityUtils2.dp2px(7)), Keyframe
                .ofFloat(1, DensityUtils2.getScreenWidth())});
        this.animStart = ObjectAnimator.ofPropertyValuesHolder(this.tvStart, new PropertyValuesHolder[]{x})
                .setDuration(720);
        StringUtils.setupAnimator(this.animStart);
        this.animStart.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvStart.setVisibility(View.VISIBLE);
            }

            // When the run ends the banner is hidden and showVoiceBar takes over, which resets the
            // other panels and brings up the input panel with the send view.
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvStart.setVisibility(View.INVISIBLE);
                PLynxUIInputView.this.showVoiceBar();
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Builds the match banner: a 300 by 100 dp frame holding two white labels, one under the
     * other, animated by animFrame.
     */
    private void addMatchBanner(Context context) {
        AloStatic.AlO_PACK += 31;
        this.layoutGreeting = new RelativeLayout(context);
        this.layoutGreeting.setBackgroundResource(R.drawable.tl);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(300), DensityUtils2
                .dp2px(100));
        rlp.addRule(13);
        addView(this.layoutGreeting, rlp);
        TextView tv = new TextView(context);
        // The id lets the second label be placed below this one with rule 3.
        tv.setId(R.id.js);
        tv.setText(Profile24XYPHProfileServiceRouter.getString(R.string.q6));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
        tv.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp2.topMargin = DensityUtils2.dp2px(15);
        rlp2.setMarginStart(DensityUtils2.dp2px(43));
        this.layoutGreeting.addView(tv, rlp2);
        TextView tv2 = new TextView(context);
        tv2.setText(Profile24XYPHProfileServiceRouter.getString(R.string.q7));
        // The second label's size in dp comes from an integer resource read through the
        // application's resources rather than a literal.
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Profile24XYPHProfileServiceRouter.getApp().getResources().getInteger(R.integer.o));
        tv2.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Rules 21 (ALIGN_PARENT_END) and 3 (BELOW) put this label against the frame's end edge,
        // under the first label, 24dp in from the end.
        rlp3.addRule(21);
        rlp3.addRule(3, R.id.js);
        rlp3.setMarginEnd(DensityUtils2.dp2px(24));
        this.layoutGreeting.addView(tv2, rlp3);
        // Same 1560 ms entrance, 7dp drift and exit as the greeting banner, applied to the whole
        // frame so both labels move together.
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, -DensityUtils2
                        .getScreenWidth()), Keyframe.ofFloat(0.179F, 0), Keyframe.ofFloat(0.82F, DensityUtils2.dp2px(7)), Keyframe
                .ofFloat(1, DensityUtils2.getScreenWidth())});
        this.animFrame = ObjectAnimator.ofPropertyValuesHolder(this.layoutGreeting, new PropertyValuesHolder[]{x})
                .setDuration(1560);
        StringUtils.setupAnimator(this.animFrame);
        this.animFrame.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.layoutGreeting.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.layoutGreeting.setVisibility(View.INVISIBLE);
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    private void addTimerLabel(Context context) {
        AloStatic.AlO_PACK += 31;
        this.tvTimer = new TextView(context);
        this.tvTimer.setGravity(Gravity.CENTER);
        this.tvTimer.setBackgroundResource(R.drawable.b1h);
        this.tvTimer.setTextColor(Color.WHITE);
        this.tvTimer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        this.tvTimer.setText(Profile24XYPHProfileServiceRouter.getString(R.string.qh));
        // With no alignment rules the 58 by 19 dp label sits at the parent's top-left corner, 19dp
        // from the left edge, and it is hidden right after being added.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(58),
                DensityUtils2.dp2px(19));
        rlp.setMarginStart(DensityUtils2.dp2px(19));
        addView(this.tvTimer, rlp);
        this.tvTimer.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds the bottom name bar and the pulse animation above it. The x holder is the same object
     * initViews passes to addHintLabel, so both bottom banners follow one 2000 ms curve.
     */
    private void addBottomBar(Context context, PropertyValuesHolder x) {
        AloStatic.AlO_PACK += 31;
        this.tvBottomBar = new TextView(context);
        this.tvBottomBar.setGravity(Gravity.CENTER);
        this.tvBottomBar.setBackgroundResource(R.drawable.a0l);
        this.tvBottomBar.setTextColor(Color.WHITE);
        this.tvBottomBar.setSingleLine(true);
        this.tvBottomBar.setEllipsize(TextUtils.TruncateAt.END);
        this.tvBottomBar.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // 62dp of side padding and 9dp above and below, on a single ellipsized line, make the bar
        // 124dp wider than its text until the text is cut.
        this.tvBottomBar.setPadding(DensityUtils2.dp2px(62), DensityUtils2.dp2px(9), DensityUtils2.dp2px(62),
                DensityUtils2.dp2px(9));
        // This id is the anchor that places pulseView directly above the bar.
        this.tvBottomBar.setId(R.id.b8v);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Rules 14 (CENTER_HORIZONTAL) and 12 (ALIGN_PARENT_BOTTOM) centre the bar on the bottom
        // edge; the negative margin pushes it 5dp past that edge.
        rlp.addRule(14);
        rlp.addRule(12);
        rlp.bottomMargin = -DensityUtils2.dp2px(5);
        addView(this.tvBottomBar, rlp);
        // With holder x the bar enters from the left during the first quarter, holds still at 0
        // from fraction 0.25 to 0.75, and leaves to the right during the last quarter of the 2000
        // ms run.
        this.animBottomBar = ObjectAnimator.ofPropertyValuesHolder(this.tvBottomBar, new PropertyValuesHolder[]{x})
                .setDuration(2000);
        StringUtils.setupAnimator(this.animBottomBar);
        this.animBottomBar.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvBottomBar.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvBottomBar.setVisibility(View.INVISIBLE);
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
        this.pulseView = new BWConnectApplicationView(context);
        // The pulse view is set up so that it does not play on its own; showConnecting makes it
        // visible and calls startAnimation each time a connection is shown.
        this.pulseView.setAutoPlay(false);
        this.pulseView.setLoops(1);
        this.pulseView.setClearsAfterStop(false);
        this.pulseView.loadAsset(StringDecoder.decode
                ("EBkKT04NAx8+GQYWQQxfEQ8AMkwAAwsVDxVGV10XFxE=="));
        // 140 by 120 dp, centred and placed by rule 2 (ABOVE) the bar; the -17dp bottom margin
        // pulls it 17dp down onto the bar, and being added after the bar it draws over it.
        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(140),
                DensityUtils2.dp2px(120));
        rlp2.addRule(2, R.id.b8v);
        rlp2.addRule(14);
        rlp2.bottomMargin = -DensityUtils2.dp2px(17);
        addView(this.pulseView, rlp2);
        // Both stop and onPause hide the view, so it vanishes as soon as playback stops or pauses;
        // resetViews also hides it and calls stopAnimation.
        this.pulseView.setCallback(new MediaController() {

            @Override
            public void stop() {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.pulseView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void begin() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void setLevel(int level, double value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPause() {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.pulseView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Builds the answer panel, which fills the view, holds a duration label, a close icon, a
     * scrolling message and the landing view, and moves only through animPanelIn and animPanelOut.
     */
    private void addDetailPanel(Context context) {
        AloStatic.AlO_PACK += 31;
        this.panelAnswer = new RelativeLayout(context);
        this.panelAnswer.setBackgroundResource(R.drawable.b3k);
        // clipChildren false lets the panel's children draw outside their own bounds.
        this.panelAnswer.setClipChildren(false);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The top gap equal to defaultMargin is the amount onMeasure adds to the height, leaving
        // the panel itself half as tall as the view is wide.
        rlp.topMargin = defaultMargin;
        addView(this.panelAnswer, rlp);
        this.panelAnswer.setVisibility(View.INVISIBLE);
        this.tvDuration = new TextView(context);
        this.tvDuration.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        this.tvDuration.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp2.setMarginStart(DensityUtils2.dp2px(16));
        rlp2.topMargin = DensityUtils2.dp2px(5);
        this.panelAnswer.addView(this.tvDuration, rlp2);
        this.ivClose = new ImageView(context);
        this.ivClose.setImageResource(R.drawable.gg);
        // Uses the shared close listener; whether ivClose shows is decided afresh each time the
        // panel slides in.
        this.ivClose.setOnClickListener(this.closeClickListener);
        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp3.addRule(21);
        rlp3.setMarginEnd(DensityUtils2.dp2px(12));
        rlp3.topMargin = DensityUtils2.dp2px(8);
        this.panelAnswer.addView(this.ivClose, rlp3);
        // The scroll view comes from layout t_ and keeps its scrollbar from fading. It is 111dp
        // high, full width between 14dp and 12dp side margins, and starts 30dp below the panel's
        // top, under the duration text.
        this.scrollDetail = (ScrollView) View.inflate(context, R.layout.t_, null);
        this.scrollDetail.setScrollbarFadingEnabled(false);
        RelativeLayout.LayoutParams rlp4 = new RelativeLayout.LayoutParams(-1, DensityUtils2.dp2px(111));
        rlp4.setMargins(DensityUtils2.dp2px(14), DensityUtils2.dp2px(30), DensityUtils2.dp2px(12), 0);
        this.panelAnswer.addView(this.scrollDetail, rlp4);
        this.tvMessage = new TextView(context);
        // A 17dp vertical fading edge softens the message where the scroll area cuts it off at the
        // top or bottom.
        this.tvMessage.setFadingEdgeLength(DensityUtils2.dp2px(17));
        this.tvMessage.setVerticalFadingEdgeEnabled(true);
        this.tvMessage.setGravity(Gravity.START);
        this.tvMessage.setLineSpacing(0, 1.07F);
        this.tvMessage.setTextColor(Color.WHITE);
        this.tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        RelativeLayout.LayoutParams rlp5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rlp5.setMarginEnd(DensityUtils2.dp2px(70));
        // The message is wrapped in a LinearLayout, and that wrapper is the scroll view's content.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.addView(this.tvMessage);
        this.scrollDetail.addView(linearLayout, rlp5);
        this.landingView = new ALiveRoomWebLandingPageViewView(context);
        this.landingView.setId(R.id.ba1);
        // A tap stops the landing view's own animation and then, if a callback is set, reports
        // cancelSinger.
        this.landingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.landingView.stopAnimation();
                if (callback != null) {
                    ((LiveRoomView) callback).cancelSinger();
                }
            }
        });
        // 57 by 57 dp at the bottom-end corner through rules 12 (ALIGN_PARENT_BOTTOM) and 21
        // (ALIGN_PARENT_END), 23dp from the end and 11dp from the bottom.
        this.jLayoutParams = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(57), DensityUtils2.dp2px(57));
        jLayoutParams.addRule(12);
        jLayoutParams.addRule(21);
        jLayoutParams.setMarginEnd(DensityUtils2.dp2px(23));
        jLayoutParams.bottomMargin = DensityUtils2.dp2px(11);
        this.panelAnswer.addView(this.landingView, this.jLayoutParams);
        // animPanelIn - slide in from off-screen left to 0
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, -DensityUtils2
                        .getScreenWidth()), Keyframe.ofFloat(1, 0)});
        this.animPanelIn = ObjectAnimator.ofPropertyValuesHolder(this.panelAnswer, new PropertyValuesHolder[]{x})
                .setDuration(240);
        StringUtils.setupAnimator(this.animPanelIn);
        // shows the panel
        this.animPanelIn.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.panelAnswer.setVisibility(View.VISIBLE);
                // ivClose is VISIBLE (0) when input is enabled and GONE (8) otherwise, taking the
                // value current at the moment the slide-in starts.
                PLynxUIInputView.this.ivClose.setVisibility(!inputEnabled ? 8 : 0);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
        // animPanelOut - slide out to off-screen right
        PropertyValuesHolder x2 = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, 0)
                , Keyframe.ofFloat(1, DensityUtils2.getScreenWidth())});
        this.animPanelOut = ObjectAnimator.ofPropertyValuesHolder(this.panelAnswer, new PropertyValuesHolder[]{x2})
                .setDuration(240);
        StringUtils.setupAnimator(this.animPanelOut);
        // hides the panel
        this.animPanelOut.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                // Only visibility changes here; the panel stays translated one screen width to the
                // right until the next slide-in starts it again from one screen width to the left.
                PLynxUIInputView.this.panelAnswer.setVisibility(View.INVISIBLE);
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Builds the status banner, whose end normally triggers the card slide-in; its listener defers
     * to the avatar overlay when that is running.
     */
    private void addCenterTitle(Context context) {
        AloStatic.AlO_PACK += 31;
        this.tvStatus = new TextView(context);
        this.tvStatus.setBackgroundResource(R.drawable.agw);
        this.tvStatus.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a_r));
        this.tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 29);
        this.tvStatus.setTextColor(Color.WHITE);
        this.tvStatus.setPadding(DensityUtils2.dp2px(65), DensityUtils2.dp2px(28), 0, 0);
        // 204 by 87 dp and centred; the 65dp left and 28dp top padding offset the text inside its
        // background.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(204),
                DensityUtils2.dp2px(87));
        rlp.addRule(13);
        addView(this.tvStatus, rlp);
        ViewStyler.styleStatus(this.tvStatus);
        // Same 720 ms curve as the start banner: in by fraction 0.33, 7dp drift by 0.66, out at
        // 1.0.
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, -DensityUtils2
                        .getScreenWidth()), Keyframe.ofFloat(0.33F, 0), Keyframe.ofFloat(0.66F, DensityUtils2.dp2px(7)), Keyframe
                .ofFloat(1, DensityUtils2.getScreenWidth())});
        this.animStatus = ObjectAnimator.ofPropertyValuesHolder(this.tvStatus, new PropertyValuesHolder[]{x})
                .setDuration(720);
        StringUtils.setupAnimator(this.animStatus);
        this.animStatus.addListener(new Animator.AnimatorListener() {
            // The flag belongs to this one listener and is cleared at every start, so only a
            // cancel during the current run suppresses that run's follow-up.
            private boolean canceled;

            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                canceled = false;
                // If the avatar overlay is already running when the status banner starts, the
                // banner is not made visible, keeping the two centred banners from showing at
                // once.
                if (animOverlay != null && animOverlay.isRunning()) {
                    return;
                }
                PLynxUIInputView.this.tvStatus.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                // With the overlay still running at the end, the handler returns before hiding the
                // banner or checking the flag, so that run neither slides the card in nor reports
                // skipSong.
                if (animOverlay != null && animOverlay.isRunning()) {
                    return;
                }
                PLynxUIInputView.this.tvStatus.setVisibility(View.INVISIBLE);
                if (canceled) {
                    return;
                }
                // A normal, uncancelled end slides the user card in and then reports skipSong;
                // this is the path bindUserCard takes when called with animate false.
                PLynxUIInputView.this.animCardIn.start();
                if (callback != null) {
                    ((LiveRoomView) callback).skipSong();
                }
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
                canceled = true;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    private void startStatusAnim() {
        AloStatic.AlO_PACK += 31;
        // A status banner that is already running is left alone rather than restarted.
        if (this.animStatus != null && !this.animStatus.isRunning()) {
            this.animStatus.start();
        }
    }

    /**
     * Builds the centre title banner played by startJoinAnim.
     */
    private void addTitleBar(Context context) {
        AloStatic.AlO_PACK += 31;
        this.tvCenterTitle = new TextView(context);
        this.tvCenterTitle.setBackgroundResource(R.drawable.ahc);
        this.tvCenterTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.abl));
        this.tvCenterTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 29);
        this.tvCenterTitle.setTextColor(Color.WHITE);
        this.tvCenterTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        this.tvCenterTitle.setPadding(0, DensityUtils2.dp2px(59), 0, 0);
        // The size comes from two dimension resources, read as float pixels and truncated to int.
        int width = (int) getResources().getDimension(R.dimen.dz);
        int height = (int) getResources().getDimension(R.dimen.dy);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
        rlp.addRule(13);
        addView(this.tvCenterTitle, rlp);
        ViewStyler.styleTitle(this.tvCenterTitle);
        // Same 1560 ms curve as the greeting and match banners.
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, -DensityUtils2
                        .getScreenWidth()), Keyframe.ofFloat(0.179F, 0), Keyframe.ofFloat(0.82F, DensityUtils2.dp2px(7)), Keyframe
                .ofFloat(1, DensityUtils2.getScreenWidth())});
        this.animCenterTitle = ObjectAnimator.ofPropertyValuesHolder(this.tvCenterTitle, new PropertyValuesHolder[]{x})
                .setDuration(1560);
        StringUtils.setupAnimator(this.animCenterTitle);
        this.animCenterTitle.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvCenterTitle.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvCenterTitle.setVisibility(View.INVISIBLE);
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Builds the avatar overlay, a wide banner with an avatar and a label whose end reveals the
     * call container.
     */
    private void addAvatarPanel(Context context) {
        AloStatic.AlO_PACK += 31;
        this.layoutOverlay = new RelativeLayout(context);
        this.layoutOverlay.setBackgroundResource(R.drawable.aiy);
        // Same width rule as the greeting banner, the screen width minus 38dp, here 122dp high and
        // centred.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(38), DensityUtils2.dp2px(122));
        rlp.addRule(13);
        addView(this.layoutOverlay, rlp);
        this.ivMatchAvatar = new YQHMusicUIManagerView(context);
        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(58),
                DensityUtils2.dp2px(58));
        // The id lets the label beside it align to the avatar.
        this.ivMatchAvatar.setId(R.id.a_j);
        rlp2.setMarginStart(DensityUtils2.dp2px(32));
        rlp2.topMargin = DensityUtils2.dp2px(24);
        this.layoutOverlay.addView(this.ivMatchAvatar, rlp2);
        TextView nameText = new TextView(context);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
        nameText.setTextColor(Color.WHITE);
        nameText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.af4));
        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Rules 17 (END_OF) and 8 (ALIGN_BOTTOM) put the label just after the 58dp avatar with
        // their bottom edges aligned, 9dp apart.
        rlp3.addRule(17, R.id.a_j);
        rlp3.addRule(8, R.id.a_j);
        rlp3.setMarginStart(DensityUtils2.dp2px(9));
        this.layoutOverlay.addView(nameText, rlp3);
        ViewStyler.styleAvatarLabel(this.ivMatchAvatar, nameText);
        // Over 1080 ms the overlay reaches its place only at fraction 0.48, later than the other
        // banners, drifts 7dp by 0.77 and exits to the right at 1.0.
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, -DensityUtils2
                        .getScreenWidth()), Keyframe.ofFloat(0.48F, 0), Keyframe.ofFloat(0.77F, DensityUtils2.dp2px(7)), Keyframe
                .ofFloat(1, DensityUtils2.getScreenWidth())});
        this.animOverlay = ObjectAnimator.ofPropertyValuesHolder(this.layoutOverlay, new PropertyValuesHolder[]{x})
                .setDuration(1080);
        StringUtils.setupAnimator(this.animOverlay);
        this.animOverlay.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.layoutOverlay.setVisibility(View.VISIBLE);
            }

            // The end of this run is what brings up the call container: the overlay hides,
            // flCallContainer shows, callView starts, ivMore becomes VISIBLE or GONE by
            // inputEnabled, and refreshButtons applies the seat-based button state.
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.layoutOverlay.setVisibility(View.INVISIBLE);
                PLynxUIInputView.this.flCallContainer.setVisibility(View.VISIBLE);
                PLynxUIInputView.this.callView.startAnimation();
                PLynxUIInputView.this.ivMore.setVisibility(!inputEnabled ? 8 : 0);
                PLynxUIInputView.this.refreshButtons();
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Inflates the user card and wires its avatars, info icon and match view; the card appears and
     * disappears only through animCardIn and animCardOut.
     */
    private void addCardLayout(Context context) {
        AloStatic.AlO_PACK += 31;
        // Inflating layout wi against this view with attachToRoot false lets the layout's root get
        // layout params generated for this parent; the card is then added explicitly.
        this.layoutCard = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.wi, this, false);
        addView(this.layoutCard);
        // These lookups go through layoutCard, so only views inside the card can match the ids.
        this.tagFlowLayout = (SkeletonView19SkeletonFlowHandlerLayout) this.layoutCard.findViewById(R.id.b7m);
        this.tagFlowLayout.setGravity(Gravity.CENTER_VERTICAL);
        // The tag layout's title view is capped at 5 ems, in colour f5 at 13dp.
        this.tagFlowLayout.getTitleView().setMaxEms(5);
        this.tagFlowLayout.getTitleView().setTextColor(getResources().getColor(R.color.f5));
        this.tagFlowLayout.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        // After this, the start of animCardIn and the end of animCardOut are the only places here
        // that change the card's visibility.
        this.layoutCard.setVisibility(View.INVISIBLE);
        this.ivExtraAvatar = (YQHMusicUIManagerView) this.layoutCard.findViewById(R.id.ad_);
        // The avatar's tag is the ApiResult that bindUserCard stores for a partner; with no tag
        // the tap does nothing.
        this.ivExtraAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                ApiResult info = (ApiResult) view.getTag();
                if (info != null && callback != null) {
                    ((LiveRoomView) callback).onInfo(info);
                }
            }
        });
        this.ivCardAvatar = (YQHMusicUIManagerView) this.layoutCard.findViewById(R.id.ad9);
        // Same tap rule for the main avatar: bindUserCard tags it for a real profile and clears
        // the tag for the placeholder, which makes the placeholder inert.
        this.ivCardAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                ApiResult info = (ApiResult) view.getTag();
                if (info != null && callback != null) {
                    ((LiveRoomView) callback).onInfo(info);
                }
            }
        });
        // maxEms 10 caps how wide the name can grow before it wraps or is cut.
        this.tvName = (TextView) this.layoutCard.findViewById(R.id.b7l);
        this.tvName.setMaxEms(10);
        this.tvLocation = (TextView) this.layoutCard.findViewById(R.id.b7h);
        this.tvBio = (TextView) this.layoutCard.findViewById(R.id.b7j);
        this.ivRoomInfo = (ImageView) this.layoutCard.findViewById(R.id.zx);
        // The room info icon uses the shared close listener as well.
        this.ivRoomInfo.setOnClickListener(this.closeClickListener);
        this.scrollCard = (ScrollView) this.layoutCard.findViewById(R.id.al9);
        this.matchView = (UserHehaviorMatchModelView) this.layoutCard.findViewById(R.id.a1m);
        // A tap on the match view reports snatch to the callback.
        this.matchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (callback != null) {
                    ((LiveRoomView) callback).snatch();
                }
            }
        });
        // animCardIn - slide card in from off-screen left to 0
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, -DensityUtils2
                        .getScreenWidth()), Keyframe.ofFloat(1, 0)});
        // The card slides from one screen width to the left into place in 240 ms; animCardOut
        // carries it from its place to one screen width to the right.
        this.animCardIn = ObjectAnimator.ofPropertyValuesHolder(this.layoutCard, new PropertyValuesHolder[]{x})
                .setDuration(240);
        StringUtils.setupAnimator(this.animCardIn);
        // shows the card
        this.animCardIn.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.layoutCard.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
        // animCardOut - slide card out to off-screen right
        PropertyValuesHolder x2 = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, 0)
                , Keyframe.ofFloat(1, DensityUtils2.getScreenWidth())});
        this.animCardOut = ObjectAnimator.ofPropertyValuesHolder(this.layoutCard, new PropertyValuesHolder[]{x2})
                .setDuration(240);
        StringUtils.setupAnimator(this.animCardOut);
        // hides the card
        this.animCardOut.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.layoutCard.setVisibility(View.INVISIBLE);
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Builds the call container: a centred animation with the caller's avatar on top, a name tag,
     * a subtitle, and two stacked action buttons.
     */
    private void addCallView(Context context) {
        AloStatic.AlO_PACK += 31;
        this.flCallContainer = new FrameLayout(context);
        this.flCallContainer.setBackgroundResource(R.drawable.b3k);
        this.flCallContainer.setClipChildren(false);
        // Fills the view under the same top gap and background as the answer panel; it is left
        // VISIBLE here and hidden by the resetViews call at the end of initViews.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rlp.topMargin = defaultMargin;
        addView(this.flCallContainer, rlp);
        this.callView = new BWConnectApplicationView(context);
        this.callView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkwABRYZDxAbV10XFxE=="));
        this.callView.setId(R.id.a1k);
        // callView at 145dp and avatarView at 78dp both use gravity 17 (CENTER), so the avatar
        // sits centred on the animation and, added later, draws above it.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(DensityUtils2.dp2px(145), DensityUtils2
                .dp2px(145));
        flp.gravity = 17;
        this.flCallContainer.addView(this.callView, flp);
        this.avatarView = new YQHMusicUIManagerView(context);
        // The avatar's tag is the probe ApiResult that bindCountdown stores; a tap reports it
        // through onInfo, and an untagged avatar does nothing.
        this.avatarView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                ApiResult info = (ApiResult) view.getTag();
                if (info != null && callback != null) {
                    ((LiveRoomView) callback).onInfo(info);
                }
            }
        });
        this.avatarView.setId(R.id.a15);
        FrameLayout.LayoutParams flp2 = new FrameLayout.LayoutParams(DensityUtils2.dp2px(78), DensityUtils2
                .dp2px(78));
        flp2.gravity = 17;
        this.flCallContainer.addView(this.avatarView, flp2);
        this.tvCompactName = new TextView(context);
        this.tvCompactName.setBackgroundResource(R.drawable.avi);
        this.tvCompactName.setGravity(Gravity.CENTER);
        this.tvCompactName.setSingleLine(true);
        this.tvCompactName.setMaxWidth(DensityUtils2.dp2px(150));
        this.tvCompactName.setEllipsize(TextUtils.TruncateAt.END);
        this.tvCompactName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        // The drawable sits at the start side of the name text, inside the 5dp and 7dp horizontal
        // padding.
        this.tvCompactName.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.b93, 0, 0, 0);
        this.tvCompactName.setTextColor(getResources().getColor(R.color.f8));
        this.tvCompactName.setPadding(DensityUtils2.dp2px(5), 0, DensityUtils2.dp2px(7), 0);
        FrameLayout.LayoutParams flp6 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        flp6.setMarginStart(DensityUtils2.dp2px(16));
        flp6.topMargin = DensityUtils2.dp2px(9);
        this.flCallContainer.addView(this.tvCompactName, flp6);
        this.ivMore = new ImageView(context);
        this.ivMore.setImageResource(R.drawable.gg);
        this.ivMore.setOnClickListener(this.closeClickListener);
        FrameLayout.LayoutParams flp3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 8388613 is Gravity.END, putting this icon in the top-end corner opposite the name tag at
        // top-start, both 9dp from the top and 16dp from their side.
        flp3.gravity = 8388613;
        flp3.setMarginEnd(DensityUtils2.dp2px(16));
        flp3.topMargin = DensityUtils2.dp2px(9);
        this.flCallContainer.addView(this.ivMore, flp3);
        this.tvSubtitle = new TextView(context);
        this.tvSubtitle.setSingleLine(true);
        this.tvSubtitle.setMaxWidth(DensityUtils2.dp2px(200));
        this.tvSubtitle.setEllipsize(TextUtils.TruncateAt.END);
        this.tvSubtitle.setTextColor(getResources().getColor(R.color.fa));
        this.tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        FrameLayout.LayoutParams flp4 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 81 is BOTTOM combined with CENTER_HORIZONTAL, centring the subtitle 6dp above the bottom
        // edge.
        flp4.gravity = 81;
        flp4.bottomMargin = DensityUtils2.dp2px(6);
        this.flCallContainer.addView(this.tvSubtitle, flp4);
        this.tvActionPrimary = new TextView(context);
        this.tvActionPrimary.setId(R.id.baw);
        // The primary button's text size comes from an integer resource read through the
        // application.
        this.tvActionPrimary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Profile24XYPHProfileServiceRouter.getApp().getResources().getInteger(R.integer.p));
        this.tvActionPrimary.setTextColor(Color.WHITE);
        this.tvActionPrimary.setGravity(Gravity.CENTER);
        this.tvActionPrimary.setBackgroundResource(R.drawable.ar8);
        this.tvActionPrimary.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a49));
        // A tap on the primary button reports stopRound.
        this.tvActionPrimary.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if (callback != null) {
                    ((LiveRoomView) callback).stopRound();
                }
            }
        });
        FrameLayout.LayoutParams flp5 = new FrameLayout.LayoutParams(DensityUtils2.dp2px(57),
                DensityUtils2.dp2px(57));
        // 8388693 is BOTTOM combined with END. The primary spans 14dp to 71dp above the bottom;
        // the secondary's 78dp bottom margin puts it 7dp above that, and their centres lie about
        // 41dp from the end edge (12 + 28.5 and 20 + 21).
        flp5.gravity = 8388693;
        flp5.bottomMargin = DensityUtils2.dp2px(14);
        flp5.setMarginEnd(DensityUtils2.dp2px(12));
        this.flCallContainer.addView(this.tvActionPrimary, flp5);
        this.tvActionSecondary = new TextView(context);
        this.tvActionSecondary.setId(R.id.b4o);
        this.tvActionSecondary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        this.tvActionSecondary.setTextColor(Color.WHITE);
        this.tvActionSecondary.setBackgroundResource(R.drawable.as1);
        this.tvActionSecondary.setGravity(Gravity.CENTER);
        this.tvActionSecondary.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a2l));
        // A tap on the secondary button reports nextSong.
        this.tvActionSecondary.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if (callback != null) {
                    ((LiveRoomView) callback).nextSong();
                }
            }
        });
        this.tvActionSecondary.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams flp7 = new FrameLayout.LayoutParams(DensityUtils2.dp2px(42),
                DensityUtils2.dp2px(42));
        flp7.gravity = 8388693;
        flp7.bottomMargin = DensityUtils2.dp2px(78);
        flp7.setMarginEnd(DensityUtils2.dp2px(20));
        this.flCallContainer.addView(this.tvActionSecondary, flp7);
    }

    /**
     * Inflates the input panel with the back, mic, title, send and hint views and wires the back
     * and send taps.
     */
    private void addBottomPanel(Context context) {
        AloStatic.AlO_PACK += 31;
        // Inflated from layout ww in the same way as the card, then added explicitly.
        this.layoutInputPanel = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.ww, this,
                false);
        addView(this.layoutInputPanel);
        // These lookups search this whole view, not just layoutInputPanel; initViews adds the
        // bottom panel first, so at this point only its subtree exists to be searched.
        this.tvBack = (TextView) findViewById(R.id.att);
        this.tvBack.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ju));
        this.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // The tap acts only while the dialog manager holds an activity context; it then
                // calls notifySeatChanged and logs event 243 through EventTracker.
                if (RoomDialogManager.getInstance().getActivityContext() != null) {
                    RoomDialogManager.getInstance().notifySeatChanged();
                    EventTracker.track(243);
                }
            }
        });
        this.ivMicToggle = (ImageView) findViewById(R.id.zy);
        // The mic toggle also uses the shared close listener.
        this.ivMicToggle.setOnClickListener(this.closeClickListener);
        this.tvTitle = (TextView) findViewById(R.id.beo);
        this.tvSend = (TextView) findViewById(R.id.bfj);
        this.tvVoiceHint = (TextView) findViewById(R.id.bep);
        this.tvTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.atk));
        // The send view starts with the auq string, the same text as the centre label of the ring
        // animation; countdownTask later replaces it with the formatted count.
        this.tvSend.setText(Profile24XYPHProfileServiceRouter.getString(R.string.auq));
        this.tvSend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // With a callback set, a tap first resets all views, which hides this input panel,
                // and then reports startGame; with none the tap does nothing at all.
                if (callback != null) {
                    resetViews();
                    ((LiveRoomView) callback).startGame();
                }
            }
        });
        this.tvVoiceHint.setText(Profile24XYPHProfileServiceRouter.getString(R.string.atn));
    }

    /**
     * Builds three ring images and a bold centre label, stacked at the centre by rule 13 with each
     * later child drawing over the earlier ones, plus their four pulse animators.
     */
    private void addRingAnimation(Context context, PropertyValuesHolder x, PropertyValuesHolder y) {
        AloStatic.AlO_PACK += 31;
        this.ringOuter = new ImageView(context);
        this.ringOuter.setImageResource(R.drawable.aim);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(13);
        addView(this.ringOuter, rlp);
        this.ringMiddle = new ImageView(context);
        this.ringMiddle.setImageResource(R.drawable.bb5);
        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp2.addRule(13);
        addView(this.ringMiddle, rlp2);
        this.ringInner = new ImageView(context);
        this.ringInner.setImageResource(R.drawable.bap);
        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp3.addRule(13);
        addView(this.ringInner, rlp3);
        this.tvCenterLabel = new TextView(context);
        this.tvCenterLabel.setBackgroundResource(R.drawable.b_g);
        this.tvCenterLabel.setTextColor(Color.WHITE);
        this.tvCenterLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 29);
        this.tvCenterLabel.setGravity(Gravity.CENTER);
        this.tvCenterLabel.setTypeface(Typeface.DEFAULT_BOLD);
        this.tvCenterLabel.setText(Profile24XYPHProfileServiceRouter.getString(R.string.auq));
        RelativeLayout.LayoutParams rlp4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp4.addRule(13);
        addView(this.tvCenterLabel, rlp4);
        // All four animators are given the same x and y holders, so each runs the same 900 ms
        // pulse: scale 0.8 up to 1 by fraction 0.25, held at 1 until 0.75, then back to 0.8.
        this.animRingOuter = ObjectAnimator.ofPropertyValuesHolder(this.ringOuter, new PropertyValuesHolder[]
                {x, y}).setDuration(900);
        StringUtils.setupAnimator(this.animRingOuter);
        this.animRingMiddle = ObjectAnimator.ofPropertyValuesHolder(this.ringMiddle,
                new PropertyValuesHolder[]{x, y}).setDuration(900);
        StringUtils.setupAnimator(this.animRingMiddle);
        this.animRingInner = ObjectAnimator.ofPropertyValuesHolder(this.ringInner, new PropertyValuesHolder[]
                {x, y}).setDuration(900);
        StringUtils.setupAnimator(this.animRingInner);
        this.animCenter = ObjectAnimator.ofPropertyValuesHolder(this.tvCenterLabel, new PropertyValuesHolder[]
                {x, y}).setDuration(900);
        StringUtils.setupAnimator(this.animCenter);
        // The chain order lives in these end handlers: hideHint starts animRingInner, its end
        // starts animRingMiddle, that end starts animRingOuter, and that end starts animCenter,
        // four 900 ms steps or 3600 ms in all, each showing only its own view.
        this.animRingOuter.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.ringOuter.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.ringOuter.setVisibility(View.INVISIBLE);
                PLynxUIInputView.this.animCenter.start();
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
        this.animRingMiddle.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.ringMiddle.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.ringMiddle.setVisibility(View.INVISIBLE);
                PLynxUIInputView.this.animRingOuter.start();
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
        this.animRingInner.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.ringInner.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.ringInner.setVisibility(View.INVISIBLE);
                PLynxUIInputView.this.animRingMiddle.start();
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
        this.animCenter.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvCenterLabel.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvCenterLabel.setVisibility(View.INVISIBLE);
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Builds the hint bar that showTimerValue fills and plays over the current screen.
     */
    private void addHintLabel(Context context, PropertyValuesHolder x) {
        AloStatic.AlO_PACK += 31;
        this.tvHintBar = new TextView(context);
        this.tvHintBar.setGravity(Gravity.CENTER);
        this.tvHintBar.setBackgroundResource(R.drawable.a0m);
        this.tvHintBar.setTextColor(Color.WHITE);
        this.tvHintBar.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        this.tvHintBar.setPadding(DensityUtils2.dp2px(62), DensityUtils2.dp2px(9), DensityUtils2.dp2px(62),
                DensityUtils2.dp2px(9));
        // Rules 12 and 14 centre it on the bottom edge, 20dp up, so it sits higher than the bottom
        // bar, which reaches 5dp past that edge.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.addRule(12);
        rlp.bottomMargin = DensityUtils2.dp2px(20);
        rlp.addRule(14);
        addView(this.tvHintBar, rlp);
        // The x holder here is the one shared with the bottom bar, so both hold still through the
        // middle half of a 2000 ms run.
        this.animHintBar = ObjectAnimator.ofPropertyValuesHolder(this.tvHintBar, new PropertyValuesHolder[]{x})
                .setDuration(2000);
        StringUtils.setupAnimator(this.animHintBar);
        this.animHintBar.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvHintBar.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.tvHintBar.setVisibility(View.INVISIBLE);
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    private void initViews(Context context) {
        AloStatic.AlO_PACK += 31;
        // Forcing left-to-right fixes what start, end, left and right mean for every margin and
        // gravity below, including the -30dp right margin in the card row, whatever the device
        // locale.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Children are added in this order and a RelativeLayout draws later children on top, so
        // the banners added later appear over the bottom panel, call container, card and answer
        // panel added first; addBottomPanel also has to stay first for its findViewById lookups.
        addBottomPanel(context);
        addCallView(context);
        addCardLayout(context);
        addDetailPanel(context);
        // Scale holders shared by the ring animators: 0.8 to full size by a quarter of the run,
        // held until three quarters, back to 0.8 at the end.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, new Keyframe[]{Keyframe
                .ofFloat(0, 0.8F), Keyframe.ofFloat(0.25F, 1), Keyframe.ofFloat(0.75F, 1), Keyframe.ofFloat(1, 0.8F)});
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, new Keyframe[]{Keyframe
                .ofFloat(0, 0.8F), Keyframe.ofFloat(0.25F, 1), Keyframe.ofFloat(0.75F, 1), Keyframe.ofFloat(1, 0.8F)});
        addCardRow(context);
        addCenterTitle(context);
        addAvatarPanel(context);
        addRingAnimation(context, scaleX, scaleY);
        addMatchBanner(context);
        addGreeting(context);
        addTitleBar(context);
        addStart(context);
        // Translation holder shared by the hint bar and the bottom bar: from one screen width to
        // the left to 0 by fraction 0.25, held at 0 until 0.75, then out to one screen width to
        // the right.
        PropertyValuesHolder tx = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, -DensityUtils2
                        .getScreenWidth()), Keyframe.ofFloat(0.25F, 0), Keyframe.ofFloat(0.75F, 0), Keyframe
                .ofFloat(1, DensityUtils2.getScreenWidth())});
        addHintLabel(context, tx);
        addBottomBar(context, tx);
        addTimerLabel(context);
        // By now every field is set, which resetViews needs, and this call hides the children the
        // add methods left VISIBLE, such as the call container, the rings and the banners.
        resetViews();
    }

    /**
     * Builds the card row, a centred strip with a title, a subtitle and a small avatar, whose
     * uncancelled end slides the answer panel in.
     */
    private void addCardRow(Context context) {
        AloStatic.AlO_PACK += 31;
        this.layoutCardRow = new RelativeLayout(context);
        // -2 is WRAP_CONTENT: the row is as wide as its contents, 60dp high and centred.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-2, DensityUtils2.dp2px(60));
        rlp.addRule(13);
        addView(this.layoutCardRow, rlp);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(R.id.bo6);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundResource(R.drawable.bf2);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams rlp2 = new RelativeLayout.LayoutParams(-2, DensityUtils2.dp2px(60));
        // The negative right margin makes the 60dp avatar, placed by rule 1 (RIGHT_OF) this
        // layout, overlap the layout's last 30dp.
        rlp2.rightMargin = -DensityUtils2.dp2px(30);
        this.layoutCardRow.addView(linearLayout, rlp2);
        this.ivAvatarSmall = new YQHMusicUIManagerView(context);
        RelativeLayout.LayoutParams rlp3 = new RelativeLayout.LayoutParams(DensityUtils2.dp2px(60),
                DensityUtils2.dp2px(60));
        rlp3.addRule(1, R.id.bo6);
        this.layoutCardRow.addView(this.ivAvatarSmall, rlp3);
        this.tvAnimTitle = new TextView(context);
        this.tvAnimTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        this.tvAnimTitle.setTextColor(Color.WHITE);
        this.tvAnimTitle.setSingleLine(true);
        this.tvAnimTitle.setEllipsize(TextUtils.TruncateAt.END);
        this.tvAnimTitle.setGravity(Gravity.START);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llp.setMarginStart(DensityUtils2.dp2px(37));
        llp.setMarginEnd(DensityUtils2.dp2px(37));
        linearLayout.addView(this.tvAnimTitle, llp);
        TextView subtitleText = new TextView(context);
        // The subtitle's text size comes from integer resource q, read through the application.
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Profile24XYPHProfileServiceRouter.getApp().getResources().getInteger(R.integer.q));
        subtitleText.setTextColor(Color.WHITE);
        subtitleText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b3p));
        subtitleText.setSingleLine(true);
        subtitleText.setEllipsize(TextUtils.TruncateAt.END);
        subtitleText.setGravity(Gravity.START);
        LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llp2.setMarginStart(DensityUtils2.dp2px(37));
        llp2.setMarginEnd(DensityUtils2.dp2px(37));
        linearLayout.addView(subtitleText, llp2);
        // Same 1080 ms curve as the avatar overlay: in place by fraction 0.48, 7dp drift by 0.77,
        // out at 1.0.
        PropertyValuesHolder x = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, new Keyframe[]{Keyframe
                .ofFloat(0, -DensityUtils2
                        .getScreenWidth()), Keyframe.ofFloat(0.48F, 0), Keyframe.ofFloat(0.77F, DensityUtils2.dp2px(7)), Keyframe
                .ofFloat(1, DensityUtils2.getScreenWidth())});
        this.animCardRow = ObjectAnimator.ofPropertyValuesHolder(this.layoutCardRow, new PropertyValuesHolder[]{
                x}).setDuration(1080);
        StringUtils.setupAnimator(this.animCardRow);
        this.animCardRow.addListener(new Animator.AnimatorListener() {
            private boolean canceled;

            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                canceled = false;
                PLynxUIInputView.this.layoutCardRow.setVisibility(View.VISIBLE);
            }

            // Unless this run was cancelled, its end starts animPanelIn, so the answer panel
            // slides in as the row leaves.
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                PLynxUIInputView.this.layoutCardRow.setVisibility(View.INVISIBLE);
                if (canceled) {
                    return;
                }
                PLynxUIInputView.this.animPanelIn.start();
            }

            public void onAnimationCancel(Animator animation) {
                AloStatic.AlO_PACK += 31;
                canceled = true;
            }

            public void onAnimationRepeat(Animator animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }

    /**
     * Shows the given name in the card row and plays it, but only if the row is not already
     * running; the name is framed by two decoded strings.
     */
    private void startTextAnim(String text) {
        AloStatic.AlO_PACK += 31;
        if (this.animCardRow != null && !this.animCardRow.isRunning()) {
            this.tvAnimTitle.setText(StringDecoder.decode("gO/n=") + text + StringDecoder.decode("gO/m="));
            this.animCardRow.start();
        }
    }

    public long charWeight(char ch) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float ratio(long v1, long v2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Plays the bottom bar and pulse for a user connecting, and may lock the action buttons when
     * that user is the current one.
     */
    public void showConnecting(int userId, String username, String gender, int type) {
        AloStatic.AlO_PACK += 31;
        // When type equals the current user's id the call returns before touching any view.
        if (type == Profile24XYPHProfileServiceRouter.getApp().getUserId()) {
            return;
        }
        // When userId is the current user, both action buttons are disabled and the primary is
        // deselected; the secondary's selected state is kept.
        if (userId == Profile24XYPHProfileServiceRouter.getApp().getUserId()) {
            this.tvActionPrimary.setEnabled(false);
            this.tvActionSecondary.setEnabled(false);
            this.tvActionPrimary.setSelected(false);
        }
        if (this.animBottomBar == null || this.pulseView == null) {
            return;
        }
        // Unlike the start methods, nothing here calls resetViews, so the bar and pulse play over
        // whatever is already on screen.
        this.animBottomBar.start();
        this.pulseView.setVisibility(View.VISIBLE);
        this.pulseView.startAnimation();
        // The bar text is the a5x string formatted with the name and gender, set right after the
        // animation has been started.
        this.tvBottomBar.setText(StringFormatter
                .format(Profile24XYPHProfileServiceRouter.getString(R.string.a5x), username, gender));
    }

    public void startGreetingAnim() {
        AloStatic.AlO_PACK += 31;
        // resetViews cancels the greeting first, so the following check passes and the banner
        // restarts from the left edge.
        resetViews();
        if (this.animGreeting != null && !this.animGreeting.isRunning()) {
            this.animGreeting.start();
        }
    }

    public void startStartAnim() {
        AloStatic.AlO_PACK += 31;
        // The start banner's end calls showVoiceBar, so this leads on to the input panel.
        resetViews();
        if (this.animStart != null) {
            this.animStart.start();
        }
    }

    public void startMatchAnim() {
        AloStatic.AlO_PACK += 31;
        resetViews();
        // The fail sound plays only while RoomManager's mMuted flag is false; the banner plays
        // either way.
        if (!RoomManager.getInstance().mMuted) {
            SoundManager.playFailSound();
        }
        if (this.animFrame != null && !this.animFrame.isRunning()) {
            this.animFrame.start();
        }
    }

    /**
     * Fills the user card from groupInfo and location, then shows it either directly or behind the
     * status banner, and schedules the match countdown.
     */
    public void bindUserCard(boolean animate, GroupInfo groupInfo, String location) {
        AloStatic.AlO_PACK += 31;
        // The group id becomes the session id through string concatenation before anything else
        // runs.
        this.sessionId = groupInfo.getId() + "";
        resetViews();
        // The partner avatar is GONE by default; only a profile with a partner id above 0 shows it
        // again below.
        this.ivExtraAvatar.setVisibility(View.GONE);
        // A missing profile, or a user id equal to a decoded constant, gets a placeholder image
        // and no tag, so taps on the avatar do nothing.
        if (groupInfo.getProfile() == null || groupInfo.getProfile().getUserId().equals(StringDecoder.decode("Uw==="))) {
            this.ivCardAvatar.setTag(null);
            this.ivCardAvatar.setImageResource(R.drawable.afp);
        } else {
            ApiResult userInfo = new ApiResult();
            // The profile's user id is a string parsed to int here; a non-numeric id throws
            // NumberFormatException.
            userInfo.setCount(Integer.parseInt(groupInfo.getProfile().getUserId()));
            this.ivCardAvatar.setTag(userInfo);
            ImageLoader2.getInstance().cancelImage(groupInfo.getProfile().getAvatarUrl(), this.ivCardAvatar);
            this.tagFlowLayout.setVisibility(View.VISIBLE);
            this.tagFlowLayout.setTitleText(groupInfo.getProfile().getTitle());
            this.tagFlowLayout.setTags(groupInfo.getTags(), groupInfo.getProfile().getTagStyle());
            // With a partner, the partner avatar takes the tags' place: the tag layout goes
            // INVISIBLE, keeping its space, and the partner id is stored as the avatar's tag for
            // taps.
            if (groupInfo.getProfile().getPartnerId() > 0) {
                ApiResult extraInfo = new ApiResult();
                extraInfo.setCount(groupInfo.getProfile().getPartnerId());
                this.ivExtraAvatar.setTag(extraInfo);
                this.ivExtraAvatar.setVisibility(View.VISIBLE);
                this.tagFlowLayout.setVisibility(View.INVISIBLE);
                ImageLoader2.getInstance().cancelImage(groupInfo.getProfile().getPartnerAvatarUrl(), this.ivExtraAvatar);
            }
        }
        // The current user's own record decides the info icon: VISIBLE (0) only when the record
        // exists with status 500 or 200, otherwise GONE (8).
        ApiResult selfInfo = AloRoomJ.fetchUser(Profile24XYPHProfileServiceRouter.getApp().getUserId());
        this.ivRoomInfo.setVisibility(
                selfInfo != null && (selfInfo.getStatus() == 500 || selfInfo.getStatus() == 200) ? 0 : 8);
        this.tvName.setText(groupInfo.getName() + groupInfo.getNameSuffix());
        this.tvLocation.setText(CommonUtils.newBuilder(location).append(StringDecoder.decode("Q43tukE==")).toString());
        // Each bind scrolls the card back to the top before new text is set.
        this.scrollCard.fullScroll(View.FOCUS_UP);
        this.tvBio.setText(groupInfo.getIntro().trim());
        // animate true slides the card in at once; false plays the 720 ms status banner first,
        // whose end slides the card in and reports skipSong.
        if (animate) {
            this.animCardIn.start();
        } else {
            startStatusAnim();
        }
        this.matchView.stopCountdown();
        // The match countdown starts after 0 ms when the card slides in directly, and after 1000
        // ms otherwise, just over the 720 ms status run plus the 240 ms card slide, which is 960
        // ms.
        this.matchView.postDelayed(this.refreshTask, animate ? 0 : 1000);
    }

    public void startJoinAnim() {
        AloStatic.AlO_PACK += 31;
        resetViews();
        // The win sound plays only while mMuted is false; the centre title banner plays either
        // way.
        if (!RoomManager.getInstance().mMuted) {
            SoundManager.playWinSound();
        }
        if (this.animCenterTitle != null && !this.animCenterTitle.isRunning()) {
            this.animCenterTitle.start();
        }
    }

    public void showAvatar(String avatarUrl, String message) {
        AloStatic.AlO_PACK += 31;
        // The call is ignored while the overlay is already running, so a second call cannot
        // restart it partway through.
        if (this.animOverlay == null || this.animOverlay.isRunning()) {
            return;
        }
        ImageLoader2.getInstance().cancelImage(avatarUrl, this.ivMatchAvatar);
        // The 1080 ms overlay ends by revealing the call container and refreshing the buttons.
        this.animOverlay.start();
    }

    public void resetViews() {
        AloStatic.AlO_PACK += 31;
        // The overlay's tag is cleared on every reset.
        this.layoutOverlay.setTag(null);
        // Visible (0) panels slide out instead of vanishing; the running check keeps a second
        // reset from restarting a slide-out already under way.
        if (this.panelAnswer.getVisibility() == 0 && !this.animPanelOut.isRunning()) {
            this.animPanelOut.start();
        }
        if (this.layoutCard.getVisibility() == 0 && !this.animCardOut.isRunning()) {
            this.animCardOut.start();
        }
        // Stops the per-second duration ticker; remainingSeconds keeps its last value.
        removeCallbacks(this.durationTask);
        this.layoutOverlay.setVisibility(View.INVISIBLE);
        this.layoutCardRow.setVisibility(View.INVISIBLE);
        this.tvStatus.setVisibility(View.INVISIBLE);
        this.ringOuter.setVisibility(View.INVISIBLE);
        this.ringMiddle.setVisibility(View.INVISIBLE);
        this.ringInner.setVisibility(View.INVISIBLE);
        this.tvCenterLabel.setVisibility(View.INVISIBLE);
        this.tvHintBar.setVisibility(View.INVISIBLE);
        this.layoutGreeting.setVisibility(View.INVISIBLE);
        this.tvGreeting.setVisibility(View.INVISIBLE);
        this.tvCenterTitle.setVisibility(View.INVISIBLE);
        this.tvStart.setVisibility(View.INVISIBLE);
        this.pulseView.setVisibility(View.INVISIBLE);
        this.pulseView.stopAnimation();
        this.tvBottomBar.setVisibility(View.INVISIBLE);
        // Cancelling a running animator delivers onAnimationCancel and then onAnimationEnd, so the
        // end handlers above also run here: they hide views, and a ring animator starts the next
        // one in its chain, which is cancelled in turn below. The status and card row handlers
        // skip their follow-up after a cancel. Animators that are not running get no callbacks.
        this.animGreeting.cancel();
        this.animStart.cancel();
        this.animFrame.cancel();
        this.animBottomBar.cancel();
        this.animStatus.cancel();
        this.animCenterTitle.cancel();
        this.animOverlay.cancel();
        this.animHintBar.cancel();
        this.animRingInner.cancel();
        this.animRingMiddle.cancel();
        this.animRingOuter.cancel();
        this.animCenter.cancel();
        this.animCardRow.cancel();
        // The match view is hidden, its countdown stopped and any pending start removed, so a
        // reset inside bindUserCard's 0 or 1000 ms delay keeps the countdown from starting.
        this.matchView.setVisibility(View.INVISIBLE);
        this.matchView.stopCountdown();
        this.matchView.removeCallbacks(this.refreshTask);
        this.layoutInputPanel.setVisibility(View.INVISIBLE);
        // Removing countdownTask stops the send countdown, but countdownSeconds keeps its last
        // value, which setInputEnabled still reads.
        this.tvSend.removeCallbacks(this.countdownTask);
        this.flCallContainer.setVisibility(View.INVISIBLE);
        this.callView.stopAnimation();
        this.landingView.stopAnimation();
    }

    public void setMatchVisible(boolean visible) {
        AloStatic.AlO_PACK += 31;
        this.showMatchPanel = visible;
        // Hiding clears the match view and both action buttons at once.
        if (!this.showMatchPanel) {
            this.matchView.setVisibility(View.INVISIBLE);
            this.tvActionPrimary.setVisibility(View.INVISIBLE);
            this.tvActionSecondary.setVisibility(View.INVISIBLE);
        } else if (this.flCallContainer.getVisibility() == 0 && this.animOverlay != null &&
                !this.animOverlay.isRunning()) {
            // Showing refreshes the buttons only when the call container is up and its overlay has
            // finished; otherwise the overlay's end calls refreshButtons later.
            refreshButtons();
        }
        // The match view receives the flag in both cases.
        this.matchView.setVisibleOnTick(this.showMatchPanel);
    }

    public String getSessionId() {
        AloStatic.AlO_PACK += 31;
        return this.sessionId;
    }

    public void setCallback(PLynxUIInputCallback callback) {
        AloStatic.AlO_PACK += 31;
        this.callback = callback;
    }

    public void setInputEnabled(boolean enabled) {
        AloStatic.AlO_PACK += 31;
        this.inputEnabled = enabled;
        // tvSend is only toggled while the input panel is VISIBLE (0) and no countdown is pending,
        // that is countdownSeconds at or below 0, so during the five-second countdown it stays
        // disabled.
        if (this.layoutInputPanel.getVisibility() == 0 && this.countdownSeconds <= 0) {
            this.tvSend.setEnabled(enabled);
        }
        // The mic goes INVISIBLE (4) and keeps its space, while the back view goes GONE (8) and
        // gives its space up.
        this.ivMicToggle.setVisibility(enabled ? 0 : 4);
        this.tvBack.setVisibility(!enabled ? 8 : 0);
    }

    /**
     * Shows the input panel ready to send: the send view gets background apc and is enabled
     * exactly when input is enabled, unlike startCountdown, which clears the background and
     * disables it.
     */
    public void showVoiceBar() {
        AloStatic.AlO_PACK += 31;
        resetViews();
        this.layoutInputPanel.setVisibility(View.VISIBLE);
        this.ivMicToggle.setVisibility(!this.inputEnabled ? 4 : 0);
        this.tvSend.setBackgroundResource(R.drawable.apc);
        this.tvSend.setEnabled(this.inputEnabled);
    }

    public void refreshButtons() {
        AloStatic.AlO_PACK += 31;
        // Only with showMatchPanel set is the seat list scanned; the first entry whose count
        // equals the current user's id decides the state.
        if (this.showMatchPanel) {
            List<ApiResult> list = RoomManager.getInstance().getSeatList();
            for (int i = 0; i < list.size(); i++) {
                ApiResult item = list.get(i);
                if (item != null && item.getCount() == Profile24XYPHProfileServiceRouter.getApp().getUserId()) {
                    this.tvActionPrimary.setVisibility(View.VISIBLE);
                    // Codes 1 and -1 disable both buttons with the secondary selected; codes 2 and
                    // -2 disable both with the primary selected. Example: an entry with code -2
                    // shows the primary, disabled and selected.
                    if (item.getCode() == 1 || item.getCode() == -1) {
                        this.tvActionPrimary.setEnabled(false);
                        this.tvActionSecondary.setEnabled(false);
                        this.tvActionPrimary.setSelected(false);
                        this.tvActionSecondary.setSelected(true);
                    } else if (item.getCode() == 2 || item.getCode() == -2) {
                        this.tvActionSecondary.setEnabled(false);
                        this.tvActionPrimary.setEnabled(false);
                        this.tvActionPrimary.setSelected(true);
                        this.tvActionSecondary.setSelected(false);
                    } else {
                        // Any other code leaves the scan and falls through to the default state
                        // below, so later seat entries are never looked at.
                        break;
                    }
                    return;
                }
            }
        }
        // Default: the primary is VISIBLE when showMatchPanel is true and INVISIBLE otherwise, and
        // it is enabled and selected in both cases; the secondary button is not touched.
        this.tvActionPrimary.setVisibility(!this.showMatchPanel ? 4 : 0);
        this.tvActionPrimary.setEnabled(true);
        this.tvActionPrimary.setSelected(true);
    }

    public void hideHint() {
        AloStatic.AlO_PACK += 31;
        // Acts only while tvSend is VISIBLE (0); countdownTask depends on this by calling here
        // before it hides tvSend.
        if (this.tvSend.getVisibility() != 0) {
            return;
        }
        resetViews();
        // After the reset, the tap sound plays unless mMuted is set, and the inner ring starts the
        // chain that ends with the centre label.
        if (this.animRingInner != null && !this.animRingInner.isRunning()) {
            if (!RoomManager.getInstance().mMuted) {
                SoundManager.playTapSound();
            }
            this.animRingInner.start();
        }
    }

    /**
     * Hides whichever view was clicked with GONE, so it also gives up its layout space.
     */
    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        view.setVisibility(View.GONE);
    }

    // height is half the width plus the top margin
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        AloStatic.AlO_PACK += 31;
        // Both specs are EXACTLY and the incoming heightSpec is ignored. Example: a width of 1080
        // px with defaultMargin at 15 px (5dp at density 3) gives 540 + 15 = 555 px of height.
        int size = View.MeasureSpec.getSize(widthSpec);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) ((float) size * 0.5F + (float) defaultMargin), View.MeasureSpec.EXACTLY));
    }

    /**
     * Prepares either the call container, for another user or when no card is given, or the answer
     * panel with its duration countdown, for the current user.
     */
    public void bindCountdown(ApiResult probe, GroupInfo infoCard, int durationSeconds, boolean showBottomBar) {
        AloStatic.AlO_PACK += 31;
        resetViews();
        // Sets showMatchPanel directly; the overlay's end reads it later through refreshButtons.
        this.showMatchPanel = showBottomBar;
        // The call container path runs when the probe's count is not the current user's id or
        // infoCard is null; only the current user with a card gets the answer panel path.
        if (probe.getCount() != Profile24XYPHProfileServiceRouter.getApp().getUserId() || infoCard == null) {
            if (infoCard != null) {
                this.tvCompactName.setText(infoCard.getName() + infoCard.getNameSuffix());
            }
            this.tvSubtitle.setText(probe.getErrorMessage());
            // Storing the probe as the tag makes taps on the avatar report it through onInfo.
            this.avatarView.setTag(probe);
            ImageLoader2.getInstance().cancelImage(probe.getDetail().getAvatarUrl(), this.avatarView);
            showAvatar(probe.getDetail().getAvatarUrl(), probe.getErrorMessage());
        } else {
            this.remainingSeconds = durationSeconds;
            // 33 is View.FOCUS_UP, so the message scroll returns to the top.
            this.scrollDetail.fullScroll(33);
            this.tvMessage.setText(infoCard.getIntro());
            // The landing view's length comes from the probe detail, a string of seconds parsed to
            // int and turned into milliseconds: "15" becomes 15000, and a non-numeric value throws
            // NumberFormatException. It is separate from durationSeconds, which drives the text
            // countdown.
            this.landingView.startAnimation(Integer.parseInt(probe.getDetail().getDuration()) * 1000);
            this.tvDuration.setText(TimeFormatter.formatDuration(this.remainingSeconds * 1000));
            // The first tick comes one second after this call; with durationSeconds 30 the label
            // shows 30 now and 29 at that tick.
            postDelayed(this.durationTask, 1000L);
            ImageLoader2.getInstance().cancelImage(probe.getDetail().getAvatarUrl(), this.ivAvatarSmall);
            // The card row runs first, and its uncancelled end slides the answer panel in.
            startTextAnim(infoCard.getName());
        }
    }

    public void startCountdown() {
        AloStatic.AlO_PACK += 31;
        resetViews();
        this.layoutInputPanel.setVisibility(View.VISIBLE);
        this.ivMicToggle.setVisibility(this.inputEnabled ? 0 : 4);
        // Five gives six ticks showing 5 down to 0, as traced at countdownTask, ending with
        // hideHint and the ring chain.
        this.countdownSeconds = 5;
        // While counting, the send view has no background and stays disabled; setInputEnabled will
        // not re-enable it until the count is at or below 0.
        this.tvSend.setBackground(null);
        this.tvSend.setEnabled(false);
        // With delay 0 the first value appears on the next pass of tvSend's message queue rather
        // than during this call.
        this.tvSend.postDelayed(this.countdownTask, 0L);
    }

    public void showTimerValue(int userId, String username, int senderId) {
        AloStatic.AlO_PACK += 31;
        // When the sender is the current user the call does nothing.
        if (senderId == Profile24XYPHProfileServiceRouter.getApp().getUserId()) {
            return;
        }
        // When userId is the current user, both buttons are disabled and the secondary is
        // deselected, the mirror of showConnecting, which deselects the primary.
        if (userId == Profile24XYPHProfileServiceRouter.getApp().getUserId()) {
            this.tvActionSecondary.setEnabled(false);
            this.tvActionPrimary.setEnabled(false);
            this.tvActionSecondary.setSelected(false);
        }
        if (this.animHintBar != null) {
            // The hint text is the axw string formatted with the name, played for 2000 ms over the
            // current screen with no reset first.
            this.tvHintBar.setText(StringFormatter
                    .format(Profile24XYPHProfileServiceRouter.getString(R.string.axw), username));
            this.animHintBar.start();
        }
    }

    /**
     * Declares no methods; each call site in this class casts the stored callback to LiveRoomView
     * instead.
     */
    public interface PLynxUIInputCallback {

    }
}
