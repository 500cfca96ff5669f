/*
 * Shows a short-lived floating card that fades in, stays for about four seconds, then fades out
 * and closes itself. The card shows a name and a description taken from the launching intent.
 * onCreate fills the card and builds both animators. onStart starts or resumes the animators, and
 * onStop pauses them. Any touch inside the card counts as a click, which opens the container
 * activity on the group URL.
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
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ShadowDrawable2;
import unnamed.DensityUtils2;
import unnamed.StringFormatter;
import unnamed.AppConfig;
import unnamed.StringUtils;
import unnamed.StringDecoder;

public class SocialLivePlayerInitialStatusActivity extends UIBaseSetPswRichViewControllerActivity {

    /**
     * Keys for the two extras that onCreate reads. Both values must be non-empty, or the activity
     * finishes at once.
     */
    public static final String EXTRA_NAME = StringDecoder.decode("BhcZXAAzGxkVHhE==");
    public static final String EXTRA_DESCRIPTION = StringDecoder.decode("BhcZXAAzAgMG=");

    public transient long longValue;
    public transient int intValue;
    public transient float floatValue;

    public LinearLayout card;

    public ObjectAnimator enterAnimator;
    public ObjectAnimator exitAnimator;

    /**
     * Builds both animators but starts neither; onStart does that. The entry animation runs for
     * 200 ms, taking alpha from 0 to 1 and translationY from 0 to 13dp, so the card fades in while
     * sliding down.
     */
    private void playEntryAnimation() {
        AloStatic.AlO_PACK += 31;
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder translateYHolder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(1f, DensityUtils2.dpToPx(13)));

        enterAnimator = ObjectAnimator.ofPropertyValuesHolder(card, alphaHolder, translateYHolder).setDuration(200);
        StringUtils.setupAnimator(enterAnimator);
        enterAnimator.addListener(new AnimatorListenerAdapter() {
            public transient float floatValue;
            public transient char charValue;
            public transient long longValue;

            public int combine(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public long adjust(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationEnd(animation);
            }
        });
        // ~4s hold, then fade out

        PropertyValuesHolder alphaHolder2 = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.92f, 1f),
                Keyframe.ofFloat(1f, 0f));

        // The exit keyframes hold alpha at 1 until fraction 0.92 of 4200 ms, which is about 3864
        // ms. They then fade to 0 over the last 336 ms or so. onStart starts this animator at the
        // same time as enterAnimator, not after it, so the hold counts from the moment the entry
        // begins.
        exitAnimator = ObjectAnimator.ofPropertyValuesHolder(card, alphaHolder2).setDuration(4200);
        StringUtils.setupAnimator(exitAnimator);
        exitAnimator.addListener(new AnimatorListenerAdapter() {
            public transient char charValue;
            public transient long longValue;

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public long adjust(long value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationEnd(animation);
                // Closing happens when the exit fade ends. ObjectAnimator also calls
                // onAnimationEnd after cancel(), so cancelling exitAnimator closes the activity
                // too.
                finish();
            }
        });
    }

    public long getDelayMillis() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float getScale(int position) {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public void setOffset(float offset, float scale) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        try {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            boolean touchInView = DensityUtils2.isPointInView(card, x, y);
            if (touchInView) {
                card.callOnClick();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false without calling super means no view in this window receives the event.
        // This includes events outside the card and events that threw while being checked.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        setContentView(com.aloparty.app.R.layout.b7);

        String name = getIntent().getStringExtra(EXTRA_NAME);
        String description = getIntent().getStringExtra(EXTRA_DESCRIPTION);

        // Finishing here happens before the card and the animators are set up, so enterAnimator
        // and exitAnimator stay null. The null checks in onStart and onStop then skip them.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(description)) {
            finish();
            return;
        }

        TextView textName = findViewById(com.aloparty.app.R.id.bh3);
        // The name is inserted into a formatted string resource, and the result is parsed as HTML.
        // Tags that come from either the resource or the name are rendered rather than shown as
        // text.
        textName.setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.l0), name)));
        TextView textDescription = findViewById(com.aloparty.app.R.id.b2o);
        textDescription.setText(description);
        TextView textJoin = findViewById(com.aloparty.app.R.id.b_0);
        textJoin.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a9a));

        card = findViewById(com.aloparty.app.R.id.agd);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read as a
        // colour, and nothing here catches it, so that would end onCreate.
        ShadowDrawable2.applyTo(
                card,
                Color.parseColor(StringDecoder.decode("QAkLSAcKCQ===")),
                DensityUtils2.dpToPx(10),
                Color.parseColor(StringDecoder.decode("QFxVGSBaVzZZ=")),
                DensityUtils2.dpToPx(9.34f),
                0,
                0);
        // The card starts fully transparent so that nothing shows before the entry animation
        // raises its alpha.
        card.setAlpha(0f);
        card.setOnClickListener(new View.OnClickListener() {
            public transient int intValue;
            public transient float floatValue;

            public float scaleFor(int position) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void move(float dx, float dy) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // Opens the container activity on the configured group URL. This activity stays
                // open underneath, and its exit timer keeps counting until onStop pauses it.
                startActivity(new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.groupUrl));
            }
        });
        playEntryAnimation();

        // FLAG_NOT_TOUCH_MODAL lets touches outside this window pass to windows behind it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        // The running check stops a restart mid-animation. After an animation has ended, a later
        // onStart plays it again from the beginning.
        // An animator paused in onStop resumes where it stopped.
        if (enterAnimator != null && enterAnimator.isPaused()) enterAnimator.resume();
        else if (enterAnimator != null && !enterAnimator.isRunning()) enterAnimator.start();
        if (exitAnimator != null && exitAnimator.isPaused()) exitAnimator.resume();
        else if (exitAnimator != null && !exitAnimator.isRunning()) exitAnimator.start();
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        // Pausing rather than cancelling keeps two things true. Time spent in the background does
        // not count toward the 4.2-second hold. It also avoids the onAnimationEnd call that
        // cancel() would make, which would finish the activity.
        if (enterAnimator != null && enterAnimator.isRunning()) enterAnimator.pause();
        if (exitAnimator != null && exitAnimator.isRunning()) exitAnimator.pause();
    }
}
