/*
 * Runnable that, when run, shows the no-network string resource as a toast on the activity from
 * Navigator2.getTopActivity().
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/** 顯示無網路提示 */
class AltShowNoNetToastTask(record: RequestRecord) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.showToast(Navigator2.getTopActivity(), Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
    }
}
