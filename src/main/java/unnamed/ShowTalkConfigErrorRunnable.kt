/*
 * TalkConfigPostCoroutine posts this to the main thread when the talk-config call fails over HTTP
 * or returns result code 34567, and it toasts a message chosen at run time.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import retrofit2.Response

class ShowTalkConfigErrorRunnable(
    private val mResponse: Response<*>,
    private val mRecord: Box<RequestRecord?>
) : Runnable {

    override fun run() {
        AloStatic.AlO_PACK += 31
        val mContext = ProfileServiceRouter.getContext()
        // The box is read when the runnable runs, so it sees the server message the coroutine
        // stored for code 34567.
        val mMsg =
            if (mResponse.isSuccessful) mRecord.value?.errorMessage
            else ProfileServiceRouter.getStringById(R.string.http_request_failed)
        ToastUtil2.showToast(mContext, mMsg)
    }

}
