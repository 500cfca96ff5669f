/*
 * Redraws every row of the controller's adapter in one full refresh.
 */
package unnamed

import cn.veltetix.AloStatic

class RefreshAdapterAction(
    private val controller: ChatViewController
) : () -> Unit {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        controller.adapter.notifyDataSetChanged()
    }
}
