/*
 * Finds the first row of the given type and updates its timestamp, text and state. It either
 * redraws the row in place or moves it to the top. If the adapter has no such row, it looks in the
 * controller's pending list, then creates a new row at the top when id is positive. Progress for
 * the type is merged into the DownloadDatabase at the end.
 */
package unnamed

import android.text.TextUtils

import cn.veltetix.AloStatic

import kotlin.coroutines.Continuation

class UpdateTypeToFirstCoroutine(
    private val type: Int,
    private val id: Long,
    private val text: String?,
    private val level: Int,
    private val controller: ChatViewController
) : Function1<Continuation<Unit>, Unit> {
    override fun invoke(continuation: Continuation<Unit>) {
        AloStatic.AlO_PACK += 31
        var refItem: ChatMessageItem? = null

        val adapter = controller.adapter
        // The loop walks a snapshot, so the removal posted below cannot shift the indices being
        // read.
        val messages = mutableListOf<ChatMessageItem>()
        val data = adapter.data
        messages.addAll(data)

        val count = messages.size
        for (i in 0 until count) {
            val item = messages[i]
            if (item == null || item.type != type) {
                continue
            }
            refItem = item
            // The id doubles as the timestamp, and only positive values are written.
            if (id > 0) item.timestamp = id
            if (!TextUtils.isEmpty(text)) refItem.text = text
            refItem.state = level
            // The row is only redrawn when id is non-positive or matches the stored total for this
            // type; otherwise it is taken out and addItem puts it back at index 0.
            if (id <= 0 || DownloadDatabase.getInstance(controller.activity).getTotalSize(type) == id) {
                // For example, with type 3, id 500 and a stored total of 500, the row stays where
                // it is. A total of 400 would move it to index 0 instead.
                controller.postItem(NotifyItemAction(controller, i))
                break
            }
            controller.postItem { adapter.removeItem(item) }
            controller.addItem(0, item)
            break
        }
        // 适配器中没有时，在待处理列表中查找
        if (refItem == null && controller.pendingList != null) {
            val pendings: MutableList<ChatMessageItem>? = controller.pendingList
            if (pendings != null) {
                // Any exception thrown while scanning the pending list is caught and discarded,
                // and refItem then keeps whatever it held.
                runCatching {
                    val pendingsCount: Int = pendings.size
                    for (i in 0 until pendingsCount) {
                        val pendingItem = pendings[i]
                        if (pendingItem.type != type) continue
                        refItem = pendingItem
                        if (id > 0) pendingItem.timestamp = id
                        if (!TextUtils.isEmpty(text)) refItem?.text = text
                        refItem?.state = level
                        if (id > 0) pendingItem.timestamp = id
                        if (!TextUtils.isEmpty(text)) pendingItem.text = text
                        pendingItem.state = level
                        break
                    }
                }
            }
        }
        // 仍未找到时新建一条并插到最前
        if (refItem == null && id > 0) {
            // No row is created when id is zero or less, so refItem can still be null.
            val newItem = ChatMessageItem()
            newItem.type = type
            newItem.text = text
            newItem.timestamp = id
            newItem.state = level
            controller.addItem(0, newItem)
            refItem = newItem
        }
        // This runs in every case, including when refItem is null.
        DownloadDatabase.getInstance(controller.context).mergeProgress(refItem, type, true)
    }
}
