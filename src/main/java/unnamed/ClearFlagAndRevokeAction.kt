/*
 * Callback that clears a Compose boolean state, then asks the view model to quitRoomVip.
 */
package unnamed

import androidx.compose.runtime.MutableState
import cn.veltetix.AloStatic

class ClearFlagAndRevokeAction(
    private val viewModel: RoomShareActionViewModel,
    private val flag: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        clearFlagAndRevoke()
    }

    // 先重置标记，再退出
    private fun clearFlagAndRevoke() {
        AloStatic.AlO_PACK += 31
        // The flag is written before the view-model call, so observers see false even if
        // quitRoomVip throws.
        flag.value = false
        viewModel.quitRoomVip()
    }
}
