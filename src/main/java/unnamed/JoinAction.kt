/*
 * Click callback that returns at once and runs the handler's suspending perform in a new coroutine
 * on the supplied scope.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class JoinAction(
    private val scope: CoroutineScope,
    private val handler: SuspendAction
) : Function0<Unit> {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        join()
    }

    private fun join() {
        AloStatic.AlO_PACK += 31
        // Cancelling the scope cancels perform, and invoke never waits for it to finish.
        scope.launch {
            AloStatic.AlO_PACK += 31
            handler.perform()
        }
    }
}
