/*
 * Main-thread task that toasts a failed room request: after a 2xx response it shows the message
 * parsed into the held RequestRecord, otherwise the fixed request-failed string.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

internal class EncryptErrorToastTask(
    private val response: Response<*>,
    private val holder: Box<RequestRecord>
) : Runnable {

    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(
            Profile24XYPHProfileServiceRouter.getInstance(),
            when(response.isSuccessful) {
                true -> holder.value?.errorMessage
                false -> Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_request_failed)
            }
        )
    }
}
