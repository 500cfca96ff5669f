/*
 * Routes a dialog's item-changed event to one of three static handlers on the activity, chosen by
 * the mode fixed at construction: 0 to onDialogRetryStatic, 1 to onDialogDisagreeStatic and any
 * other value to onDialogAgreeStatic, passing the dialog and the which index through unchanged.
 */
package unnamed;

import recoed.revocation.clickwrap.thumnail.recite.BizNotifyContentModelActivity;

public final class NotifyCallback implements ItemChangeListener {
   public final int mode;
   public final BizNotifyContentModelActivity activity;

   public NotifyCallback(BizNotifyContentModelActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onItemChanged(BaseDialog dialog, int which) {
      switch(this.mode) {
      case 0:
         BizNotifyContentModelActivity.onDialogRetryStatic(this.activity, dialog, which);
         break;
      case 1:
         BizNotifyContentModelActivity.onDialogDisagreeStatic(this.activity, dialog, which);
         break;
      default:
         BizNotifyContentModelActivity.onDialogAgreeStatic(this.activity, dialog, which);
      }

   }
}
