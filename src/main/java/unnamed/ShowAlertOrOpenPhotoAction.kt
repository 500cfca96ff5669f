/*
 * Callback taking a Boolean and following exactly one of two paths per call. True launches the
 * handler's performConfirmed in a coroutine on the scope. False opens the photo container page
 * with the blockLocalPath target.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

class ShowAlertOrOpenPhotoAction(
    private val scope: CoroutineScope,
    private val handler: SuspendAction
) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        AloStatic.AlO_PACK += 31
        showAlertOrOpenPhoto(confirmed)
    }

    // 确认时在协程中执行操作，否则打开照片容器页
    private fun showAlertOrOpenPhoto(confirmed: Boolean) {
        AloStatic.AlO_PACK += 31
        if (confirmed) {
            scope.launch {
                AloStatic.AlO_PACK += 31
                handler.performConfirmed()
            }
            // This early return keeps a confirmed call from also opening the photo page.
            return
        }
        // Same router and blockLocalPath argument 1 as OpenPhotoAction, but no handler work
        // follows on this path.
        SocialNotifyBoxPhotoContainerViewActivity.LAUNCHER.launch(
            ProfileServiceRouter.getRouter(),
            StringUtils.format(AppConfig.blockLocalPath, 1)
        )
    }
}
