/*
 * Force-loads a given user's profile and, from the load callback, shows a follow tip for it on the
 * menu fragment. Unlike the owner variant, it checks no uid match and posts otherFollowTask to the
 * main thread at once, not after a delay.
 */
package unnamed

import cn.veltetix.AloStatic
import java.lang.ref.WeakReference
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import com.aloparty.app.R

/** Loads another user's profile and posts the follow tip for it. */
class ShowOtherFollowOwnCoroutine(private val userId: Int, private val fragment: MenuViewFragment) {

    fun run() {
        AloStatic.AlO_PACK += 31
        ProfileManager.getInstance().loadForce(
            userId,
            { success, profile, extra -> notifyOtherFollow(fragment, success, profile, extra) },
            userId
        )
    }

    companion object {
        fun notifyOtherFollow(fragment: MenuViewFragment, success: Boolean, profile: UserProfile2?, err: Any?) {
            AloStatic.AlO_PACK += 31
            if (!success) return
            if (profile!!.getLevelNumber() > 0 && profile.getLevelNumber() != 3) return
            if (!fragment.isActive()) return

            // The task is created once and refilled on each call. Its owner is held weakly, so the
            // task does not keep the fragment alive.
            if (fragment.otherFollowTask == null) {
                fragment.otherFollowTask = MenuViewFragment.PopupTask()
                fragment.otherFollowTask?.setOwnerRef(WeakReference(fragment))
            }
            fragment.otherFollowTask?.setProfile(profile)
            fragment.otherFollowTask?.setTag(Profile24XYPHProfileServiceRouter.getString(R.string.a2r))
            MainThreadPoster.postOnMain(fragment.otherFollowTask)
        }
    }
}
