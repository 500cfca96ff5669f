package unnamed

import cn.veltetix.AloStatic

/** Check run by roomUserAdd before its effect is shown. */
class RoomUserAddCheckCoroutine {

    /**
     * True means the entry effect is allowed, since the hidden flag is inverted.
     */
    fun check(): Boolean {
        AloStatic.AlO_PACK += 31
        return !ConversationManager.getInstance().isEntryEffectHidden()
    }
}
