/*
 * Runnable that shows the no-network string as a toast, using the application instance from the
 * router.
 */
package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class DelPairingAltNoNetTask(record: RequestRecord?) : Runnable {

    override fun run() {
        ToastUtil2.show(
            Profile24XYPHProfileServiceRouter.getInstance(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
        )
    }
}
