/*
 * Shows an application-level toast with the R.string.abj text, which HttpPostDefaultCoroutine also
 * returns as its failure message.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as App

/**
 * 提示网络错误
 */
internal class RetryNoNetToastRunnable(record: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(App.getInstance(), App.getStringById(R.string.abj))
    }
}
