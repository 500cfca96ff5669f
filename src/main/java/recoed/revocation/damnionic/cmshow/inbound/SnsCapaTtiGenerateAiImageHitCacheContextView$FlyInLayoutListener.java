/*
 * Works as a one-shot layout listener. It waits until the owner's avatar has a real size, then
 * animates the avatar from a source rectangle back to the avatar's own place in the window. At the
 * same moment it starts the owner's fadeAnimator. The source rectangle is given in window
 * coordinates in the order x, width, y, height, and is stored in final fields.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import android.view.ViewTreeObserver;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import cn.veltetix.AloStatic;

public final class SnsCapaTtiGenerateAiImageHitCacheContextView$FlyInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public transient int spareInt;
    public transient float spareFloat;
    public final SnsCapaTtiGenerateAiImageHitCacheContextView owner;
    /**
     * The source rectangle size that the avatar starts at. Its x and y are the rectangle's
     * top-left corner in window coordinates.
     */
    public final int height;
    public final int width;
    public final int x;
    public final int y;

    public SnsCapaTtiGenerateAiImageHitCacheContextView$FlyInLayoutListener(SnsCapaTtiGenerateAiImageHitCacheContextView view,
            int x, int width, int y, int height) {
        this.owner = view;
        this.x = x;
        this.width = width;
        this.y = y;
        this.height = height;
    }

    public void ignoreValue(int value) {
        AloStatic.AlO_PACK += 31;
    }

    public float unitScaleFor(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onGlobalLayout() {
        AloStatic.AlO_PACK += 31;
        int width = owner.avatar.getMeasuredWidth();
        int height = owner.avatar.getMeasuredHeight();
        // As long as either measured size is zero, the listener stays registered and waits for a
        // later layout pass. This also avoids dividing by zero in the scale factors below.
        if (width > 0 && height > 0) {
            // 头像从传入区域平移并缩放回它在窗口中的当前位置
            owner.avatar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The listener is removed first, so the animation starts only once even though global
            // layout fires repeatedly.
            int[] loc = new int[2];
            owner.avatar.getLocationInWindow(loc);
            // This offset lines up the avatar's center with the source center. Example: x=100,
            // width=120, avatar left=300, avatar width=60 gives (100-300)+(120-60)/2 = -170. The
            // avatar's center 330 then starts at 160, which is the source center.
            int fromXDelta = (this.x - loc[0]) + (this.width - width) / 2;
            int fromYDelta = (this.y - loc[1]) + (this.height - height) / 2;
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setDuration(480);
            TranslateAnimation translate = new TranslateAnimation((float) fromXDelta, 0.0f, (float) fromYDelta, 0.0f);
            // Scales from source size over avatar size down to 1, pivoting on the avatar's center
            // (relative type 1, 0.5). For example, a 120 px source over a 60 px avatar starts at
            // 2.0. The set's 480 ms duration applies to both child animations.
            animationSet.addAnimation(new ScaleAnimation(((float) this.width) / ((float) width), 1.0f, ((float) this.height) / ((float) height), 1.0f, 1, 0.5f, 1, 0.5f));
            animationSet.addAnimation(translate);
            animationSet.setAnimationListener(new SnsCapaTtiGenerateAiImageHitCacheContextView$FlyInLayoutListener$FlyInEndListener(this));
            owner.avatar.startAnimation(animationSet);
            // fadeAnimator is given an 800 ms start delay in onFinishInflate. So the marquee and
            // ring begin to appear after this 480 ms fly-in has finished.
            owner.fadeAnimator.start();
        }
    }
}
