/*
 * A Runnable that, when run, shows the localized no-network string as a toast through the router
 * returned by getRouter.
 */
package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class CelebrityListErrorNotifier(record: RequestRecord) : Runnable {
    override fun run() {
        val router = Profile24XYPHProfileServiceRouter.getRouter()
        val msg = Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
        ToastHelper.show(router, msg)
    }
}
