/*
 * Audio-room header view showing an avatar, a badge, a scrolling marquee line, an elapsed-time
 * label and a progress ring. onFinishInflate inflates the layout and assigns every child field, so
 * the other methods rely on it having run. While the view is attached, run reschedules itself
 * every 1000 ms to refresh the marquee, avatar and time. getBanner lazily resolves the marquee
 * data from the current ChatAudioPresenter into cachedInfo, and refresh clears that cache.
 * showWithFlyIn can hide the children, and fadeAnimator makes the marquee and ring visible again
 * and fades them in.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import unnamed.ParcelItem2;
import unnamed.AppConfig3;
import unnamed.Presenter2;
import unnamed.VideoDebugInfo;
import unnamed.RoomManager;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.TimeFormatter;
import unnamed.UserProfile2;

public class SnsCapaTtiGenerateAiImageHitCacheContextView extends FrameLayout implements Runnable {
    /**
     * Computed once at class load from 15 dp; RingSetup passes the same value as the ring's
     * content size.
     */
    public final static int avatarSizePx = DensityUtils2.dpToPx(15);
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public CircleImageView avatar;
    public UploadCloudHitSuccessView badge;
    public TextView timeText;
    public TextView marquee;
    public BWConnectApplicationView titleView;
    public VideoEngineDebugVideoInfoViewView progressRing;
    public VideoDebugInfo ringController;
    /**
     * Null means not yet resolved; getBanner fills it and refresh resets it to null.
     */
    public ParcelItem2 cachedInfo;
    /**
     * Animates from 0 to 1, and each value is used directly as the alpha of the marquee and ring.
     */
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0, 1);

    public SnsCapaTtiGenerateAiImageHitCacheContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int unitIndexFor(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float unitScaleFor(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * If the presenter is not a ChatAudioPresenter, or findProfile yields null, the cache stays
     * null and the lookup is retried on the next call, which includes each run tick.
     */
    public ParcelItem2 getBanner() {
        AloStatic.AlO_PACK += 31;
        if (cachedInfo == null) {
            Presenter2 presenter = RoomManager.getInstance().getModePresenter();
            if (presenter instanceof ChatAudioPresenter) {
                ChatAudioPresenter audioPresenter = (ChatAudioPresenter) presenter;
                ChatAudioPresenter.PlaybackState state = audioPresenter.state;
                // A target id of 0 with an active session builds a synthetic item from a string
                // resource and the session's bio, with sortOrder 300. Any other case, including
                // target id 0 with no session, looks up the profile by id.
                if (state.targetId == 0 && state.getSession() != null) {
                    cachedInfo = new ParcelItem2();
                    cachedInfo.url = Profile24XYPHProfileServiceRouter.getString(R.string.aa7);
                    cachedInfo.name = state.getSession().getBio();
                    cachedInfo.sortOrder = 300;
                } else {
                    cachedInfo = audioPresenter.findProfile(state.targetId);
                }
            }
        }
        return cachedInfo;
    }

    public void refresh(int visibility) {
        AloStatic.AlO_PACK += 31;
        // A new listener is registered on each call, so ring setup runs after the ring's next
        // layout pass.
        DensityUtils2.addLayoutListener(progressRing, new SnsCapaTtiGenerateAiImageHitCacheContextView$RingLayoutListener(this));
        cachedInfo = null;
        ParcelItem2 banner = getBanner();
        // With no usable url, the marquee shows the format with empty strings and is deselected to
        // stop scrolling. run later restores it, because it only rewrites the text while the
        // marquee is unselected.
        if (banner == null || TextUtils.isEmpty(banner.url)) {
            marquee.setText(StringFormatter.format(StringDecoder.decode("RhxACxI=="), "", ""));
            marquee.setSelected(false);
        } else {
            marquee.setText(StringFormatter.format(StringDecoder.decode("RhxACxI=="), banner.url, banner.name));
            marquee.setSelected(true);
        }
        // The label shows getMode() minus getVolume() as a duration; for example, 5000 and 2000
        // format 3000.
        timeText.setText(TimeFormatter.formatDuration(AppConfig3.getInstance().getMode() - AppConfig3.getInstance().getVolume()));
    }

    /**
     * The item must be non-null. An empty hometown hides and resets the badge. The avatar's
     * selected state records whether remark is non-blank, and run rebinds only while it is
     * unselected.
     */
    public void bindAvatar(UserProfile2 item) {
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(item.hometown)) {
            badge.reset();
            badge.setVisibility(GONE);

        } else {
            badge.setVisibility(VISIBLE);
            badge.load(item.hometown);
        }

        ImageLoader2.getInstance().cancelImage(item.remark, avatar);
        avatar.setSelected(!StringFormatter.isBlank(item.remark));
    }

    /**
     * The position and size are used only on the animated path. They are handed to the fly-in
     * listener in the order x, width, y, height, after the avatar's layout.
     */
    public void showWithFlyIn(int x, int y, int width, int height, boolean animation) {
        AloStatic.AlO_PACK += 31;
        setVisibility(VISIBLE);
        if (animation) {
            titleView.setVisibility(GONE);
            badge.setVisibility(GONE);
            marquee.setVisibility(GONE);
            progressRing.setVisibility(GONE);
            DensityUtils2.addLayoutListener(avatar, new SnsCapaTtiGenerateAiImageHitCacheContextView$FlyInLayoutListener(this, x, width, y, height));
        } else {
            titleView.setVisibility(VISIBLE);
            badge.setVisibility(VISIBLE);
            marquee.setVisibility(VISIBLE);
            progressRing.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        AloStatic.AlO_PACK += 31;
        super.onAttachedToWindow();
        // Clearing first keeps repeated attaches from queuing two refresh loops.
        removeCallbacks(this);
        postDelayed(this, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        AloStatic.AlO_PACK += 31;
        super.onDetachedFromWindow();
        // Removing the callback here is what ends the self-rescheduling loop in run.
        removeCallbacks(this);
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        // Children are inflated into this view, so the findViewById calls below must come after
        // this line.
        View.inflate(getContext(), R.layout.q3, this);
        titleView = (BWConnectApplicationView) findViewById(R.id.by);
        titleView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkwABRYZDxAbV10XFxE=="));
        avatar = (CircleImageView) findViewById(R.id.alo_ivAvatar);
        badge = (UploadCloudHitSuccessView) findViewById(R.id.ala);
        timeText = (TextView) findViewById(R.id.axe);
        marquee = (TextView) findViewById(R.id.axc);
        // 启动跑马灯效果
        marquee.setHorizontallyScrolling(true);
        marquee.setSelected(true);
        progressRing = (VideoEngineDebugVideoInfoViewView) findViewById(R.id.bks);
        ringController = progressRing.getDebugInfo();
        ringController.setRunning(true);
        ringController.start();
        // Style takes the 15 dp avatar size, 10.67 dp and 3 dp, all converted to pixels.
        ringController.setStyle(avatarSizePx, DensityUtils2.dpToPx(10.67f), DensityUtils2.dpToPx(3));
        ringController.setColor(getResources().getColor(R.color.d9));
        // The ring reads its current time from getVolume, the same value subtracted in the time
        // label.
        ringController.setProvider(new VideoDebugInfo.TimeSource() {
            public transient int spareInt;
            public transient float spareFloat;

            public float unitScaleFor(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float unitScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public long currentTime() {
                AloStatic.AlO_PACK += 31;
                return AppConfig3.getInstance().getVolume();
            }
        });
        // 组件逐渐显示
        ValueAnimator fadeAnimator = this.fadeAnimator;
        // With an 800 ms delay and a 400 ms duration, the fade runs from 0.8 s to 1.2 s after the
        // animator starts.
        fadeAnimator.setStartDelay(800);
        fadeAnimator.setDuration(400);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public long unitStampFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float unitScaleFor(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long unitStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationStart(animation);
                // Making these views visible at start lets the alpha updates show after
                // showWithFlyIn set them to GONE.
                marquee.setVisibility(VISIBLE);
                progressRing.setVisibility(VISIBLE);
            }
        });
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public transient char spareChar;
            public transient long spareLong;

            public long unitStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int unitIndexFor(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AloStatic.AlO_PACK += 31;
                // The cast holds because the animator was created with ofFloat.
                float value = (float) animation.getAnimatedValue();
                marquee.setAlpha(value);
                progressRing.setAlpha(value);
            }
        });
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        ParcelItem2 banner = getBanner();
        // Text is set only while the marquee is unselected, so an already scrolling marquee is not
        // restarted every second.
        if (banner != null && !TextUtils.isEmpty(banner.url) && !marquee.isSelected()) {
            marquee.setText(StringFormatter.format(StringDecoder.decode("RhxACxI=="), banner.url, banner.name));
            marquee.setSelected(true);
        }
        // 确保头像已经正确设置
        if (!avatar.isSelected() && banner != null) {
            // The avatar is rebound only when its remark was blank, a banner exists and the
            // presenter has a session.
            Presenter2 presenter = RoomManager.getInstance().getModePresenter();
            if (presenter instanceof ChatAudioPresenter) {
                ChatAudioPresenter audioPresenter = (ChatAudioPresenter) presenter;
                if (audioPresenter.state.getSession() != null) {
                    bindAvatar(audioPresenter.state.getSession());
                }
            }
        }
        timeText.setText(TimeFormatter.formatDuration(AppConfig3.getInstance().getMode() - AppConfig3.getInstance().getVolume()));
        // 持续刷新
        removeCallbacks(this);
        // Each tick reschedules one second later, and only onDetachedFromWindow stops the cycle.
        postDelayed(this, 1000);
    }
}
