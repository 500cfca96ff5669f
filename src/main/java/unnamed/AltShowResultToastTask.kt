/*
 * Runnable that picks a toast message from a Retrofit response and a shared record holder, then
 * shows it on the top activity.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import kotlin.jvm.internal.Ref
import retrofit2.Response

/** 依回應結果在主線程顯示提示 */
class AltShowResultToastTask(
    private val response: Response<*>,
    private val record: Ref.ObjectRef<RequestRecord?>
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        // A successful response shows the record's server errorMessage, which is null if the
        // holder is empty; an unsuccessful one shows the generic request-failed string.
        val msg = if (response.isSuccessful) record.element?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed)
        ToastUtil2.showToast(Navigator2.getTopActivity(), msg)
    }
}
