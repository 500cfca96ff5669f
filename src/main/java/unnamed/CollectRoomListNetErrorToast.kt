/*
 * Runnable posted after a thrown dispatch failure; when run it toasts the no-network string
 * through the router's app instance.
 */
package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import cn.veltetix.AloStatic
import com.aloparty.app.R

class CollectRoomListNetErrorToast(
    t: RequestRecord?,
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.show(
            Profile24XYPHProfileServiceRouter.getInstance(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
        )
    }
}
