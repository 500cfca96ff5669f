/*
 * Shows the no-network toast with the router's context when run. PairsHttpPostCoroutine posts it
 * to the main thread after a request throws.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class ShowNoNetworkRunnable (aw: RequestRecord) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.showToast(Profile24XYPHProfileServiceRouter.getContext(),Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
    }
}
