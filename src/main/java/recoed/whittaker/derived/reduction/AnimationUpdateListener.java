/*
 * Drives the ring shown after the countdown ends. On each frame of the animator built by
 * CountdownTask, it re-applies the view's visible-on-tick choice and copies the animated value,
 * which runs from 1 down to 0, into the view's progress, which redraws the arc.
 */
package recoed.whittaker.derived.reduction;

import android.animation.ValueAnimator;
import android.view.View;

import cn.veltetix.AloStatic;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public transient int counter;
    public transient float ratio;
    public final CountdownTask countdownTask;

    public AnimationUpdateListener(CountdownTask countdownTask) {
        this.countdownTask = countdownTask;
    }

    public int combine(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int count() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        AloStatic.AlO_PACK += 31;
        // 恢复界面显示
        if (UserHehaviorMatchModelView.isVisibleOnTick(countdownTask.view)) {
            countdownTask.view.setVisibility(View.VISIBLE);
        } else {
            countdownTask.view.setVisibility(View.INVISIBLE);
        }

        // The cast holds because the animator is created with ofFloat, so each animated value is a
        // Float.
        float progress = (Float) animation.getAnimatedValue();
        countdownTask.view.setProgress(progress);
    }
}
