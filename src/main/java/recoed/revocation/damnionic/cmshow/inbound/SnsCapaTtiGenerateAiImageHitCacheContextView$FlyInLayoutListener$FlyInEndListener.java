/*
 * Watches the avatar's fly-in AnimationSet. When the set ends, it makes visible the owner's title
 * and badge, which showWithFlyIn hid before the animation. Its other callbacks only add 31 to the
 * shared counter.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import android.view.View;
import android.view.animation.Animation;

import cn.veltetix.AloStatic;

public final class SnsCapaTtiGenerateAiImageHitCacheContextView$FlyInLayoutListener$FlyInEndListener implements Animation.AnimationListener {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    /**
     * The fly-in layout listener that created this object. Through its owner field this listener
     * reaches the pendant's views.
     */
    public final SnsCapaTtiGenerateAiImageHitCacheContextView$FlyInLayoutListener layoutListener;

    public SnsCapaTtiGenerateAiImageHitCacheContextView$FlyInLayoutListener$FlyInEndListener(
            SnsCapaTtiGenerateAiImageHitCacheContextView$FlyInLayoutListener listener) {
        this.layoutListener = listener;
    }

    public float unitScaleFor(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Returns 1L whatever characters are passed in.
     */
    public long unitStampFor(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float unitScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AloStatic.AlO_PACK += 31;
        SnsCapaTtiGenerateAiImageHitCacheContextView$FlyInLayoutListener listener = this.layoutListener;
        // Only the title and badge are revealed here. The marquee and the progress ring are made
        // visible by the owner's fadeAnimator start listener.
        listener.owner.titleView.setVisibility(View.VISIBLE);
        listener.owner.badge.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        AloStatic.AlO_PACK += 31;
    }
}
