package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import okhttp3.ResponseBody
import recoed.whittaker.derived.AppContext
import retrofit2.Response

class ResponseToastRunnable(
    private val response: Response<ResponseBody>,
    private val record: RequestRecord?
) : Runnable {

    override fun run() {
        AloStatic.AlO_PACK += 31

        // For a successful HTTP response the record's errorMessage is shown. It is null without a
        // record or error.
        val message = if (response.isSuccessful) {
            record?.errorMessage
        } else {
            AppContext.getStringById(R.string.request_failed)
        }
        ToastUtil2.show(AppContext.instance(), message)
    }
}
