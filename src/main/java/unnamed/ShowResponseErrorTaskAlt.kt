package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import retrofit2.Response

/**
 * record must not be null. On success it shows the recorded errorMsg, otherwise request_failed.
 */
class ShowResponseErrorTaskAlt(private val response: Response<ResponseBody>, private val record: Ref.ObjectRef<RequestRecord?>?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(ProfileServiceRouter.getInstance(), if (response.isSuccessful) record!!.element?.errorMessage else ProfileServiceRouter.getStringById(R.string.request_failed))
    }
}
