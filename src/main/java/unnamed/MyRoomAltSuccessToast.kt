/*
 * Runnable keeping a Response and a shared record box, read only when it runs.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as App
import retrofit2.Response

class MyRoomAltSuccessToast(
    private val response: Response<*>,
    private val box: Ref.ObjectRef<RequestRecord?>,
) : Runnable {
    /**
     * A successful HTTP response toasts the record's errorMessage; any other response toasts the
     * request-failed string.
     */
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.show(
            App.getInstance(),
            if (response.isSuccessful) box.element?.errorMessage else App.getStringById(
                R.string.request_failed
            )
        )
    }
}
