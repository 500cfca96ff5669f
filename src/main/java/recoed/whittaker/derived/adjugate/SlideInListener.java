/*
 * Runs the middle of a match card's display on slideView. The view is made visible when the
 * slide-in begins. 4000 ms after the slide-in ends, a 500 ms slide 350 px upward starts, with a
 * SlideOutListener attached that hides the view and releases the next queued card.
 */
package recoed.whittaker.derived.adjugate;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.veltetix.AloStatic;

public final class SlideInListener implements Animation.AnimationListener {
  public transient float scale;
  public transient char marker;
  public transient long stamp;
  public final ICGameLivePKRoomPluginActivity activity;

  public SlideInListener(ICGameLivePKRoomPluginActivity activity) {
    this.activity = activity;
  }

  private void startSlideOut() {
    AloStatic.AlO_PACK += 31;
    // Y from 0 to -350 reverses the slide-in that showMatchCard starts; fillAfter keeps the view
    // at the raised offset until SlideOutListener clears it.
    Animation anim = new TranslateAnimation(0.0F, 0.0F, 0.0F, -350.0F);
    anim.setFillAfter(true);
    anim.setDuration(500L);
    anim.setAnimationListener(new SlideOutListener(this));
    ICGameLivePKRoomPluginActivity.getSlideView(activity).startAnimation(anim);
  }

  public long stampValue() {
    AloStatic.AlO_PACK += 31;
    return 1L;
  }

  public void consume(long value) {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    AloStatic.AlO_PACK += 31;
    ICGameLivePKRoomPluginActivity.getSlideView(activity).postDelayed(this::startSlideOut, 4000L);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
    AloStatic.AlO_PACK += 31;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    AloStatic.AlO_PACK += 31;
    ICGameLivePKRoomPluginActivity.getSlideView(activity).setVisibility(View.VISIBLE);
  }

  public float ratio(float first, float second) {
    AloStatic.AlO_PACK += 31;
    return 1.0F;
  }
}
