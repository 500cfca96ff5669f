/*
 * Shows a short-lived overlay for a ReportEntry passed in the launching intent. The item's label
 * and url fill a formatted text, two character views receive its title and subtitle, and a tap
 * inside the content layout opens NCalc8TableRow20TableRowLayoutParamsActivity with the item's
 * rank. onCreate finds the views and builds four ObjectAnimators held in fields. onStart starts or
 * resumes them and onStop pauses any that are running, so the animators are state shared across
 * the lifecycle. The fade-in shows connectView and previewImage when it ends, and the 2600 ms
 * fade-out closes the screen when it ends.
 */
package recoed.whittaker.derived.adjugate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;

import unnamed.ReportEntry;
import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import unnamed.StringDecoder;

public class XNBigBagContentCanGetViewControllerActivity extends UIBaseSetPswRichViewControllerActivity {
    /**
     * Intent extra key under which the caller passes the Serializable ReportEntry that onCreate
     * reads.
     */
    public static final String EXTRA_ITEM = StringDecoder.decode("BhcZXAAzBh4HHQ===");
    /**
     * The four animators are created in onCreate only when the item is usable, so they stay null
     * if the screen finishes early; onStart and onStop check for null before using them.
     */
    public ObjectAnimator fadeInAnimator;
    public ObjectAnimator fadeOutAnimator;
    public LiveAnchorMultiLinkParticipationViewController leftCharacter;
    public RelativeLayout contentLayout;
    /**
     * Read once in onCreate; the click listener reads its rank later, so it must stay set while
     * contentLayout can be clicked.
     */
    public ReportEntry item;
    public ImageView previewImage;
    public LiveAnchorMultiLinkParticipationViewController rightCharacter;
    public BWConnectApplicationView connectView;
    public ObjectAnimator slideLeftAnimator;
    public ObjectAnimator slideRightAnimator;
    public transient char unusedChar;
    public transient float unusedFloat;
    public transient long unusedLong;

