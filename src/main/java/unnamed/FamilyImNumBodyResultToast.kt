/*
 * Runnable that shows a toast on the top activity, with text chosen by the outcome of the HTTP
 * response.
 */
package unnamed

import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class FamilyImNumBodyResultToast(
    private val response: Response<ResponseBody>,
    private val record: Ref.ObjectRef<RequestRecord?>
) : Runnable {

    override fun run() {
        // A successful response shows the record's own errorMessage, which may be null. A failed
        // response shows the fixed a1n string.
        val message = if (response.isSuccessful) {
            record.element?.errorMessage
        } else {
            Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
        }
        ToastHelper.show(Navigator2.getTopActivity(), message)
    }
}
