package unnamed

import com.aloparty.app.R

import recoed.whittaker.derived.BaseApplication

/**
 * The record is unused; the same fixed string is always shown.
 */
class EncryptedShowNoNetToast(request: RequestRecord) : Runnable {
    override fun run() {
        ToastUtil2.show(
            BaseApplication.getInstance(),
            BaseApplication.getStringById(R.string.abj)
        )
    }
}
