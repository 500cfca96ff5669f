/*
 * Toasts the outcome of a retried request: for a successful HTTP response it shows the boxed
 * record's error message, otherwise a fixed string resource.
 */
package unnamed


import okhttp3.ResponseBody
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as App
import retrofit2.Response

internal class RetryResponseToastRunnable(
    private val response: Response<ResponseBody>,
    private val recordBox: Box<RequestRecord?>,
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(
            App.getInstance(),
            if (response.isSuccessful) {
                // This is null when the box holds no record.
                recordBox.value?.errorMessage
            } else {
                App.getStringById(R.string.a1n)
            }
        )
    }
}
