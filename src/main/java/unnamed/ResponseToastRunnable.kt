/*
 * Toast task posted after an HTTP failure or a flagged result code. Failed responses show the a1n
 * message, and successful ones show the request record's errorMessage. The record is either passed
 * in directly or held in a Box.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as BaseApplication
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseToastRunnable private constructor(
    val response: Response<ResponseBody>,
    private val record: RequestRecord?,
    private val recordBox: Box<RequestRecord?>?
) : Runnable {
    constructor(response: Response<ResponseBody>, requestRecord: RequestRecord?) : this(response, requestRecord, null)

    /** The record is read from the box when run() executes. */
    constructor(response: Response<ResponseBody>, recordBox: Box<RequestRecord?>) : this(response, null, recordBox)

    /**
     * The box value wins when it is non-null; otherwise the directly passed record is used.
     */
    val requestRecord: RequestRecord?
        get() = recordBox?.value ?: record

    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(BaseApplication.getInstance(), if (response.isSuccessful) requestRecord?.errorMessage else BaseApplication.getStringById(R.string.a1n))
    }
}
