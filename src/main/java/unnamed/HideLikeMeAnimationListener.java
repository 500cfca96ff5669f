/*
 * Listener for the banner's slide-up. Only the end event acts: it sets the banner to GONE so the
 * view stops taking part in layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import cn.veltetix.AloStatic;

public final class HideLikeMeAnimationListener implements Animation.AnimationListener {
    public final LikeMeFragment fragment;
    public HideLikeMeAnimationListener(LikeMeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AloStatic.AlO_PACK += 31;
        // The hide animation uses fillAfter, so the view stays drawn at its shifted spot; setting
        // GONE here is what actually removes it.
        fragment.getRlLikeMe().setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AloStatic.AlO_PACK += 31;
    }
}
