package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.AppContextProvider

/**
 * Shows the fixed no-network string on the main thread after a request throws.
 */
class ShowNoNetToastRunnable internal constructor(record: RequestRecord?) : Runnable {
    override fun run() {
        ToastUtil2.show(
            AppContextProvider.getInstance(),
            AppContextProvider.getStringById(R.string.alo_no_net)
        )
    }
}
