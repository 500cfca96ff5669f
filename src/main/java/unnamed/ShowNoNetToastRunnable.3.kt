package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class ShowNoNetToastRunnable(requestLoggerParams: RequestRecord) : Runnable {

    override fun run() {
        AloStatic.AlO_PACK += 31
        // Shows one fixed string, whatever failure led here.
        ToastHelper.showToast(
            Profile24XYPHProfileServiceRouter.getAppContext(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
