package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlin.jvm.internal.Ref
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Response

internal class UseCoverFailureToastTask(
    private val response: Response<*>,
    private val recordRef: Ref.ObjectRef<RequestRecord?>
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        // On HTTP success the toast shows the server message kept in errorMessage; otherwise it shows the
        // generic a1n string.
        val message = if (response.isSuccessful)
            recordRef.element?.errorMessage
        else
            Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)

        ToastHelper.show(Profile24XYPHProfileServiceRouter.getContext(), message)
    }
}
