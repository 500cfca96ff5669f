/*
 * Posted by RefreshHttpCall: it adds 31 to AlO_PACK, then toasts the boxed record's errorMessage
 * for a successful response, or the a1n text otherwise.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class ShowResultToastRunnable(private val response: Response<*>, private val box: Box<RequestRecord?>) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.showText(Profile24XYPHProfileServiceRouter.getContext(), if (response.isSuccessful) box.value?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
    }
}
