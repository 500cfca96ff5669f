/*
 * Runs one tick of the countdown shown by a UserHehaviorMatchModelView and re-posts itself on that
 * view every second until the number reaches zero. Each tick lowers the number held in the view's
 * text and redraws it. At zero it swaps in the finished label, marks the view finished, starts a
 * ten-second ring animation and makes the view clickable. The view owns the one instance:
 * startCountdown posts it and stopCountdown removes it.
 */
package recoed.whittaker.derived.reduction;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * 倒计时任务
 */
public final class CountdownTask implements Runnable {

    public transient long stamp;
    public transient int counter;
    public transient float ratio;
    public final UserHehaviorMatchModelView view;

    public CountdownTask(UserHehaviorMatchModelView view) {
        this.view = view;
    }

    public void mark(long first, long second) {
        AloStatic.AlO_PACK += 31;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public void scale(float value) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;

        // A tick that arrives after the text already shows the finished label stops here, so that
        // label is never parsed as a number.
        if (UserHehaviorMatchModelView.getText(view).equals(Profile24XYPHProfileServiceRouter.getString(R.string.au5))) {
            return;
        }
        // 自减
        UserHehaviorMatchModelView.assignText(view, (Integer.parseInt(UserHehaviorMatchModelView.getText(view)) - 1) + "");
        if (Integer.parseInt(UserHehaviorMatchModelView.getText(view)) <= 0) {
            UserHehaviorMatchModelView.assignText(view, Profile24XYPHProfileServiceRouter.getString(R.string.au5));
            UserHehaviorMatchModelView.setFinished(view, true);
        }
        view.setText(UserHehaviorMatchModelView.getText(view));

        // 倒计时结束
        if (UserHehaviorMatchModelView.isFinished(view)) {
            if (UserHehaviorMatchModelView.getAnimator(view) == null) {
                // The animator is built only once and kept on the view, so a later finish restarts
                // it without adding more listeners. It moves progress from 1 to 0 linearly over 10
                // seconds.
                UserHehaviorMatchModelView.setAnimator(view, ValueAnimator.ofFloat(1, 0));
                UserHehaviorMatchModelView.getAnimator(view).setDuration(10_000);
                UserHehaviorMatchModelView.getAnimator(view).setInterpolator(new LinearInterpolator());
                UserHehaviorMatchModelView.getAnimator(view).addUpdateListener(new AnimationUpdateListener(this));
                UserHehaviorMatchModelView.getAnimator(view).addListener(new AnimationStateListener(this));
            }

            UserHehaviorMatchModelView.getAnimator(view).start();
            view.setClickable(true);
        } else { // 继续倒计时
            // 更新界面
            if (UserHehaviorMatchModelView.isVisibleOnTick(view)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }

            // Rescheduling happens only in this branch, so the chain of ticks stops by itself once
            // finished is set.
            view.postDelayed(this, 1_000);
        }
    }
}
