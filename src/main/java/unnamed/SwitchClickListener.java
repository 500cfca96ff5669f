/*
 * Routes clicks to SwitchBindDialog's static handlers, passing the target dialog and the clicked
 * view. Mode 0 calls onConfirmClick, and any other mode, such as 1 or -1, calls onCancelClick.
 */
package unnamed;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
   public final int mode;
   public final SwitchBindDialog target;

   public SwitchClickListener(SwitchBindDialog target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      switch(this.mode) {
      case 0:
         SwitchBindDialog.onConfirmClick(this.target, v);
         break;
      default:
         SwitchBindDialog.onCancelClick(this.target, v);
         break;
      }

   }

}
