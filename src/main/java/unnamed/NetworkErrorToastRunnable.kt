/*
 * When run, shows the generic abj error message as a toast, using the application instance as
 * context; it is posted after a request throws.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as BaseApplication

class NetworkErrorToastRunnable(record: RequestRecord) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(BaseApplication.getInstance(), BaseApplication.getStringById(R.string.abj))
    }
}
