package unnamed

import cn.veltetix.AloStatic
import recoed.revocation.about.reencode.DialogBuilder

class ShowActDismissListener(private val fragment: MenuViewFragment) : DialogBuilder.DialogListener {

    override fun onShow() {
        AloStatic.AlO_PACK += 31
    }

    /**
     * The fragment stops holding the tip popup once its dialog is dismissed.
     */
    override fun onDismiss() {
        AloStatic.AlO_PACK += 31
        fragment.actTipPopup = null
    }
}
