/*
 * Shows a toast with the R.string.abj text, using the router from
 * Profile24XYPHProfileServiceRouter.getRouter(), when the runnable runs.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class DetailShowNoNetRunnable(record: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.showToast(Profile24XYPHProfileServiceRouter.getRouter(), Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}
