/*
 * Main-thread toast: when the HTTP call succeeded it shows the boxed record's errorMessage,
 * otherwise the generic HTTP-failure string.
 */
package unnamed

import com.aloparty.app.R

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as BaseApplication

import retrofit2.Response

class ShowSyncErrorToast(
    private val response: Response<*>,
    private val box: Box<RequestRecord?>
) : Runnable {
    override fun run() {
        val context = BaseApplication.getInstance()
        val message = if (response.isSuccessful) box.value?.errorMessage else BaseApplication.getStringById(R.string.a1n)
        ToastUtil2.show(context, message)
    }
}
