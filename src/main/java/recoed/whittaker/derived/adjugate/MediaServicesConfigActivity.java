/*
 * Shows a short celebration overlay for a ReportEntry passed in the launching intent, and closes
 * itself when its animations finish. onCreate reads the entry, fills the title, badge icon and two
 * bordered slots, and then builds four ObjectAnimators. The intro animator fades the overlay in
 * and reveals the hidden content and icon. The exit animator fades the overlay out and finishes
 * the activity, while two mirrored animators pop the slots apart. onStart and onStop resume and
 * pause those animators, and any touch inside the overlay opens another activity with the entry's
 * rank.
 */
package recoed.whittaker.derived.adjugate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import unnamed.BadgeIconResolver;
import unnamed.ReportEntry;
import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import unnamed.StringDecoder;
import unnamed.CountLabelResolver;

public class MediaServicesConfigActivity extends UIBaseSetPswRichViewControllerActivity {

    /**
     * Intent extra key that onCreate reads the serialized ReportEntry from, so callers must store
     * the entry under this exact key.
     */
    public static final String EXTRA_PAYLOAD = StringDecoder.decode("BhcZXAAzBh4HHQ===");
    public ObjectAnimator exitAnimator;
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    /**
     * Set once in onCreate from the intent; later code may assume it is non-null with a non-zero
     * count, because onCreate finishes early otherwise.
     */
    public ReportEntry payload;
    public TextView titleView;
    public ImageView iconView;
    public LiveAnchorMultiLinkParticipationViewController leftSlot;
    public LiveAnchorMultiLinkParticipationViewController rightSlot;
    public RelativeLayout overlayLayout;
    public BWConnectApplicationView contentView;
    public ObjectAnimator introAnimator;
    public ObjectAnimator leftAnimator;
    public ObjectAnimator rightAnimator;

    /**
     * These static accessors let the anonymous listeners below read private state; like every
     * method here, each one adds 31 to AloStatic.AlO_PACK.
     */
    public static ReportEntry getPayload(MediaServicesConfigActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.payload;
    }

    public static BWConnectApplicationView getContentView(MediaServicesConfigActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.contentView;
    }

    public static ImageView getIconView(MediaServicesConfigActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.iconView;
    }
    
