/*
 * Runnable that shows the no-network toast through ToastUtil2, the same toast the launchers post
 * from their exception paths.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter

class ShowNoNetTaskAlt(aw: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(ProfileServiceRouter.getInstance(), ProfileServiceRouter.getStringById(R.string.alo_no_net))
    }
}
