package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/**
 * The record argument is never read; the toast always shows the abj string.
 */
internal class RefreshNoNetToastTask(record: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.showShort(
            Profile24XYPHProfileServiceRouter.j(),
            Profile24XYPHProfileServiceRouter.s(R.string.abj)
        )
    }
}
