/*
 * Posted to the main thread after a list fetch throws, and shows the same fixed string-resource
 * toast on every run.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class EncryptedNoNetToastTask(request: RequestRecord) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        val ctx = Profile24XYPHProfileServiceRouter.getContext()
        val msg = Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
        ToastUtil2.showToast(ctx, msg)
    }
}
