/*
 * Shows the fixed abj error toast; it is meant to be posted to the main thread after a request
 * throws.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/**
 * The record parameter is never read, so every run shows the same message.
 */
class ShowNoNetworkToastRunnable(relocationSyncRecord: RequestRecord) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.showToast(
            Profile24XYPHProfileServiceRouter.instance(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
