/*
 * Listens to the flipper's in-animation and, after each page slides in, starts a pulse only when
 * the incoming page is the label. Only onAnimationEnd acts; the start and repeat callbacks do
 * nothing. The pulse updates go to ScaleUpdateListener, which scales the flipper.
 */
package recoed.whittaker.derived.reduction;

import android.animation.ValueAnimator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class ExcelWord9TOEFL3583View$FlipAnimationListener implements Animation.AnimationListener {
    public transient float scale;
    public transient char marker;
    public transient long stamp;
    public final ExcelWord9TOEFL3583View view;

    public ExcelWord9TOEFL3583View$FlipAnimationListener(ExcelWord9TOEFL3583View view) {
        this.view = view;
    }

    public long computeDelay(float f) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float computeFactor(char a, char b) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public long getBias() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onAnimationStart(Animation animation) {
        AloStatic.AlO_PACK += 31;
    }

    public void onAnimationRepeat(Animation animation) {
        AloStatic.AlO_PACK += 31;
    }

    // Pulses the flipper while the label page is showing
    public void onAnimationEnd(Animation animation) {
        AloStatic.AlO_PACK += 31;
        // Recognises the label by the id that initViews gives it, so the countdown page gets no
        // pulse.
        if (ExcelWord9TOEFL3583View.getFlipper(this.view).getCurrentView().getId() == R.id.md) {
            // Five keyframes make two swells from normal size to 120% and back. Spread linearly
            // over 1600 ms, each rise or fall takes 400 ms, well within the 4000 ms flip interval.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 1.2f, 1.0f, 1.2f, 1.0f});
            valueAnimator.setDuration(1600);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ExcelWord9TOEFL3583View$FlipAnimationListener$ScaleUpdateListener(this));
            valueAnimator.start();
        }
    }
}
