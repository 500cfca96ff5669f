package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/**
 * Shows the fixed R.string.abj text whatever record is passed in.
 */
class NoNetToastTask(record: RequestRecord) : Runnable {
    override fun run() {
        ToastHelper.show(
            Profile24XYPHProfileServiceRouter.context(),
            Profile24XYPHProfileServiceRouter.getString(R.string.abj)
        )
    }
}
