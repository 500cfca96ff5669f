/*
 * Shows a toast on the app context when run, choosing its text from the response status and the
 * shared request record.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppHolder
import retrofit2.Response

class ShowResultRunnable(private val response: Response<*>, private val record: Ref.ObjectRef<RequestRecord?>) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        // A 2xx response shows the server message stored in the record, for example for code
        // 34567. Any other response shows the R.string.a1n text.
        ToastHelper.showToast(AppHolder.getContext(), if (response.isSuccessful) {
                                                          record.element?.errorMessage
                                                      } else {
                                                          AppHolder.getStringById(R.string.a1n)
                                                      });
    }
}
