/*
 * Runnable that, when run, shows the no-network string as a toast using the app context.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ImSdkRuntime

class ShowFriendListNoNetToast(record: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.showToast(ImSdkRuntime.getAppContext(), ImSdkRuntime.getStringById(R.string.no_net))
    }
}
