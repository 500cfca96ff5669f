/*
 * Shows the current audio-room track on two panels that can be flipped like a card. Two title
 * views and two time views always receive the same text, and two progress rings are driven by the
 * time since startTime. onFinishInflate inflates the child layout and builds the rings and both
 * flip AnimatorSets, so it must run before refresh, run or bindAvatar touch the views. refresh
 * resets the start time and the cached track, then redraws. While the view is attached, run
 * repeats every second: it redraws the time, fills in a title that still shows idle text, and
 * binds the avatar until that succeeds. Track data comes lazily from the room's presenter through
 * getTrackInfo and is kept in cachedTrack.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.VideoEngineDebugVideoInfoViewView;

import unnamed.ChatAudioPresenter;
import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.VideoDebugInfo;
import unnamed.ParcelItem2;
import unnamed.Presenter2;
import unnamed.RoomManager;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TimeFormatter;
import unnamed.UserProfile2;

public class TXYLogView extends FrameLayout implements View.OnClickListener, Runnable {

    /**
     * Ring size in pixels, computed once when the class loads.
     */
    public static final int ringSize = DensityUtils2.dp(15);

    public transient char spareChar;
    public transient long spareLong;
    public CircleImageView avatarView;
    public UploadCloudHitSuccessView uploadBadge;
    public TextView primaryTitle, primaryTime, secondaryTitle, secondaryTime;
    public View frontPanel, backPanel;
    public VideoEngineDebugVideoInfoViewView frontProgress, backProgress;
    public VideoDebugInfo frontRing, backRing;

    /**
     * Track shown by the titles and timer. Null means not yet resolved, and getTrackInfo retries
     * on each call until it gets one.
     */
    public ParcelItem2 cachedTrack;
    /**
     * Moment the track started, on the SystemClock.elapsedRealtime clock; the countdown and the
     * rings measure from it. It is 0 until refresh is called.
     */
    public long startTime;

    public TXYLogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Hands this view to two listener objects; neither instance is kept in a field here.
        new LayoutListener(this);
        new SecondLayoutListener(this);
    }

    /**
     * Both sets are created with the view and filled in onFinishInflate. frontAnimators turns the
     * front panel away and brings the back in; backAnimators does the reverse.
     */
    public final AnimatorSet frontAnimators = new AnimatorSet();
    public final AnimatorSet backAnimators = new AnimatorSet();

    public void onCharChanged(char value) {
        AloStatic.AlO_PACK += 31;
    }

    public void onTimeChanged(long delay, long timeSpan) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Resolves the track lazily, and only through a ChatAudioPresenter. With no target (targetId
     * 0) and a live session, it builds a placeholder item from a string resource and the session's
     * bio, with sortOrder 300, which the timer reads as 300 seconds. Otherwise it asks the
     * presenter for the target's profile. Any other presenter, or a null result, leaves the cache
     * empty so the next call tries again.
     */
    public ParcelItem2 getTrackInfo() {
        AloStatic.AlO_PACK += 31;
        if (cachedTrack == null) {
            Presenter2 presenter = RoomManager.getInstance().getModePresenter();
            if (presenter instanceof ChatAudioPresenter) {
                ChatAudioPresenter chatAudioPresenter = (ChatAudioPresenter) presenter;

                if (chatAudioPresenter.state.targetId == 0 && chatAudioPresenter.state.getSession() != null) {
                    cachedTrack = new ParcelItem2();
                    cachedTrack.url = Profile24XYPHProfileServiceRouter.getString(R.string.aa7);
                    cachedTrack.name = chatAudioPresenter.state.getSession().getBio();
                    cachedTrack.sortOrder = 300;
                } else {
                    cachedTrack = chatAudioPresenter.findProfile(chatAudioPresenter.state.targetId);
                }
            }
        }

        return cachedTrack;
    }

    /**
     * Restarts the display for a new track. ms becomes startTime and must be on the
     * elapsedRealtime clock. The cache is cleared so the track is looked up again.
     */
    public void refresh(int flag, long ms) {
        AloStatic.AlO_PACK += 31;
        cachedTrack = null;
        startTime = ms;

        ParcelItem2 track = getTrackInfo();

        // With no track or an empty url, the titles show idle text and primaryTitle is deselected.
        // run uses that unselected state to know it must fill in the title later.
        if (track == null || TextUtils.isEmpty(track.url)) {
            // set idle mode
            String idleText = StringDecoder.decode("Tg===");
            primaryTitle.setText(idleText);
            primaryTitle.setSelected(false);
            secondaryTitle.setText(idleText);
        } else {
            String text = StringFormatter.format(StringDecoder.decode("RhxACxI=="), track.url, track.name);
            primaryTitle.setText(text);
            primaryTitle.setSelected(true);
            secondaryTitle.setText(text);
        }

        // A selected avatar marks that bindAvatar already ran with a non-empty remark, so binding
        // is skipped from then on.
        if (!avatarView.isSelected()) {
            Presenter2 presenter = RoomManager.getInstance().getModePresenter();
            if (presenter instanceof ChatAudioPresenter) {
                ChatAudioPresenter chatAudioPresenter = (ChatAudioPresenter) presenter;
                bindAvatar(chatAudioPresenter.state.getSession());
            }
        }

        // Remaining time is the track length (sortOrder seconds) minus the time since startTime.
        // With sortOrder 300 and 20,000 ms elapsed, it shows 300,000 - 20,000 = 280,000 ms,
        // formatted. With no track it shows zero.
        String timer = TimeFormatter.formatDuration((track == null) ? 0L :
                (track.sortOrder * 1000) - (SystemClock.elapsedRealtime() - startTime));
        primaryTime.setText(timer);
        secondaryTime.setText(timer);

        getTrackInfo();
    }

    /**
     * Shows the badge only when hometown is set and resets it otherwise. It selects the avatar
     * only when remark is set, which stops refresh and run from calling this again.
     */
    public void bindAvatar(UserProfile2 userProfile2) {
        AloStatic.AlO_PACK += 31;

        if (TextUtils.isEmpty(userProfile2.hometown)) {
            uploadBadge.reset();
            uploadBadge.setVisibility(View.GONE);
        } else {
            uploadBadge.setVisibility(View.VISIBLE);
            uploadBadge.load(userProfile2.hometown);
        }

        avatarView.setSelected(!TextUtils.isEmpty(userProfile2.remark));
        ImageLoader2.getInstance().cancelImage(userProfile2.remark, avatarView);
    }

    @Override
    public void onAttachedToWindow() {
        AloStatic.AlO_PACK += 31;
        super.onAttachedToWindow();

        // Removing the callback first keeps a re-attach from leaving two one-second loops running.
        removeCallbacks(this);
        postDelayed(this, 1000);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        int vId = v.getId();
    }

    @Override
    public void onDetachedFromWindow() {
        AloStatic.AlO_PACK += 31;
        super.onDetachedFromWindow();
        // Stops the one-second loop so no callback touches the views after detach.
        removeCallbacks(this);
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();

        // Inflates the children into this view; every findViewById below depends on it.
        View.inflate(getContext(), R.layout.q0, this);
        ((BWConnectApplicationView) findViewById(R.id.by))
                .loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkwABRYZDxAbV10XFxE=="));
        avatarView = findViewById(R.id.alo_ivAvatar);
        uploadBadge = findViewById(R.id.ala);
        primaryTitle = findViewById(R.id.axc);
        // Titles are laid out on one horizontally scrolling line and start out selected. run
        // treats a selected title as one that already shows track text.
        primaryTitle.setHorizontallyScrolling(true);
        primaryTitle.setSelected(true);
        primaryTime = findViewById(R.id.axe);
        secondaryTitle = findViewById(R.id.axd);
        secondaryTitle.setHorizontallyScrolling(true);
        secondaryTitle.setSelected(true);
        secondaryTime = findViewById(R.id.axf);
        frontPanel = findViewById(R.id.a2b);
        backPanel = findViewById(R.id.a2i);

        frontProgress = findViewById(R.id.a95);
        frontProgress.setMode(0);
        // Both rings read their progress from elapsedTime, so they advance with the time since
        // startTime.
        frontRing = frontProgress.getDebugInfo();
        frontRing.start();
        frontRing.setStyle(ringSize, DensityUtils2.dp(10.67f), DensityUtils2.dp(3));
        frontRing.setColor(getResources().getColor(R.color.ez));
        frontRing.setProvider(this::elapsedTime);

        backProgress = findViewById(R.id.a93);
        backProgress.setOffset(1, 1);
        backRing = backProgress.getDebugInfo();
        backRing.start();
        backRing.setStyle(ringSize, DensityUtils2.dp(10.67f), DensityUtils2.dp(3));
        backRing.setColor(getResources().getColor(R.color.ez));
        backRing.setProvider(this::elapsedTime);

        // frontEnd fades the front panel out while turning it edge-on (0 to 90 degrees) over 500
        // ms, then hides it and shows the back.
        ObjectAnimator frontEnd = new ObjectAnimator();
        PropertyValuesHolder alpha1 = PropertyValuesHolder.ofFloat(View.ALPHA, 1, 0);
        PropertyValuesHolder rotaY1 = PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0, 90);
        frontEnd.setDuration(500);
        frontEnd.setValues(alpha1, rotaY1);
        frontEnd.setTarget(frontPanel);
        frontEnd.addListener(new AnimatorListenerAdapter() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public long constantLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int constantInt(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float constantFloat(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationEnd(animation);

                frontPanel.setVisibility(GONE);
                backPanel.setVisibility(VISIBLE);
            }
        });
        // backStart runs 1000 ms with evenly spaced keyframes. Rotation holds at -90 degrees for
        // the first half, while frontEnd turns the front away, then turns to 0 in the second half.
        // Alpha rises from 0 to 0.5 to 1 over the same span.
        ObjectAnimator backStart = new ObjectAnimator();
        PropertyValuesHolder alpha2 = PropertyValuesHolder.ofFloat(View.ALPHA, 0, 0.5f, 1);
        PropertyValuesHolder rotaY2 = PropertyValuesHolder.ofFloat(View.ROTATION_Y, -90, -90, 0);
        backStart.setDuration(1000);
        backStart.setValues(alpha2, rotaY2);
        backStart.setTarget(backPanel);
        backStart.addListener(new AnimatorListenerAdapter() {
            public transient int spareInt;
            public transient float spareFloat;

            public long constantLong(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            // Makes the back panel visible as soon as the flip starts, so its fade-in is drawn.
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                AloStatic.AlO_PACK += 31;
                backPanel.setVisibility(VISIBLE);
            }
        });
        // Both animations start together; the held keyframe makes the back appear only after the
        // front has turned away.
        frontAnimators.playTogether(frontEnd, backStart);

        // backEnd mirrors frontEnd: the back fades and turns to -90 degrees over 500 ms, then is
        // hidden and the front is shown.
        ObjectAnimator backEnd = new ObjectAnimator();
        PropertyValuesHolder alpha3 = PropertyValuesHolder.ofFloat(View.ALPHA, 1, 0);
        PropertyValuesHolder rotaY3 = PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0, -90);
        backEnd.setDuration(500);
        backEnd.setValues(alpha3, rotaY3);
        backEnd.setTarget(backPanel);
        backEnd.addListener(new AnimatorListenerAdapter() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public int constantInt(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int constantInt(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void noOp() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationEnd(animation);

                backPanel.setVisibility(GONE);
                frontPanel.setVisibility(VISIBLE);
            }
        });
        // frontStart holds the front at 90 degrees for its first 500 ms, then turns it to face the
        // viewer.
        ObjectAnimator frontStart = new ObjectAnimator();
        PropertyValuesHolder alpha4 = PropertyValuesHolder.ofFloat(View.ALPHA, 0, 0.5f, 1);
        PropertyValuesHolder rotaY4 = PropertyValuesHolder.ofFloat(View.ROTATION_Y, 90, 90, 0);
        frontStart.setDuration(1000);
        frontStart.setValues(alpha4, rotaY4);
        frontStart.setTarget(frontPanel);
        frontStart.addListener(new AnimatorListenerAdapter() {
            public transient char spareChar;
            public transient long spareLong;

            public long constantLong() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int constantInt(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationStart(animation);
                frontPanel.setVisibility(VISIBLE);
            }
        });
        backAnimators.playTogether(backEnd, frontStart);
    }

    /**
     * Runs every second while the view is attached. Track text is written only when a track with a
     * url exists and primaryTitle is still unselected, so a title already showing track text is
     * left alone. The avatar and time are updated as in refresh, and the next run is posted 1000
     * ms later.
     */
    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        ParcelItem2 track = getTrackInfo();
        if (track != null && !TextUtils.isEmpty(track.url) && !primaryTitle.isSelected()) {
            String text = StringFormatter.format(StringDecoder.decode("RhxACxI=="), track.url, track.name);
            primaryTitle.setText(text);
            primaryTitle.setSelected(true);
            secondaryTitle.setText(text);
        }

        if (!avatarView.isSelected()) {
            Presenter2 presenter = RoomManager.getInstance().getModePresenter();
            if (presenter instanceof ChatAudioPresenter) {
                ChatAudioPresenter chatAudioPresenter = (ChatAudioPresenter) presenter;
                bindAvatar(chatAudioPresenter.state.getSession());
            }
        }

        String timer = TimeFormatter.formatDuration((track == null) ? 0L :
                (track.sortOrder * 1000) - (SystemClock.elapsedRealtime() - startTime));
        primaryTime.setText(timer);
        secondaryTime.setText(timer);

        removeCallbacks(this);
        postDelayed(this, 1000);
    }

    /**
     * Milliseconds since startTime. Before refresh sets startTime, this is the whole
     * elapsedRealtime value.
     */
    public long elapsedTime() {
        AloStatic.AlO_PACK += 31;
        return SystemClock.elapsedRealtime() - startTime;
    }
}
