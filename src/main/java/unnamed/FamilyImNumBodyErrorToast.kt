/*
 * Runnable that shows a toast on the current top activity with the fixed string resource abj.
 */
package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class FamilyImNumBodyErrorToast(record: RequestRecord) : Runnable {
    override fun run() {
        ToastHelper.show(
            Navigator2.getTopActivity(),
            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
