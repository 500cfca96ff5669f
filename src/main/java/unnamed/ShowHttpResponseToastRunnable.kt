/*
 * Shows a toast for a failed request; it is meant to be posted to the main thread.
 */
package unnamed


import okhttp3.ResponseBody
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class ShowHttpResponseToastRunnable(
    private val response: Response<ResponseBody>,
    private val mRecord: RequestRecord?
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.showToast(
            Profile24XYPHProfileServiceRouter.instance(), if (response.isSuccessful) {
                mRecord?.errorMessage
            } else {
                Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
            }
        )
    }
}
