/*
 * Callback that sets the given Compose boolean state to false each time it is invoked.
 */
package unnamed

import androidx.compose.runtime.MutableState
import cn.veltetix.AloStatic

class ClearFlagAction(
    private val flag: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        clearFlag()
    }

    private fun clearFlag() {
        AloStatic.AlO_PACK += 31
        // Writing the state schedules recomposition of the composables that read it.
        flag.value = false
    }
}
