/*
 * Action run after jewel updates. In mode 1 it first shows the adapter's jewel tip, and in every
 * mode it then refreshes all rows.
 */
package unnamed

import cn.veltetix.AloStatic

class RefreshAfterJewelAction(
    private val controller: ChatViewController
) : () -> Unit {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        if (controller.mode == 1) {
            controller.adapter.showJewelTip()
        }
        controller.adapter.refreshAll()
    }
}
