/*
 * Posted to the main thread by fetchRankData after a thrown error. It always shows the fixed abj
 * string through ToastUtil2, using the object from getRouter().
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter

internal class RankFetchNoNetToastRunnable(requestRecord: RequestRecord?) :
    Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(
            ProfileServiceRouter.getRouter(),
            ProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
