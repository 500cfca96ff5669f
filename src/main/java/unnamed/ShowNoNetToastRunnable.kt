/*
 * Posted from RefreshHttpCall's catch block: it adds 31 to AloStatic.AlO_PACK and shows the fixed
 * abj toast text.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class ShowNoNetToastRunnable(record: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.showText(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}
