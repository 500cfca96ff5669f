package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.AppContext

/** 顯示無網路提示 */
class AltShowNoNetToastTask(record: RequestRecord) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        // Always shows the fixed no-network text, whatever the failure was.
        showToast(AppContext.getTopActivity(), AppContext.getStringById(R.string.alo_no_net))
    }
}
