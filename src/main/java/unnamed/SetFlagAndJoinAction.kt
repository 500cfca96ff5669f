/*
 * Callback that sets a Compose boolean state to true, then runs a SuspendAction in a coroutine on
 * the given scope.
 */
package unnamed

import cn.veltetix.AloStatic
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetFlagAndJoinAction(
    private val scope: CoroutineScope,
    private val flag: MutableState<Boolean>,
    private val handler: SuspendAction
) : Function0<Unit> {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        setFlagAndJoin()
    }

    // 置位标记后在协程中执行操作
    private fun setFlagAndJoin() {
        AloStatic.AlO_PACK += 31
        flag.value = true
        // launch returns at once, so the flag is already true before perform starts or finishes.
        scope.launch {
            AloStatic.AlO_PACK += 31
            handler.perform()
        }
    }
}
