/*
 * A Runnable that toasts a request outcome: the error message stored on the shared request record
 * when the HTTP call succeeded, or the generic request-failed string when it did not.
 */
package unnamed

import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class CelebrityListResultNotifier(
    private val response: Response<ResponseBody>,
    private val recordRef: Ref.ObjectRef<RequestRecord?>) : Runnable {
    override fun run() {
        val router = Profile24XYPHProfileServiceRouter.getRouter()
        val message = if (response.isSuccessful)
        {
            // This is null when no record was tagged or no message was set on it.
            recordRef.element?.errorMessage
        }
        else
        {
            Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed)
        }
        ToastHelper.show(router, message)
    }
}
