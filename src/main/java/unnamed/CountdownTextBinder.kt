/*
 * Shows two fixed resource strings in a text choice dialog, one in its start view and one in its
 * end view, once the dialog reports its views are ready.
 */
package unnamed

import android.widget.TextView
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class CountdownTextBinder : TextChoiceDialog.ViewsCallback {

    override fun onViewsReady(startView: TextView, endView: TextView) {
        AloStatic.AlO_PACK += 31
        startView.text = Profile24XYPHProfileServiceRouter.getString(R.string.zb)
        endView.text = Profile24XYPHProfileServiceRouter.getString(R.string.aup)
    }
}
