/*
 * Runnable that VipRoomFetchCoroutine posts from its catch block; it shows the R.string.abj toast,
 * matching the error message returned to the caller.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class ShowVipNoNetToastTask(record: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.show(
            Profile24XYPHProfileServiceRouter.getRouter(),
            Profile24XYPHProfileServiceRouter.getString(R.string.abj),
        )
    }
}
