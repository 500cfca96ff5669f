/*
 * Main-thread runnable that shows a toast with the generic abj string; the RequestRecord it
 * receives is neither stored nor read.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppHolder

class ShowNoNetRunnable(gp: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.showToast(AppHolder.getContext(), AppHolder.getStringById(R.string.abj))
    }
}
