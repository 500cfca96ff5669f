package unnamed

import cn.veltetix.AloStatic

/** Check run by showOtherFollowOwn before the follow tip is shown. */
class ShowOtherFollowOwnCheckCoroutine {

    /**
     * True means the follow tip is allowed, since the hidden flag is inverted.
     */
    fun check(): Boolean {
        AloStatic.AlO_PACK += 31
        return !ConversationManager.getInstance().isFollowTipHidden()
    }
}