    /**
     * Builds two mirror-image 2600 ms animators: leftCharacter moves toward negative X and
     * rightCharacter toward positive X. Both share the scale and alpha holders, which grow each
     * view from half size and transparent to full size and opaque by fraction 0.23, about 598 ms.
     * Both character fields must be set first, because each animator binds its target when it is
     * created.
     */
    private void buildSlideAnimators() {
        AloStatic.AlO_PACK += 31;
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, new Keyframe[]{Keyframe.ofFloat(0.0f, 0.5f), Keyframe.ofFloat(0.23f, 1.0f), Keyframe.ofFloat(1.0f, 1.0f)});
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, new Keyframe[]{Keyframe.ofFloat(0.0f, 0.5f), Keyframe.ofFloat(0.23f, 1.0f), Keyframe.ofFloat(1.0f, 1.0f)});
        PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe(View.ALPHA, new Keyframe[]{Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.23f, 1.0f), Keyframe.ofFloat(1.0f, 1.0f)});
        Property<View, Float> property = View.TRANSLATION_X;
        // Keyframe trace over 2600 ms: hold at 0 until 104 ms (0.04), move out to 75 dp by about
        // 320 ms (0.123), come back to 57 dp at 520 ms (0.2), settle at 62 dp at 598 ms (0.23),
        // then hold to the end. Distances are given in dp and passed through DensityUtils2.dpToPx.
        PropertyValuesHolder slideLeft = PropertyValuesHolder.ofKeyframe(property, new Keyframe[]{Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.04f, 0.0f), Keyframe.ofFloat(0.123f, (float) -DensityUtils2.dpToPx(75.0f)), Keyframe.ofFloat(0.2f, (float) (-DensityUtils2.dpToPx(57.0f))), Keyframe.ofFloat(0.23f, (float) (-DensityUtils2.dpToPx(62.0f))), Keyframe.ofFloat(1.0f, (float) (-DensityUtils2.dpToPx(62.0f)))});
        this.slideLeftAnimator = ObjectAnimator.ofPropertyValuesHolder(this.leftCharacter, new PropertyValuesHolder[]{slideLeft, scaleY, scaleX, alpha}).setDuration(2600);
        StringUtils.configureAnimator(this.slideLeftAnimator);
        // Uses the same keyframe times as slideLeft but with positive offsets, so the right
        // character moves the same distance the other way.
        PropertyValuesHolder slideRight = PropertyValuesHolder.ofKeyframe(property, new Keyframe[]{Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.04f, 0.0f), Keyframe.ofFloat(0.123f, (float) DensityUtils2.dpToPx(75.0f)), Keyframe.ofFloat(0.2f, (float) DensityUtils2.dpToPx(57.0f)), Keyframe.ofFloat(0.23f, (float) DensityUtils2.dpToPx(62.0f)), Keyframe.ofFloat(1.0f, (float) DensityUtils2.dpToPx(62.0f))});
        this.slideRightAnimator = ObjectAnimator.ofPropertyValuesHolder(this.rightCharacter, new PropertyValuesHolder[]{slideRight, scaleY, scaleX, alpha}).setDuration(2600);
        StringUtils.configureAnimator(this.slideRightAnimator);
    }

    /**
     * Builds the fade-in and fade-out animators on contentLayout and attaches their end listeners;
     * nothing starts here, because onStart starts them. contentLayout, connectView and
     * previewImage must already be assigned, since the animators and listeners use them.
     */
    private void playFadeAnimations() {
        AloStatic.AlO_PACK += 31;
        AnimatorListenerAdapter showViewsListener = new AnimatorListenerAdapter() {
            public transient float unusedFloat;
            public transient char unusedChar;
            public transient long unusedLong;

            public long constantOne() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void ignoreChar(char value) {
                AloStatic.AlO_PACK += 31;
            }

            public long ignoreLongs(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationEnd(animation);
                // Both views are hidden in onCreate and become visible only after the 200 ms
                // fade-in has finished.
                XNBigBagContentCanGetViewControllerActivity.this.connectView.setVisibility(View.VISIBLE);
                XNBigBagContentCanGetViewControllerActivity.this.previewImage.setVisibility(View.VISIBLE);
            }
        };
        PropertyValuesHolder fadeInAlpha = PropertyValuesHolder.ofKeyframe(View.ALPHA, new Keyframe[]{Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(1.0f, 1.0f)});
        PropertyValuesHolder slideDown = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, new Keyframe[]{Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(1.0f, (float) DensityUtils2.dpToPx(13.0f))});
        // Fades contentLayout from alpha 0 to 1 while moving it 13 dp down, over 200 ms.
        this.fadeInAnimator = ObjectAnimator.ofPropertyValuesHolder(this.contentLayout, new PropertyValuesHolder[]{fadeInAlpha, slideDown}).setDuration(200);
        StringUtils.configureAnimator(this.fadeInAnimator);
        this.fadeInAnimator.addListener(showViewsListener);
        AnimatorListenerAdapter finishListener = new AnimatorListenerAdapter() {
            public transient float unusedFloat;
            public transient int unusedInt;

            public int ignoreInts(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int constantOne() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationEnd(animation);
                // Finishes the activity when the fade-out ends, so the overlay lasts about 2600 ms
                // of running animation; pauses from onStop make that longer.
                XNBigBagContentCanGetViewControllerActivity.this.finish();
            }
        };
        // Alpha stays at 1 until fraction 0.92, which is 2392 ms of 2600 ms, then drops to 0 over
        // the last 208 ms.
        PropertyValuesHolder fadeOutAlpha = PropertyValuesHolder.ofKeyframe(View.ALPHA, new Keyframe[]{Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(0.92f, 1.0f), Keyframe.ofFloat(1.0f, 0.0f)});
        this.fadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(this.contentLayout, new PropertyValuesHolder[]{fadeOutAlpha}).setDuration(2600);
        StringUtils.configureAnimator(this.fadeOutAnimator);
        this.fadeOutAnimator.addListener(finishListener);
    }

    public int ignoreChar(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long ignoreLongs(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void doNothing() {
        AloStatic.AlO_PACK += 31;
    }

    // Only touches inside the content layout are handled; every other touch is swallowed.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        // The event is never passed to super, so no child view receives it. A hit inside
        // contentLayout is only marked handled, and contentLayout's click listener fires once, on
        // ACTION_UP.
        boolean handled = false;
        try {
            // The event's x and y are cut to int before the hit test against contentLayout.
            if (DensityUtils2.isPointInView(this.contentLayout, (int) ev.getX(), (int) ev.getY())) {
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    this.contentLayout.callOnClick();
                }
                handled = true;
            }
        } catch (Exception e) {
            // Any exception from the hit test or the click is printed, and the event is then
            // reported as not handled.
            e.printStackTrace();
        }
        return handled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b9);
        // getSerializableExtra returns null when the extra is absent, which leads to the early
        // finish below.
        this.item = (ReportEntry) getIntent().getSerializableExtra(EXTRA_ITEM);
        // When the item is missing or has count 0, no views are set up and the screen closes at once.
        if (this.item != null && this.item.getCount() != 0) {
            this.connectView = (BWConnectApplicationView) findViewById(R.id.a1l);
            this.connectView.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.bc7)).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.na), this.item.getLabel(), this.item.getUrl()));
            this.previewImage = (ImageView) findViewById(R.id.y9);
            this.previewImage.setVisibility(View.GONE);
            this.previewImage.setImageResource(R.drawable.mf);
            this.leftCharacter = (LiveAnchorMultiLinkParticipationViewController) findViewById(R.id.ad6);
            this.leftCharacter.setBorder(1.0f, -1);
            // Passes the item's title and leftCharacter to ImageLoader2.cancelImage; below, the
            // right view gets the subtitle in the same way.
            ImageLoader2.getInstance().cancelImage(this.item.getTitle(), this.leftCharacter);
            this.rightCharacter = (LiveAnchorMultiLinkParticipationViewController) findViewById(R.id.ad0);
            this.rightCharacter.setBorder(1.0f, -1);
            ImageLoader2.getInstance().cancelImage(this.item.getSubtitle(), this.rightCharacter);
            this.contentLayout = (RelativeLayout) findViewById(R.id.agd);
            // contentLayout starts fully transparent, and the fade-in animator brings it to alpha
            // 1.
            this.contentLayout.setAlpha(0.0f);
            this.contentLayout.setOnClickListener(new View.OnClickListener() {
                public transient long unusedLong;
                public transient char unusedChar;

                public int ignoreLongs(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public int ignoreChar(char value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void onClick(View v) {
                    AloStatic.AlO_PACK += 31;
                    Intent intent = new Intent(XNBigBagContentCanGetViewControllerActivity.this.getActivity(), NCalc8TableRow20TableRowLayoutParamsActivity.class);
                    // Forwards the item's rank under EXTRA_CHAT_TYPE; this activity is not
                    // finished here.
                    intent.putExtra(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_CHAT_TYPE, XNBigBagContentCanGetViewControllerActivity.this.item.getRank());
                    XNBigBagContentCanGetViewControllerActivity.this.startActivity(intent);
                }
            });
            // Both builders must run after the findViewById calls above, because each animator
            // binds its target view when it is created; none of them runs until onStart.
            playFadeAnimations();
            buildSlideAnimators();
            // FLAG_NOT_TOUCHABLE stops this window from receiving touches, so they reach whatever
            // lies behind it. FLAG_WATCH_OUTSIDE_TOUCH asks for ACTION_OUTSIDE events.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            return;
        }
        finish();
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        // For each animator, a paused one resumes where onStop left it; for example, a slide
        // stopped 1000 ms in carries on from 1000 ms. One that is neither paused nor running
        // starts from its first frame, which covers the first start after onCreate and a restart
        // after it has ended.
        if (this.fadeInAnimator != null && this.fadeInAnimator.isPaused()) {
            this.fadeInAnimator.resume();
        } else if (this.fadeInAnimator != null && !this.fadeInAnimator.isRunning()) {
            this.fadeInAnimator.start();
        }
        if (this.fadeOutAnimator != null && this.fadeOutAnimator.isPaused()) {
            this.fadeOutAnimator.resume();
        } else if (this.fadeOutAnimator != null && !this.fadeOutAnimator.isRunning()) {
            this.fadeOutAnimator.start();
        }
        if (this.slideLeftAnimator != null && this.slideLeftAnimator.isPaused()) {
            this.slideLeftAnimator.resume();
        } else if (this.slideLeftAnimator != null && !this.slideLeftAnimator.isRunning()) {
            this.slideLeftAnimator.start();
        }
        if (this.slideRightAnimator != null && this.slideRightAnimator.isPaused()) {
            this.slideRightAnimator.resume();
        } else if (this.slideRightAnimator != null && !this.slideRightAnimator.isRunning()) {
            this.slideRightAnimator.start();
        }
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        // Only running animators are paused, so one that has already ended stays ended, and
        // onStart restarts it from the beginning rather than resuming it.
        if (this.fadeInAnimator != null && this.fadeInAnimator.isRunning()) {
            this.fadeInAnimator.pause();
        }
        if (this.fadeOutAnimator != null && this.fadeOutAnimator.isRunning()) {
            this.fadeOutAnimator.pause();
        }
        if (this.slideLeftAnimator != null && this.slideLeftAnimator.isRunning()) {
            this.slideLeftAnimator.pause();
        }
        if (this.slideRightAnimator != null && this.slideRightAnimator.isRunning()) {
            this.slideRightAnimator.pause();
        }
    }
}
