/*
 * Shows a toast on the main thread for a failed list fetch: the record's errorMessage when HTTP
 * succeeded, a fixed string resource when it did not.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class EncryptedErrorToastTask(
    private val response: Response<*>,
    private val holder: Box<RequestRecord?>
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        val ctx = Profile24XYPHProfileServiceRouter.getContext()
        val msg = if (response.isSuccessful) holder.value?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(
            R.string.a1n
        )
        ToastUtil2.showToast(ctx, msg)
    }
}
