/*
 * Adapts a plain callback into a suspend coroutine body that runs the action once and ignores the
 * given scope.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope

class LaunchContinuation(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AloStatic.AlO_PACK += 31
        action()
    }
}
