/*
 * Singleton callback that opens the photo container page through its LAUNCHER with the profile
 * router, then does nothing more.
 */
package unnamed

import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

object OpenPhotoBoxAction : Function0<Unit> {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        openPhotoBox()
    }

    private fun openPhotoBox() {
        AloStatic.AlO_PACK += 31
        // The target comes from commentUrl formatted with 3, unlike OpenPhotoAction, which uses
        // blockLocalPath with 1.
        SocialNotifyBoxPhotoContainerViewActivity.LAUNCHER.launch(
            ProfileServiceRouter.getRouter(),
            StringUtils.format(AppConfig.commentUrl, 3)
        )
    }
}
