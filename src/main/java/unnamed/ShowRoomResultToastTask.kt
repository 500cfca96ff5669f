/*
 * Runnable that shows a toast chosen by HTTP status. For a successful response it shows the
 * record's error message, which parse sets from the reply; otherwise it shows the generic
 * R.string.a1n text.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class ShowRoomResultToastTask(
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
