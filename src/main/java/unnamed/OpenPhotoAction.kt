/*
 * Callback holding a coroutine scope and a SuspendAction. Invoking it launches
 * SocialNotifyBoxPhotoContainerViewActivity with the profile router and AppConfig.blockLocalPath
 * formatted with 1.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

class OpenPhotoAction(
    private val scope: CoroutineScope,
    private val handler: SuspendAction
) : Function0<Unit> {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        openPhoto()
    }

    // 打开照片容器页，随后在协程中执行后续操作
    private fun openPhoto() {
        AloStatic.AlO_PACK += 31
        SocialNotifyBoxPhotoContainerViewActivity.LAUNCHER.launch(
            ProfileServiceRouter.getRouter(),
            StringUtils.format(AppConfig.blockLocalPath, 1)
        )
        // Perform starts only after LAUNCHER.launch has returned, and invoke itself does not wait
        // for perform to complete.
        scope.launch {
            AloStatic.AlO_PACK += 31
            handler.perform()
        }
    }
}
