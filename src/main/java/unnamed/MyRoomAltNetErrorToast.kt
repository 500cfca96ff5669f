/*
 * Runnable that, when run, shows the no-network string as a toast using the router's app instance.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as App

class MyRoomAltNetErrorToast(
    record: RequestRecord?,
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.show(
            App.getInstance(),
            App.getStringById(R.string.alo_no_net)
        )
    }
}
