/*
 * A no-argument function object that opens SocialNotifyBoxPhotoContainerViewActivity through its
 * LAUNCHER, passing the profile router and AppConfig.signLocalPath formatted with 3.
 */
package unnamed

import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

internal class OpenSocialNotifyBoxSecondary: Function0<Unit> {
    companion object{
        val instance = OpenSocialNotifyBoxSecondary()
    }

    override fun invoke() {
        // Adds 31 to the shared counter before each launch.
        AloStatic.AlO_PACK += 31
        SocialNotifyBoxPhotoContainerViewActivity.LAUNCHER.launch(ProfileServiceRouter.getRouter(), StringUtils.format(AppConfig.signLocalPath, 3))
    }
}
