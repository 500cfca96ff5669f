/*
 * Success callback that passes the first item of the bundle's list to onItem, then refreshes
 * ConversationManager.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncRoomGuiderResultHandler(
    private val scope: CoroutineScope,
    private val onItem: (ItemBundle.Item) -> Unit
) : (HttpResult.Success<ItemBundle>) -> Unit {
    override fun invoke(it: HttpResult.Success<ItemBundle>) {
        try {
            // An empty list throws here, so onItem and the refresh are both skipped.
            val item = it.data.list[0]
            onItem(item)
            ConversationManager.getInstance().refresh()
        } catch (e: Throwable) {
            // An empty list or a failing callback is ignored.
        }
    }
}
