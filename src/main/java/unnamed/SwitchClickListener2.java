/*
 * Click listener shared by two VideoFeedFragment buttons and chosen by mode. Mode 0 calls
 * onAddButtonClick, and every other value calls onTrackerClick.
 */
package unnamed;

import android.view.View;

public final class SwitchClickListener2 implements View.OnClickListener {
	public final int mode;
	public final VideoFeedFragment owner;

   public SwitchClickListener2(VideoFeedFragment owner, int mode) {
	   this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
	   VideoFeedFragment owner = this.owner;
      // Only 0 is matched explicitly, so any other mode value, negative included, falls to the
      // tracker handler.
      switch (mode) {
	      case 0:
		      VideoFeedFragment.onAddButtonClick(owner, view);
		      return;
	      default:
		      VideoFeedFragment.onTrackerClick(owner, view);
      }
   }
}
