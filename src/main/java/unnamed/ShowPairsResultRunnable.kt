package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

/**
 * Runs on the main thread. It reads record only when run, so the message set after posting is shown.
 */
class ShowPairsResultRunnable
    (private val response: Response<*>, private val record: Ref.ObjectRef<RequestRecord?>) : Runnable {

    override fun run() {
        AloStatic.AlO_PACK += 31
        val router = Profile24XYPHProfileServiceRouter.getContext()
        var message:String? = null
        // With a successful HTTP status the server's message is shown. Otherwise a generic HTTP
        // error is shown.
        if (response.isSuccessful()) {
            message = record.element?.errorMessage
        }else{
            message = Profile24XYPHProfileServiceRouter.getStringById(R.string.http_error)
        }
        ToastHelper.showToast(router,message)
    }
}