    /**
     * Builds the 2600 ms pop-and-spread animations for the two slots, so leftSlot and rightSlot
     * must already be bound.
     */
    private void setupSlideAnimators() {
        AloStatic.AlO_PACK += 31;

        // Scale and alpha finish their change at fraction 0.23, which is about 598 ms of 2600 ms:
        // each slot grows from half size to full and fades in, then holds.
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0.00f, 0.5f),
                Keyframe.ofFloat(0.23f, 1f),
                Keyframe.ofFloat(1.00f, 1f));

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0.00f, 0.5f),
                Keyframe.ofFloat(0.23f, 1f),
                Keyframe.ofFloat(1.00f, 1f));

        PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0.00f, 0f),
                Keyframe.ofFloat(0.23f, 1f),
                Keyframe.ofFloat(1.00f, 1f));

        // Holds at 0 until 4% (104 ms), swings to -75dp at 12.3% (about 320 ms), springs back to
        // -57dp at 20% (520 ms), then settles at -62dp at 23% (about 598 ms) and stays there.
        PropertyValuesHolder translationX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0.00f, 0f),
                Keyframe.ofFloat(0.04f, 0),
                Keyframe.ofFloat(0.123f, -DensityUtils2.dpToPx(75.0f)),
                Keyframe.ofFloat(0.2f, -DensityUtils2.dpToPx(57.0f)),
                Keyframe.ofFloat(0.23f, -DensityUtils2.dpToPx(62.0f)),
                Keyframe.ofFloat(1f, -DensityUtils2.dpToPx(62.0f)));

        // The scale and alpha holders are passed to both slot animators; only translationX is
        // rebuilt for the right side.
        leftAnimator = ObjectAnimator.ofPropertyValuesHolder(leftSlot, translationX, scaleY, scaleX, alpha);
        leftAnimator.setDuration(2600);
        StringUtils.prepareAnimator(leftAnimator);

        // Mirror of the left path with positive offsets, so the right slot moves rightward by the
        // same distances.
        translationX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, 
                Keyframe.ofFloat(0.00f, 0f),
                Keyframe.ofFloat(0.04f, 0),
                Keyframe.ofFloat(0.123f, DensityUtils2.dpToPx(75.0f)),
                Keyframe.ofFloat(0.2f, DensityUtils2.dpToPx(57.0f)),
                Keyframe.ofFloat(0.23f, DensityUtils2.dpToPx(62.0f)),
                Keyframe.ofFloat(1f, DensityUtils2.dpToPx(62.0f)));

        rightAnimator = ObjectAnimator.ofPropertyValuesHolder(rightSlot, translationX, scaleY, scaleX, alpha);
        rightAnimator.setDuration(2600);
        StringUtils.prepareAnimator(rightAnimator);

    }

    /**
     * Builds both overlay animators, so overlayLayout must already be bound before this runs.
     */
    private void setupFadeAnimators() {
        AloStatic.AlO_PACK += 31;

        PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0.00f, 0f),
                Keyframe.ofFloat(1.00f, 1f));
        // Over 200 ms the overlay goes from alpha 0 to 1 while sliding down 13dp.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0.00f, 0f),
                Keyframe.ofFloat(1.00f, DensityUtils2.dpToPx(13.0f)));

        introAnimator = ObjectAnimator.ofPropertyValuesHolder(overlayLayout, alpha, translationY);
        introAnimator.setDuration(200);
        StringUtils.prepareAnimator(introAnimator);
        introAnimator.addListener(new AnimatorListenerAdapter(){
            public transient long spareLong;
            public transient int spareInt;
            public transient float spareFloat;

            public float unitRatio(long start, long end) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float unitScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void ignoreValue(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationEnd(animation);

                // Content and icon start out GONE in onCreate and appear only once the overlay has
                // finished fading in.
                getContentView(MediaServicesConfigActivity.this).setVisibility(View.VISIBLE);
                getIconView(MediaServicesConfigActivity.this).setVisibility(View.VISIBLE);
            }
        });

        // Alpha stays at 1 until 92% of 2600 ms (about 2392 ms), then drops to 0 over the last
        // roughly 208 ms.
        alpha = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0.00f, 1f),
                Keyframe.ofFloat(0.92f, 1f),
                Keyframe.ofFloat(1.00f, 0f));

        exitAnimator = ObjectAnimator.ofPropertyValuesHolder(overlayLayout, alpha);
        exitAnimator.setDuration(2600);
        StringUtils.prepareAnimator(exitAnimator);
        exitAnimator.addListener(new AnimatorListenerAdapter(){
            public transient char spareChar;
            public transient long spareLong;

            public int unitCount(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void ignoreRange(long start, long end) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationEnd(animation);

                // Closing happens from this end callback, so the screen lasts as long as the exit
                // animation does unless something else closes it first.
                MediaServicesConfigActivity.this.finish();
            }
        });
    }

    /**
     * These helpers ignore their arguments and return a fixed 1 after bumping the counter.
     */
    public float unitScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int unitCount(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float unitRatio(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ca);

        // A missing extra gives null here; an entry whose count is 0 is treated the same way and
        // closes the screen before any view is bound.
        payload = (ReportEntry)getIntent().getSerializableExtra(EXTRA_PAYLOAD);
        if (payload == null || payload.getCount() == 0){
            this.finish();
            return;
        }

        contentView = findViewById(R.id.a1l);
        // Kept hidden until the intro animator's end callback shows it.
        contentView.setVisibility(View.GONE);
        titleView = findViewById(R.id.bc7);
        // The count picks a label resource through CountLabelResolver, and that text fills the
        // second slot of the ami format string after the entry's label.
        String limit = Profile24XYPHProfileServiceRouter.getString(CountLabelResolver.getLabelRes(payload.getCount()));
        String STR_CELEBRATION = Profile24XYPHProfileServiceRouter.getString(R.string.ami);
        String type = payload.getLabel();
        titleView.setText(StringFormatter.format(STR_CELEBRATION, type, limit));

        iconView = findViewById(R.id.y9);
        iconView.setVisibility(View.GONE);
        // The icon index is the count minus one, so a count of 1 selects index 0.
        iconView.setImageResource(BadgeIconResolver.getIconRes(payload.getCount() - 1));

        leftSlot = findViewById(R.id.ad6);
        leftSlot.setBorder(1.0F, Color.WHITE);
        // Each slot is passed to ImageLoader2 together with the matching payload string: the title
        // for the left slot and the subtitle for the right.
        ImageLoader2.getInstance().cancelImage(payload.getTitle(), leftSlot);

        rightSlot = findViewById(R.id.ad0);
        rightSlot.setBorder(1.0F, Color.WHITE);
        ImageLoader2.getInstance().cancelImage(payload.getSubtitle(), rightSlot);

        overlayLayout = findViewById(R.id.agd);
        // Starts fully transparent so the overlay does not flash before the intro animator raises
        // its alpha.
        overlayLayout.setAlpha(0f);
        overlayLayout.setOnClickListener(new View.OnClickListener(){
            public transient int spareInt;
            public transient float spareFloat;

            public long unitDelay() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int unitCount(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;

                Intent intent = new Intent(MediaServicesConfigActivity.this.getActivity(), NCalc8TableRow20TableRowLayoutParamsActivity.class);
                // Passes the payload's rank under the target activity's EXTRA_CHAT_TYPE key.
                intent.putExtra(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_CHAT_TYPE, getPayload(MediaServicesConfigActivity.this).getRank());
                MediaServicesConfigActivity.this.startActivity(intent);
            }
        });

        // Both setup calls must come after every findViewById above, because the animators bind to
        // those views.
        setupFadeAnimators();
        setupSlideAnimators();
        // FLAG_WATCH_OUTSIDE_TOUCH asks for ACTION_OUTSIDE events.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();

        // For each animator, a paused one is resumed where it left off and an idle one is started;
        // the null checks cover the early-finish path in onCreate, where no animator is ever
        // built.
        if (introAnimator != null && introAnimator.isPaused()){
            introAnimator.resume();
        } else if (introAnimator != null && !introAnimator.isRunning()){
            introAnimator.start();
        }
        if (exitAnimator != null && exitAnimator.isPaused()){
            exitAnimator.resume();
        } else if (exitAnimator != null && !exitAnimator.isRunning()){
            exitAnimator.start();
        }
        if (leftAnimator != null && leftAnimator.isPaused()){
            leftAnimator.resume();
        } else if (leftAnimator != null && !leftAnimator.isRunning()){
            leftAnimator.start();
        }
        if (rightAnimator != null && rightAnimator.isPaused()){
            rightAnimator.resume();
        } else if (rightAnimator != null && !rightAnimator.isRunning()){
            rightAnimator.start();
        }
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();

        // Only running animators are paused, so onStart can later tell a paused animator from one
        // that never started.
        if (introAnimator != null && introAnimator.isRunning()){
            introAnimator.pause();
        }
        if (exitAnimator != null && exitAnimator.isRunning()){
            exitAnimator.pause();
        }
        if (leftAnimator != null && leftAnimator.isRunning()){
            leftAnimator.pause();
        }
        if (rightAnimator != null && rightAnimator.isRunning()){
            rightAnimator.pause();
        }
    }

    // Only touches inside the overlay are handled; they act as a click on it.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;

        // super.dispatchTouchEvent is never called, so views inside the window receive no touches;
        // a thrown exception is swallowed and the event is reported as unhandled.
        try{
            int x = (int)ev.getX();
            int y = (int)ev.getY();
            // This check runs on every dispatched event, so each event of a gesture that lands
            // inside the overlay's bounds triggers the click, not only a completed tap.
            if (DensityUtils2.isInsideView(overlayLayout, x, y)){
                overlayLayout.callOnClick();
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }
}
