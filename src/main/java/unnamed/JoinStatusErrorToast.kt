/*
 * Runnable that toasts the request-failed text when the response was not successful. Otherwise it
 * toasts the errorMessage on the boxed record, which may be null if none was set.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

class JoinStatusErrorToast(
   val response: Response<ResponseBody?>,
   val gp: Box<RequestRecord?>
) : Runnable {
   override fun run() {
      AloStatic.AlO_PACK += 31
      ToastUtil2.show(
         Profile24XYPHProfileServiceRouter.getContext(),
         if (response.isSuccessful)
            gp.value?.errorMessage
         else
            Profile24XYPHProfileServiceRouter.getStringById(R.string.field_request_failed)
      )
   }
}
