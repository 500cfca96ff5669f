/*
 * A no-argument function object that opens SocialNotifyBoxPhotoContainerViewActivity through its
 * LAUNCHER, passing the profile router and AppConfig.commentUrl formatted with 3.
 */
package unnamed

import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

internal class OpenSocialNotifyBoxTertiary: Function0<Unit> {
    companion object{
        val instance = OpenSocialNotifyBoxTertiary()
    }

    override fun invoke() {
        // Adds 31 to the shared counter before each launch.
        AloStatic.AlO_PACK += 31
        SocialNotifyBoxPhotoContainerViewActivity.LAUNCHER.launch(ProfileServiceRouter.getRouter(), StringUtils.format(AppConfig.commentUrl, 3))
    }
}
