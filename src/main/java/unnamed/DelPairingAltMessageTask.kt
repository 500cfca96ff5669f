/*
 * Runnable that shows one toast when run: the record's error message if the HTTP response
 * succeeded, otherwise the generic request-failed string. The record is read through its Ref when
 * run() executes, so a message set after construction is still used.
 */
package unnamed

import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class DelPairingAltMessageTask(
    private val response: Response<ResponseBody>,
    private val record: Ref.ObjectRef<RequestRecord?>
) : Runnable {
    override fun run() {
        ToastUtil2.show(
            Profile24XYPHProfileServiceRouter.getInstance(),
            if (response.isSuccessful) {
                record.element?.errorMessage
            } else {
                Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed)
            }
        )
    }
}
