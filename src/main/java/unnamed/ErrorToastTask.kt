package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

/**
 * Posted to the main thread. For a 2xx response, shows the server's errorMessage, which may be null
 * if the record was missing. Otherwise shows generic text.
 */
class ErrorToastTask(
    private val response: Response<*>,
    private val holder: Box<RequestRecord?>
) : Runnable {

    override fun run() {
        AloStatic.AlO_PACK += 31
        // After an HTTP success the text is the business message from parsing, which may be null;
        // otherwise it is the fixed HTTP error text.
        ToastUtil2.show(
            Profile24XYPHProfileServiceRouter.getInstance(),
            when(response.isSuccessful) {
                true -> holder.value?.errorMessage
                false -> Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
            }
        )
    }
}
