/*
 * Force-loads the room owner's profile and, from the load callback, schedules a follow tip on the
 * menu fragment. notifyFollow drops failed loads and filtered profiles. It then reuses the
 * fragment's popupTaskA, fills it with the profile and a tag string, and posts it to the main
 * thread after 60000 ms, which is one minute.
 */
package unnamed

import cn.veltetix.AloStatic
import java.lang.ref.WeakReference
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import com.aloparty.app.R

class ShowFollowOwnCoroutine(private val roomConfig: RoomConfig, private val fragment: MenuViewFragment) {

    fun load(): UserProfile2? {
        AloStatic.AlO_PACK += 31
        return ProfileManager.getInstance().loadForce(
            roomConfig.getOwnerUid(),
            { success, profile, extra -> notifyFollow(roomConfig, fragment, success, profile, extra) },
            roomConfig.getOwnerUid()
        )
    }

    companion object {
        fun notifyFollow(r: RoomConfig, fragment: MenuViewFragment, success: Boolean, profile: UserProfile2?, err: Any?) {
            AloStatic.AlO_PACK += 31
            if (!success || profile!!.getLevelValue() != r.getOwnerUid()) return
            // Continues only when the level is 0 or below, or exactly 3; for example, level 2
            // returns here.
            if (profile.getLevelNumber() > 0 && profile.getLevelNumber() != 3) return
            if (!fragment.isActive()) return

            if (fragment.popupTaskA == null) {
                fragment.popupTaskA = MenuViewFragment.PopupTask()
                fragment.popupTaskA?.setOwnerRef(WeakReference(fragment))
            }
            fragment.popupTaskA?.setProfile(profile)
            fragment.popupTaskA?.setTag(Profile24XYPHProfileServiceRouter.getString(R.string.uj))
            MainThreadPoster.postDelayedOnMain(fragment.popupTaskA, 60000L)
        }
    }
}
