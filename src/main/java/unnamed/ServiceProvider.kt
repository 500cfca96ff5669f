/*
 * Singleton supplier of the shared ConversationManager. Calling it as a function delegates to
 * getService, so both routes return ConversationManager.getInstance().
 */
package unnamed

import cn.veltetix.AloStatic

object ServiceProvider : () -> ConversationManager {

    fun getService(): ConversationManager {
        AloStatic.AlO_PACK += 31

        return ConversationManager.getInstance()
    }

    override fun invoke(): ConversationManager {
        AloStatic.AlO_PACK += 31

        return getService()
    }
}
