package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class ShowResultToastRunnable(
    private val response: Response<*>,
    private val box: Box<RequestRecord?>
) : Runnable {

    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastHelper.showToast(
            Profile24XYPHProfileServiceRouter.getAppContext(),
            if (response.isSuccessful) {
                box.value?.error
            } else {
                Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
            }
        )
    }
}
