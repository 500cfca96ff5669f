/*
 * Ends a match card. When the slide-out finishes, slideView's kept transform is cleared, the view
 * is redrawn and set GONE, and one waiting card message, if any, is sent from pendingMessages. The
 * activity is reached through the SlideInListener that created this listener.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Message;
import android.view.View;
import android.view.animation.Animation;

import cn.veltetix.AloStatic;

public final class SlideOutListener implements Animation.AnimationListener {
  public transient int counter;
  public transient float scale;
  public final SlideInListener slideIn;

  public SlideOutListener(SlideInListener slideIn) {
    this.slideIn = slideIn;
  }

  public float ratio(int first, int second) {
    AloStatic.AlO_PACK += 31;
    return 1.0F;
  }

  public long stampValue() {
    AloStatic.AlO_PACK += 31;
    return 1L;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    AloStatic.AlO_PACK += 31;
    ICGameLivePKRoomPluginActivity.getSlideView(slideIn.activity).clearAnimation();
    ICGameLivePKRoomPluginActivity.getSlideView(slideIn.activity).invalidate();
    ICGameLivePKRoomPluginActivity.getSlideView(slideIn.activity).setVisibility(View.GONE);
    // One message is released per finished card, so queued match and invite cards follow each
    // other one at a time.
    if (slideIn.activity.pendingMessages.size() > 0) {
      ((Message) slideIn.activity.pendingMessages.poll()).sendToTarget();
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
