/*
 * Runnable that asyncPost posts to the main thread to toast a failed request. HTTP failures show
 * the request-failed string; a successful response shows errorMessage from the shared
 * RequestRecord.
 */
package unnamed

import com.aloparty.app.R
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppContextProvider
import retrofit2.Response

class ShowErrorToastRunnable(response: Response<ResponseBody>, holder: Box<RequestRecord?>) :
    Runnable {

    val mHolder: Box<RequestRecord?>
    val mResponse: Response<ResponseBody>

    init {
        mResponse = response
        mHolder = holder
    }

    /**
     * The Box is read here rather than in the constructor, so the record reflects what asyncPost
     * wrote before posting; a missing record yields a null message.
     */
    override fun run() {
        val appContext = AppContextProvider.getInstance()
        val message = if (mResponse.isSuccessful()) mHolder.value?.errorMessage else {
            AppContextProvider.getStringById(
                R.string.alo_request_failed
            )
        }
        ToastUtil2.show(appContext, message)
    }
}
