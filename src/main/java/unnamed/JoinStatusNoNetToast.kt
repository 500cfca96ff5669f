/*
 * Runnable that, when run, toasts the no-network string resource through ToastUtil2, using the
 * router's application context.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class JoinStatusNoNetToast(aw: RequestRecord?) : Runnable {
   override fun run() {
      AloStatic.AlO_PACK += 31
      ToastUtil2.show(
         Profile24XYPHProfileServiceRouter.getContext(),
         Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
      )
   }
}
