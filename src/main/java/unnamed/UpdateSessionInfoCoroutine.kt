/*
 * Copies the newer session fields from each given item onto the matching row already held by the
 * adapter, then schedules a redraw through the controller. One item gets a single-position
 * notification, and several items get one full refresh after the loop. The continuation is never
 * used.
 */
package unnamed

import cn.veltetix.AloStatic

import kotlin.coroutines.Continuation

class UpdateSessionInfoCoroutine(
    private val items: List<ChatMessageItem>,
    private val controller: ChatViewController
) : Function1<Continuation<Unit>, Unit> {
    override fun invoke(continuation: Continuation<Unit>) {
        AloStatic.AlO_PACK += 31
        val items: List<ChatMessageItem> = items
        val count = items.size
        for (i in 0 until count) {
            val localItem = items[i]
            // Matching relies on ChatMessageItem equality. Items the adapter does not hold give -1
            // and are skipped.
            val position = controller.adapter.data.indexOf(localItem)
            if (position >= 0 && controller.adapter.dataCount > position) {
                val item = controller.adapter.data[position]
                if (item != null) {
                    item.unreadCount = localItem.unreadCount
                    item.mark = localItem.mark
                    item.info = localItem.info
                    item.extra = localItem.extra
                    item.flagA = localItem.flagA
                    item.flagB = localItem.flagB
                    item.badge = localItem.badge
                    item.sub = localItem.sub
                    item.flagC = localItem.flagC
                    item.flagD = localItem.flagD
                    item.updatedAt = System.currentTimeMillis()

                    // With exactly one item only its own position is posted, so the full refresh
                    // below is skipped.
                    if (items.size == 1) {
                        controller.postItem(NotifyItemInsertedAction(controller, position))
                    }
                }
            }
        }
        // An empty list posts nothing.
        if (items.size > 1) {
            controller.postItem(RefreshAdapterAction(controller))
        }
    }
}
