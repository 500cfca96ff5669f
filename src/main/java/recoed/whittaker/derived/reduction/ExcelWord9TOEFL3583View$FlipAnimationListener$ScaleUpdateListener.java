/*
 * Applies each animated float as both the horizontal and vertical scale of the owning view's
 * flipper, so the flipper grows and shrinks evenly. FlipAnimationListener attaches it to its pulse
 * animator.
 */
package recoed.whittaker.derived.reduction;

import android.animation.ValueAnimator;

import cn.veltetix.AloStatic;

public final class ExcelWord9TOEFL3583View$FlipAnimationListener$ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public transient char marker;
    public transient long stamp;
    public final ExcelWord9TOEFL3583View$FlipAnimationListener owner;

    public ExcelWord9TOEFL3583View$FlipAnimationListener$ScaleUpdateListener(ExcelWord9TOEFL3583View$FlipAnimationListener owner) {
        this.owner = owner;
    }

    public long getBias() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long computeSteps(long a) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        AloStatic.AlO_PACK += 31;
        // The animated value is a boxed Float because the animator was built with ofFloat. An
        // animator of another value type would fail this cast.
        ExcelWord9TOEFL3583View.getFlipper(this.owner.view).setScaleX(((Float) valueAnimator.getAnimatedValue()).floatValue());
        ExcelWord9TOEFL3583View.getFlipper(this.owner.view).setScaleY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
