package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.BaseApplication
import retrofit2.Response

class ResponseToastRunnable(val response: Response<ds3>, val requestRecord: RequestRecord?) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        // A successful response was posted only for code 34567, whose resultMessage is always set
        // because that code is nonzero.
        ToastUtil2.show(BaseApplication.getInstance(), if (response.isSuccessful) requestRecord?.resultMessage else BaseApplication.getStringById(R.string.a1n))
    }
}
