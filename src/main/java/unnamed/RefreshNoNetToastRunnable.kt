/*
 * Runnable that shows the no-network toast, taking the context from the application instance and
 * the text from a string resource.
 */
package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppContextProvider

/**
 * 没网报错提示
 */
class RefreshNoNetToastRunnable internal constructor(record: RequestRecord?) : Runnable {
    override fun run() {
        ToastUtil2.show(
            AppContextProvider.getInstance(),
            AppContextProvider.getStringById(R.string.alo_no_net)
        )
    }
}
