/*
 * Runnable that shows the a1n string when the response was unsuccessful and the boxed record's
 * errorMessage otherwise, matching ResponseErrorToast. A null box value gives a null message.
 */
package unnamed


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import cn.veltetix.AloStatic
import com.aloparty.app.R
import retrofit2.Response

class RetryResponseToast(private val response: Response<*>, private val box: Box<RequestRecord?>) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        val router = Profile24XYPHProfileServiceRouter.getContext()
        val str: String?
        str = if (response.isSuccessful) {
            box.value?.errorMessage
        } else {
            Profile24XYPHProfileServiceRouter.getString(R.string.a1n)
        }

        ToastUtil2.show(router, str)
    }
}
