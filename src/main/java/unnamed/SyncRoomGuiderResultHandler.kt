/*
 * Takes the first item of a successful bundle, passes it to onItem, then refreshes
 * ConversationManager. An exception at either step skips everything after it, including the
 * refresh.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncRoomGuiderResultHandler(
    private val scope: CoroutineScope,
    private val onItem: (ItemBundle2.Item) -> Unit
) : (Result.Success<ItemBundle2>) -> Unit {
    override fun invoke(it: Result.Success<ItemBundle2>) {
        try {
            val item = it.value.items[0]
            onItem(item)
            ConversationManager.getInstance().refresh()
        } catch (e: Throwable) {
            // An empty list or a failing callback is ignored.
        }
    }
}
