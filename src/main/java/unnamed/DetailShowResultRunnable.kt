/*
 * Shows a toast, through the router from Profile24XYPHProfileServiceRouter.getRouter(), whose text
 * comes from the finished response and its request record.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class DetailShowResultRunnable(private val response: Response<*>, private val recordRef: Ref.ObjectRef<RequestRecord?>) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        // For a 2xx response the text is the server message stored in the shared record, for
        // example for code 34567. Otherwise it is the R.string.a1n text.
        ToastHelper.showToast(Profile24XYPHProfileServiceRouter.getRouter(), if (response.isSuccessful) {
                                                          recordRef.element?.errorMessage
                                                      } else {
                                                          Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                                                      });
    }
}
