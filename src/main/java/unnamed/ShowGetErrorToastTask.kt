/*
 * Runnable posted by callMatchGetCall. For a successful HTTP response it shows the record's
 * errorMessage, which is null when the request had no RequestRecord tag; otherwise it shows the
 * generic network error string.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.MainApplication
import retrofit2.Response

/**
 * 显示接口返回错误的提示
 */
class ShowGetErrorToastTask(
        val response: Response<*>,
        val box: Box<RequestRecord?>
) : Runnable {

    @Override
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.showToast(
                MainApplication.application,
                if (response.isSuccessful)box.value?.errorMessage else MainApplication.getStringById(
                        R.string.ls_net_error
                )
        )
    }
}
