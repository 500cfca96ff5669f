package unnamed

import cn.veltetix.AloStatic

/** Check run by onXiaoyinDivine before its effect is shown. */
class OnXiaoyinDivineCheckCoroutine {

    /**
     * True means the divine effect is allowed, since the hidden flag is inverted.
     */
    fun check(): Boolean {
        AloStatic.AlO_PACK += 31
        return !ConversationManager.getInstance().isDivineEffectHidden()
    }
}
