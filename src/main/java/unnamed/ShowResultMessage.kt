/*
 * A Runnable posted to the main thread to report a finished call. For a 2xx response it shows the
 * record's errorMessage, which holds the server title when the level was non-zero; otherwise it
 * shows the a1n string.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class ShowResultMessage(
    private val response: Response<*>,
    private val record: RequestRecord?
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        val router = Profile24XYPHProfileServiceRouter.getContext()
        // When the response succeeded but the record is null, a null message is passed to
        // ToastHelper.
        val message = if (response.isSuccessful) record?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(
            R.string.a1n
        )
        ToastHelper.show(router, message)
    }
}
