/*
 * Main-thread runnable that shows the no-network string as a toast, posted from
 * SyncRoomGuiderRequest's catch.
 */
package unnamed

import com.aloparty.app.R

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as BaseApplication

class ShowNoNetToast(request: RequestRecord) : Runnable {
    override fun run() {
        ToastUtil2.show(
            BaseApplication.getInstance(),
            BaseApplication.getStringById(R.string.abj)
        )
    }
}
