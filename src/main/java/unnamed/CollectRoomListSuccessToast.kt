/*
 * Runnable holding the Response and the shared record box; both are read only when it runs on the
 * main thread.
 */
package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import retrofit2.Response

class CollectRoomListSuccessToast(
    private val response: Response<*>,
    private val box: Ref.ObjectRef<RequestRecord?>,
) : Runnable {
    /**
     * An HTTP-successful response shows the record's errorMessage (the envelope title); otherwise
     * the request-failed string appears.
     */
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.show(
            Profile24XYPHProfileServiceRouter.getInstance(),
            if (response.isSuccessful) box.element?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(
                R.string.request_failed
            )
        )
    }
}
