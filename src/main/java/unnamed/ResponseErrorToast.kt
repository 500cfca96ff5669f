/*
 * Runnable that shows a toast after a response. When the HTTP call failed it shows the a1n string;
 * otherwise it shows the boxed record's errorMessage, which is null if no record was tagged.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as App
import retrofit2.Response

class ResponseErrorToast(private val response: Response<*>, private val box: Box<RequestRecord?>) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        val router = App.getContext()
        val str: String?
        str = if (response.isSuccessful) {
            box.value?.errorMessage
        } else {
            App.getString(R.string.a1n)
        }

        ToastUtil2.show(router, str)
    }
}
