/*
 * Runnable that, when run, shows a toast: on a successful response, the message of the
 * RequestRecord held in box; otherwise a fixed string resource.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class JoinResultToast(private val response: Response<Any>, private val box: Box<*>) :
    Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        Profile24XYPHProfileServiceRouter.getInstance().showToastText(
            if (response.isSuccessful)
                (box.value as RequestRecord?)?.message
            else
                Profile24XYPHProfileServiceRouter.getResString(R.string.a1n)
        )
    }

}
