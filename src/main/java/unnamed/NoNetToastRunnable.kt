/*
 * When run, shows the localized no-network string as a toast, using the router's instance as the
 * context.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppContext

class NoNetToastRunnable(
    record: RequestRecord?
) : Runnable {

    override fun run() {
        AloStatic.AlO_PACK += 31

        ToastUtil2.show(
            AppContext.instance(),
            AppContext.getStringById(R.string.alo_no_net)
        )
    }
}
