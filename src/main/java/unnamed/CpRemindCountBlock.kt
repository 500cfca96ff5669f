package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope

/**
 * The daily gate of the CP reminder: on the first run of a day it stores today's date and gives the
 * CP partner's uid; on a later run that day it gives 0, which ends the reminder.
 */
class CpRemindCountBlock(private val profile: UserProfile2) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        AloStatic.AlO_PACK += 31
        val today = TimeFormatter.format(System.currentTimeMillis())
        val manager = ConversationManager.get()
        if (manager.getLastDate() == today) {
            return 0
        }
        manager.setLastDate(today)
        return profile.cp?.uid ?: 0
    }
}
