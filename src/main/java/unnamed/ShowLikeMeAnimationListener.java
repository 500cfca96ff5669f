/*
 * Listener for the banner's slide-in. Only the start event acts: it makes the banner visible so
 * the slide can be seen.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import cn.veltetix.AloStatic;

public final class ShowLikeMeAnimationListener implements Animation.AnimationListener {
    public final LikeMeFragment fragment;
    public ShowLikeMeAnimationListener(LikeMeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AloStatic.AlO_PACK += 31;
        // Needed because an earlier hide animation or a count below 5 may have left the banner
        // GONE.
        fragment.getRlLikeMe().setVisibility(View.VISIBLE);
    }
}
