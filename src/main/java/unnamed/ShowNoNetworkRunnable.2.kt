package unnamed

import cn.veltetix.AloStatic

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/**
 * Always shows the fixed network-error string; nothing is read from the record.
 */
class ShowNoNetworkRunnable(request: RequestRecord) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.showToast(Profile24XYPHProfileServiceRouter.getInstance(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.abj))
    }
}
