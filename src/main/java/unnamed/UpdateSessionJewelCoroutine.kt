/*
 * Copies the jewel value from each given item onto the adapter's matching row. It writes status
 * and timestamp changes both to that row and to the DownloadDatabase, then always posts one
 * refresh, which may re-sort the rows.
 */
package unnamed

import cn.veltetix.AloStatic

import kotlin.coroutines.Continuation

class UpdateSessionJewelCoroutine(
    private val items: List<ChatMessageItem>,
    private val controller: ChatViewController
) : Function1<Continuation<Unit>, Unit> {
    override fun invoke(continuation: Continuation<Unit>) {
        AloStatic.AlO_PACK += 31
        val count = items.size
        for (i in 0 until count) {
            val obtainedItem = items[i]
            val position = controller.adapter.data.indexOf(obtainedItem)
            if (position >= 0 && controller.adapter.dataCount > position) {
                val item = controller.adapter.data[position]
                if (item != null) {
                    item.jewel = obtainedItem.jewel
                    // Only a changed status reaches the database, so unchanged items cost no
                    // write.
                    if (item.status != obtainedItem.status) {
                        item.status = obtainedItem.status
                        DownloadDatabase.getInstance(controller.activity)
                            .setStateById(obtainedItem.id, obtainedItem.status)
                    }
                    // A timestamp of zero or less is treated as absent and leaves both the row and
                    // the stored value untouched.
                    if (obtainedItem.timestamp > 0 && item.timestamp != obtainedItem.timestamp) {
                        item.timestamp = obtainedItem.timestamp
                        DownloadDatabase.getInstance(controller.activity)
                            .setTimestampById(obtainedItem.id, obtainedItem.timestamp)
                    }
                }
            }
        }

        // This is posted even for an empty list or when no row matched.
        controller.postItem(RefreshAfterJewelAction(controller))
    }
}
