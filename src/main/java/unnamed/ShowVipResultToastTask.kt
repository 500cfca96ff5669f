/*
 * Runnable posted by VipRoomFetchCoroutine after a failed HTTP status or result code 34567. With a
 * successful response it shows record.errorMessage, which parse filled from the reply; otherwise
 * it shows R.string.a1n.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class ShowVipResultToastTask(
    private val response: Response<*>,
    private val record: RequestRecord?,
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.show(
            Profile24XYPHProfileServiceRouter.getRouter(),
            if (response.isSuccessful) {
                record?.errorMessage
            } else {
                Profile24XYPHProfileServiceRouter.getString(R.string.a1n)
            },
        )
    }
}
