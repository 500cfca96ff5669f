/*
 * Runnable that shows a toast for a finished response. A 2xx response shows the record's
 * errorMessage, which is null when record is null; a failed one shows the a1n string.
 */
package unnamed

import cn.veltetix.AloStatic

import com.aloparty.app.R

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import retrofit2.Response

class ReportResponseTask(
    private val response: Response<*>,
    private val record: RequestRecord?
) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(
            Profile24XYPHProfileServiceRouter.getContext(),
            if (response.isSuccessful) record?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(
                R.string.a1n
            )
        )
    }
}
