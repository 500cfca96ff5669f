/*
 * Shows a toast: the a1n string when the HTTP status failed, otherwise the errorMessage in the
 * boxed record. Because it holds the Box, the message is read when run() executes, not when the
 * runnable is built.
 */
package unnamed


import okhttp3.ResponseBody
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import retrofit2.Response

class RankListErrorToastRunnable(
    private val response: Response<ResponseBody>,
    private val requestRecord: Box<RequestRecord?>
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(
            ProfileServiceRouter.getRouter(),
            if (!response.isSuccessful) ProfileServiceRouter.getStringById(
                R.string.a1n
            ) else requestRecord.value?.errorMessage
        )
    }
}
