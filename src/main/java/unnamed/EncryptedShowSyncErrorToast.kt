/*
 * Shows a sync error toast: the boxed record's errorMessage when the HTTP call succeeded,
 * otherwise the generic string used for HTTP failures.
 */
package unnamed

import com.aloparty.app.R

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import retrofit2.Response

class EncryptedShowSyncErrorToast(
    private val response: Response<*>,
    private val box: Box<RequestRecord?>
) : Runnable {
    override fun run() {
        val context = Profile24XYPHProfileServiceRouter.getInstance()
        val message = if (response.isSuccessful) box.value?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
        ToastUtil2.show(context, message)
    }
}
