/*
 * Opens the photo container screen for one chat item when invoked. The intent carries a string
 * resource id as its title and a URL joined from the theme base URL, the item's id and a decoded
 * suffix.
 */
package unnamed

import android.content.Intent

import cn.veltetix.AloStatic

import com.aloparty.app.R

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView as ExtraKeys
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

class OpenPhotoContainerAction(private val controller: ChatViewController, private val item: ChatMessageItem?) :
    () -> Unit {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        controller.startActivity(Intent(controller.activity, SocialNotifyBoxPhotoContainerViewActivity::class.java).apply {
            putExtra(ExtraKeys.KEY_TITLE, R.string.amz)
            putExtra(
                ExtraKeys.KEY_URL,
                "${AppConfig.themeUrl}${item?.id}${StringDecoder.decode("RRwCWxMPCk1T=")}"
            )
        })
    }
}
