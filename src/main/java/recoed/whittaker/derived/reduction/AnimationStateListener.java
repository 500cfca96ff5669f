/*
 * Hides the countdown view once its closing progress animation finishes or is cancelled, reaching
 * the view through the CountdownTask that built the animator. The start and repeat callbacks
 * change nothing on screen.
 */
package recoed.whittaker.derived.reduction;

import android.animation.Animator;
import android.view.View;

import cn.veltetix.AloStatic;

public final class AnimationStateListener implements Animator.AnimatorListener {
    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public final CountdownTask countdownTask;

    public AnimationStateListener(CountdownTask countdownTask) {
        this.countdownTask = countdownTask;
    }

    public int check(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void mark(int first, int second) {
        AloStatic.AlO_PACK += 31;
    }

    public long timestamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AloStatic.AlO_PACK += 31;
        // GONE rather than INVISIBLE, so the view also gives up its layout space. Ending the
        // animator from stopCountdown leads here too.
        countdownTask.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        AloStatic.AlO_PACK += 31;
        // A cancelled animation hides the view as well, so an interrupted sweep does not leave a
        // partly drawn ring on screen.
        countdownTask.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        AloStatic.AlO_PACK += 31;
    }
}
