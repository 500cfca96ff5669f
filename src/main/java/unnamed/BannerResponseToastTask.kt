/*
 * Shows a toast on the main thread. For a 2xx response it shows the server message stored on the
 * shared RequestRecord; otherwise it shows the generic R.string.a1n text.
 */
package unnamed

import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class BannerResponseToastTask(
    private val response: Response<ResponseBody>,
    private val ref: Ref.ObjectRef<RequestRecord?>
) : Runnable {
    override fun run() {
        ToastHelper.show(
            Profile24XYPHProfileServiceRouter.context(),
            when {
                response.isSuccessful -> ref.element?.message
                else -> Profile24XYPHProfileServiceRouter.getString(R.string.a1n)
            }
        )
    }
}
