/*
 * Runnable that shows the abj string resource as a toast using the router's context, doing the
 * same as NetworkErrorToast.
 */
package unnamed


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import cn.veltetix.AloStatic
import com.aloparty.app.R
class RetryNetworkErrorToast(record: RequestRecord) : Runnable {
    override fun run() {
        AloStatic.AlO_PACK += 31
        ToastUtil2.show(
            Profile24XYPHProfileServiceRouter.getContext(),
            Profile24XYPHProfileServiceRouter.getString(R.string.abj)
        )
    }
}
