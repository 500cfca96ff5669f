/*
 * Runnable that shows the abj string as a toast. FriendListRequest posts it to the main thread
 * from its catch path.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as App

class NetworkErrorToast(record: RequestRecord) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(
            App.getContext(),
            App.getString(R.string.abj)
        )
    }
}
