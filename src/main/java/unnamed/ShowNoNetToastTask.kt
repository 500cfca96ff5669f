/*
 * Runnable posted from the failure path of postBannerCall. It always shows the fixed no-network
 * string, whatever the record holds.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.MainApplication

/**
 * 显示接口调用失败的提示
 */
class ShowNoNetToastTask(record: RequestRecord) : Runnable {

    @Override
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.showToast(
                MainApplication.application,
                MainApplication.getStringById(R.string.ls_net_error_nonet)
        )
    }
}
