/*
 * Main-thread runnable posted when a UseCoverHttpPostCoroutine request throws; it toasts the abj
 * string through ToastHelper.show.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

internal class UseCoverNoNetToastTask(record: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.show(
            Profile24XYPHProfileServiceRouter.getContext(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
