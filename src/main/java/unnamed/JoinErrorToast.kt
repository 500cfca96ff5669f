/*
 * Runnable that, when run, bumps a shared static counter and shows one fixed string resource as a
 * toast through the router.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class JoinErrorToast(msg: RequestRecord) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        Profile24XYPHProfileServiceRouter.getInstance().showToastText(
            Profile24XYPHProfileServiceRouter.getResString(R.string.abj)
        )
    }

}
