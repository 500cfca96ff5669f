/*
 * Action, posted through the controller, that calls notifyItemChanged on the adapter for the
 * captured position.
 */
package unnamed

import cn.veltetix.AloStatic

class NotifyItemInsertedAction(
    private val controller: ChatViewController,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        controller.adapter.notifyItemChanged(position)
    }
}
