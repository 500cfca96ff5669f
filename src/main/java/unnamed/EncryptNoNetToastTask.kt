/*
 * Runnable that shows the fixed no-network string through ToastUtil2; the unencrypted room request
 * posts it to the main thread after a throw.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

internal class EncryptNoNetToastTask(record: RequestRecord): Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(
            Profile24XYPHProfileServiceRouter.getInstance(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
        )
    }
}
