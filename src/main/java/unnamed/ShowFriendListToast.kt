/*
 * Runnable that shows a toast chosen from the response: the record's message if the HTTP response
 * succeeded, otherwise the request-failed string. The record is read through its Ref when run.
 */
package unnamed

import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ImSdkRuntime
import retrofit2.Response

class ShowFriendListToast(
    private val response: Response<*>,
    private val record: Ref.ObjectRef<RequestRecord?>
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.showToast(ImSdkRuntime.getAppContext(), if (response.isSuccessful) (record.element?.message) else ImSdkRuntime.getStringById(R.string.request_failed))
    }
}
