/*
 * A Runnable posted to the main thread after a request throws. It adds 31 to the shared counter
 * and shows the abj string as a toast from the router's context, whatever record is passed.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class ShowNoNetMessage(record: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.show(
            Profile24XYPHProfileServiceRouter.getContext(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
