/*
 * Shows the no-network toast; TalkConfigPostCoroutine posts it to the main thread after the
 * request throws and its record has been tracked.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter

class ShowTalkConfigNoNetRunnable(
    mRecord: RequestRecord
) : Runnable {

    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.showToast(
            ProfileServiceRouter.getContext(),
            ProfileServiceRouter.getStringById(R.string.alo_no_net)
        )
    }

}
