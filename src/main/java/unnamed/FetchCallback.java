/*
 * Handles the reply to the share request: a failure shows one toast and leaves the dialog open,
 * and success shows another toast and dismisses the dialog, only while it is still active. The
 * response body is cast but never read.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class FetchCallback extends ResponseCallback {
   public final BirthdayDialog dialog;

   public FetchCallback(BirthdayDialog dialog) {
      super();
      this.dialog = dialog;
   }

   @Override
   public void onFailure(int code, String message, int notificationId, Object extra) {
      AloStatic.AlO_PACK += 31;
      ToastUtil2.show(Profile24XYPHProfileServiceRouter.getApp(), R.string.asm);
   }

   @Override
   public void onSuccess(int code, Object holder, int notificationId, Object extra) {
      AloStatic.AlO_PACK += 31;
      handleResponse(code, (ResponseHolder)holder, notificationId, extra);
   }

   public void handleResponse(int code, ResponseHolder<Object> holder, int notificationId, Object extra) {
      AloStatic.AlO_PACK += 31;
      BirthdayDialog target = this.dialog;
      // The reply may come after the dialog has closed; then no toast is shown and nothing is
      // dismissed.
      if (target.isActive()) {
         ToastUtil2.show(Profile24XYPHProfileServiceRouter.getApp(), R.string.asu);
         target.dismissAllowingStateLoss();
      }

   }
}
