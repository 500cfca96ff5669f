/*
 * Starts SocialNotifyBoxPhotoContainerViewActivity through Navigator2 with AppConfig.feedUrl under
 * KEY_URL; CpVisibilityProperty attaches this single stateless object to all four level-row views.
 */
package unnamed

import android.content.Intent
import android.view.View
import cn.veltetix.AloStatic
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

object OpenNotifyBoxAltClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        AloStatic.AlO_PACK += 31
        val intent = Intent(v.context, SocialNotifyBoxPhotoContainerViewActivity::class.java)
        intent.putExtra(
                JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL,
                AppConfig.feedUrl)
        Navigator2.startActivity(v.context, intent)
    }
}
