/*
 * Builds a reveal animation that plays the widget's CIRCULAR_REVEAL property animator together
 * with the platform circular reveal clip. It also makes a listener that builds the widget's reveal
 * cache when the animation starts and destroys it when the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealAnimations {

    /**
     * The platform clip grows from the widget's current RevealInfo radius to maxRadius. centerX
     * and centerY are truncated to int, so 10.7 becomes 10.
     */
    public static Animator createRevealAnimator(CircularRevealWidget circularRevealWidget, float centerX, float centerY, float maxRadius) {
        // Circularly reveal the view.
        ObjectAnimator revealAnimator = ObjectAnimator.ofObject(
                circularRevealWidget,
                CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                new CircularRevealWidget.RevealInfo(centerX, centerY, maxRadius));

        CircularRevealWidget.RevealInfo revealInfo = circularRevealWidget.getRevealInfo();

        // Precondition: the widget must already hold a RevealInfo, or this throws after the
        // property animator has been created.
        if (revealInfo == null) {
            throw new IllegalStateException(
                    "Caller must set a non-null RevealInfo before calling this.");
        }

        float startRadius = revealInfo.radius;
        // circularRevealWidget must also be a View, or the cast throws ClassCastException.
        Animator revealCircularAnimator =
                ViewAnimationUtils.createCircularReveal(
                        (View) circularRevealWidget,
                        (int) centerX,
                        (int) centerY,
                        startRadius,
                        maxRadius);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(revealAnimator, revealCircularAnimator);

        return animatorSet;
    }

    /**
     * Attach this to the animator from createRevealAnimator so the cache exists for the whole run.
     */
    public static Animator.AnimatorListener createListener(final CircularRevealWidget circularRevealWidget) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                circularRevealWidget.buildCircularRevealCache();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Clean up.
                circularRevealWidget.destroyCircularRevealCache();
            }
        };
    }
}
