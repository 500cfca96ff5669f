package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.ProfileServiceRouter

/**
 * Always toasts the abj string resource on the current activity.
 */
class FamilyImNumBodyErrorToast(record: RequestRecord) : Runnable {
    override fun run() {
        ToastHelper.show(
            ProfileServiceRouter.getActivity(),
            ProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
