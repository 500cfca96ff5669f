/*
 * Runnable that slides the fragment's banner up and out. LikeMeFragment posts it on the banner
 * 3000 ms after starting the show animation.
 */
package unnamed;

import android.view.animation.TranslateAnimation;

import cn.veltetix.AloStatic;

public final class HideLikeMeRunnable implements Runnable {
    public final LikeMeFragment fragment;
    public HideLikeMeRunnable(LikeMeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // Moves from y 0 to -350 px over 500 ms, the reverse of the show animation's -350 to 0
        // path.
        TranslateAnimation mHideAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -350.0f);
        mHideAnimation.setDuration(500);
        mHideAnimation.setFillAfter(true);
        mHideAnimation.setAnimationListener(new HideLikeMeAnimationListener(fragment));
        fragment.getRlLikeMe().startAnimation(mHideAnimation);
    }
}
