/*
 * Toast runnable posted to the main thread after a failed request. On a 2xx reply it shows the
 * server message from the shared record, read at run time; otherwise it shows the a1n string.
 */
package unnamed

import cn.veltetix.AloStatic

import kotlin.jvm.internal.Ref

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import retrofit2.Response

class ShowErrorMessageRunnable(
    private val response: Response<*>,
    private val record: Ref.ObjectRef<RequestRecord?>
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.showToast(
            Profile24XYPHProfileServiceRouter.getInstance(),
            if (response.isSuccessful) record.element?.errorMessage else Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a1n)
        )
    }
}
