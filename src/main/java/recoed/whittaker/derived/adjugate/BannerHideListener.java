/*
 * Finishes a banner card's exit. Once the upward slide that BannerSlideListener starts has ended,
 * the banner view is reset and hidden. Then the next card message waiting in the activity's
 * pendingMessages queue, if there is one, is sent to its handler. The activity is reached through
 * the BannerSlideListener that created this listener.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Message;
import android.view.View;
import android.view.animation.Animation;

import cn.veltetix.AloStatic;

public final class BannerHideListener implements Animation.AnimationListener {
  public transient long stamp;
  public transient int counter;
  public transient float scale;
  public final BannerSlideListener bannerSlide;

  public BannerHideListener(BannerSlideListener bannerSlide) {
    this.bannerSlide = bannerSlide;
  }

  public float scaleFor(long value) {
    AloStatic.AlO_PACK += 31;
    return 1.0F;
  }

  public int combine(int first, int second) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }

  public void idle() {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    AloStatic.AlO_PACK += 31;
    // The slide used fillAfter, so the view keeps its -350 offset until the animation is cleared;
    // clearing it drops that kept transform before the view is set GONE.
    ICGameLivePKRoomPluginActivity.getBannerView(bannerSlide.activity).clearAnimation();
    ICGameLivePKRoomPluginActivity.getBannerView(bannerSlide.activity).invalidate();
    ICGameLivePKRoomPluginActivity.getBannerView(bannerSlide.activity).setVisibility(View.GONE);
    // Only one message is released. The card it shows ends in this same chain or in the slide-out
    // one, which releases the next, so queued cards appear one after another.
    if (bannerSlide.activity.pendingMessages.size() > 0) {
      ((Message) bannerSlide.activity.pendingMessages.poll()).sendToTarget();
    }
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
