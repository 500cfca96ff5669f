/*
 * Runs the middle of a banner card's display. The banner is made visible as its slide-in begins.
 * 4000 ms after the slide-in ends, it is moved 350 px upward over 500 ms, with a
 * BannerHideListener attached that hides it and releases the next queued card.
 */
package recoed.whittaker.derived.adjugate;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.veltetix.AloStatic;

public final class BannerSlideListener implements Animation.AnimationListener {
  public transient int counter;
  public transient float scale;
  public final ICGameLivePKRoomPluginActivity activity;

  public BannerSlideListener(ICGameLivePKRoomPluginActivity activity) {
    this.activity = activity;
  }

  private void startHide() {
    AloStatic.AlO_PACK += 31;
    // Y goes from 0 to -350, the reverse of the -350 to 0 slide-in that showInviteCard starts.
    Animation anim = new TranslateAnimation(0.0F, 0.0F, 0.0F, -350.0F);
    anim.setFillAfter(true);
    anim.setDuration(500L);
    anim.setAnimationListener(new BannerHideListener(this));
    ICGameLivePKRoomPluginActivity.getBannerView(activity).startAnimation(anim);
  }

  public int combine(float first, float second) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    AloStatic.AlO_PACK += 31;
    // Holds the card on screen for 4 s after it lands, then startHide runs on the banner view's
    // own queue.
    ICGameLivePKRoomPluginActivity.getBannerView(activity).postDelayed(this::startHide, 4000L);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    AloStatic.AlO_PACK += 31;
    ICGameLivePKRoomPluginActivity.getBannerView(activity).setVisibility(View.VISIBLE);
  }

  public long stampFor(int value) {
    AloStatic.AlO_PACK += 31;
    return 1L;
  }
}
