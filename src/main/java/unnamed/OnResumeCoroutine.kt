/*
 * Forces a profile reload for the current uid when another room was opened or the cache lacks that
 * profile, clearing the room flag so that trigger fires once.
 */
package unnamed

import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as App

internal class OnResumeCoroutine {
    fun invokeSuspend() {
        AloStatic.AlO_PACK += 31
        if (LiveMicOverlayPresenter.otherRoomOpened || ProfileManager.getInstance().getFromCache(App.getInstance().getUid()) == null) {
            LiveMicOverlayPresenter.otherRoomOpened = false
            ProfileManager.getInstance().loadForce(App.getInstance().getUid(), null, null)
        }
    }
}
