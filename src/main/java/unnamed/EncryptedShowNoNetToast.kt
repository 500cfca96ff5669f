/*
 * Shows the no-network string as a toast; EncryptedSyncRoomGuiderRequest posts it to the main
 * thread when its call throws.
 */
package unnamed

import com.aloparty.app.R

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class EncryptedShowNoNetToast(request: RequestRecord) : Runnable {
    override fun run() {
        ToastUtil2.show(
            Profile24XYPHProfileServiceRouter.getInstance(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
