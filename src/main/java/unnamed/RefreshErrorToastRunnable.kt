/*
 * Runnable that shows a toast for a failed request, built from the Retrofit response and the Box
 * holding its RequestRecord. It picks its text when run, not when built, so it sees any record
 * fields written before it runs.
 */
package unnamed

import com.aloparty.app.R
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppContextProvider
import retrofit2.Response

/**
 * 网络报错提示
 */
class RefreshErrorToastRunnable(response: Response<ResponseBody>, holder: Box<RequestRecord?>) :
    Runnable {
    val mHolder: Box<RequestRecord?>
    val mResponse: Response<ResponseBody>


    init {
        mResponse = response
        mHolder = holder
    }

    override fun run() {
        val appContext = AppContextProvider.getInstance()
        // A failed HTTP response uses the generic request-failed string; a successful one uses the
        // record's errorMessage, which is null when no record is present.
        val message = if (mResponse.isSuccessful()) mHolder.value?.errorMessage else {
            AppContextProvider.getStringById(
                R.string.alo_request_failed
            )
        }
        ToastUtil2.show(appContext, message)
    }
}
