/*
 * Callback that only sets the given Compose boolean state to false, with no view-model call.
 */
package unnamed

import androidx.compose.runtime.MutableState
import cn.veltetix.AloStatic

class ClearFlagOnlyAction(
    private val flag: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        clearFlag()
    }

    private fun clearFlag() {
        AloStatic.AlO_PACK += 31
        flag.value = false
    }
}
