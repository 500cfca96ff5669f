/*
 * Keeps a chat message list shown through mAdapter in step with messages loaded from a local
 * database, and holds the small callback objects the chat screen uses. loadData reads on the IO
 * dispatcher, drops unwanted items and pins the item whose messageId equals the current user's
 * badge stars. It then hands the result to a Function0 action that runs on the main thread through
 * uiLaunch and replaces or merges the adapter items, and it reloads every second until a load
 * returns null. msgList, lastPosition and the pinned flag on items are written on IO and read by
 * those main-thread actions. The other nested types are the notification tip setup, ViewModel
 * store, factory and extras suppliers, observer adapters, and callbacks that open another screen
 * only when their first argument is true.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import unnamed.ViewUtils.hide
import unnamed.ViewUtils.show
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.aloparty.app.R
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity
import recoed.revocation.withscript.sniffer.interpretable.LynxJSBTimingListenerActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class BaseChatViewControllerGiftProxyFragment : Fragment() {
    /**
     * Works on a snapshot of the adapter data, so its contains and indexOf checks never see its
     * own edits. The current user's item is scrolled to if present, otherwise pinned and put at
     * the top; any other item goes to position, below a pinned first item.
     */
    class InsertMessageAction(
        private val message: ChatMessageItem?,
        private val chat: BaseChatViewControllerGiftProxyFragment,
        private val position: Int,
    ) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            val list = ArrayList<ChatMessageItem>()
            val items = chat.mAdapter.data
            list.addAll(items)
            val item = message
            if (item != null) {
                // The > 0 guard keeps a zero or unset currentUserId from matching items.
                if (chat.currentUserId > 0 && item.messageId == chat.currentUserId) {
                    if (list.contains(item)) {
                        val index = list.indexOf(item)
                        chat.mAdapter.scrollToPosition(index)
                    } else {
                        item.isPinned = true
                        chat.mAdapter.insertAt(0, item)
                    }
                } else {
                    var index = position
                    // Keep the pinned item at the top
                    if (list.isNotEmpty() && list[0].isPinned) {
                        // For example, position 0 with a pinned item at index 0 becomes index 1,
                        // so the new item lands just below it.
                        index++
                    }
                    if (list.contains(item)) {
                        val existRealIndex = list.indexOf(item)
                        // If the item already sits at the target index, the view only scrolls to
                        // it; otherwise it is removed first so the reinsert does not leave a
                        // duplicate.
                        if (existRealIndex == index) {
                            chat.mAdapter.scrollToPosition(existRealIndex)
                        } else {
                            chat.mAdapter.removeItem(item)
                            chat.mAdapter.insertAt(index, item)
                        }
                    } else {
                        chat.mAdapter.insertAt(index, item)
                    }
                }
            }
        }
    }

    /**
     * Ignores the emitted value and dismisses the loading dialog on every change.
     */
    object NoOpConsumer : Observer<Any?> {
        override fun onChanged(t: Any?) {
            LoadingDialogHelper.dismissDialog()
        }
    }

    class ScrollToPositionAction(
        private val chat: BaseChatViewControllerGiftProxyFragment,
        private val position: Int,
    ) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            chat.mAdapter.scrollToPosition(position)
        }
    }

    /**
     * Shows the notice tip with its title and button text and wires both buttons. The settings
     * button opens the app's notification settings, passing the package name and uid under the
     * standard keys and again under two keys decoded at runtime.
     */
    class NotificationSettingsAction(
        private val chat: BaseChatViewControllerGiftProxyFragment,
    ) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            show(chat.getNoticeTip())
            chat.getNoticeTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aey))
            chat.getNoticeButton().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aew))
            chat.getNoticeButton().setOnClickListener {
                try {
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        Profile24XYPHProfileServiceRouter.getContext().packageName,
                    )
                    intent.putExtra(
                        Intent.EXTRA_UID,
                        Profile24XYPHProfileServiceRouter.getContext().applicationInfo.uid,
                    )
                    intent.putExtra(
                        StringDecoder.decode("Ah8dcRENDBsAFRE=="),
                        Profile24XYPHProfileServiceRouter.getContext().packageName,
                    )
                    intent.putExtra(
                        StringDecoder.decode("Ah8dcRQFCw==="),
                        Profile24XYPHProfileServiceRouter.getContext().applicationInfo.uid,
                    )
                    chat.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Fall back to the app details screen
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // The scheme is decoded at runtime, the package name is the scheme-specific
                    // part and there is no fragment.
                    intent.data = Uri.fromParts(
                        StringDecoder.decode("Ew4ORQALCg==="),
                        Profile24XYPHProfileServiceRouter.getContext().packageName,
                        null,
                    )
                    chat.startActivity(intent)
                }
            }
            chat.getCloseButton().setOnClickListener {
                val preferences = PrefsStore.getInstance()
                // Stores today's date as a year-month-day string in preferences before hiding the
                // tip.
                val date: String = TimeUtils.getYMDString(System.currentTimeMillis())
                preferences.saveNotificationTipDate(date)
                chat.getNoticeTip().visibility = View.GONE
            }
        }
    }

    class DefaultCreationExtrasSupplier(
        private val provider: Function0<KeyedStore?>?,
        private val lazy: Lazy<ViewModelStoreOwner>,
    ) : Lambda<KeyedStore>(0), Function0<KeyedStore> {
        /**
         * Extras from the provider take priority. Owners of the lifecycle version in use give no
         * default creation extras, so the result is otherwise the empty store.
         */
        override fun invoke(): KeyedStore {
            // A null provider skips straight to the empty store.
            val res: KeyedStore? = provider?.invoke()
            if (res != null) {
                return res
            }
            lazy.value
            return KeyedStore.EmptyStore.INSTANCE
        }
    }

    /**
     * The unchecked cast throws ClassCastException if the provider returns anything that is not a
     * ViewModelStoreOwner.
     */
    class OwnerSupplier(
        private val provider: Function0<*>,
    ) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return provider.invoke() as ViewModelStoreOwner
        }

    }

    /**
     * Reads the store through the Lazy, so every call uses the same owner once it has been
     * resolved.
     */
    class ViewModelStoreSupplier(
        private val lazy: Lazy<ViewModelStoreOwner>,
    ) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return lazy.value.viewModelStore
        }

    }

    /**
     * Starts the timing screen only when the first argument is true; the Long argument is ignored.
     * ShowTimingOnSuccessAlt below behaves the same way.
     */
    object ShowTimingOnSuccess : Lambda<Unit>(2), Function2<Boolean, Long?, Unit> {
        override fun invoke(p1: Boolean, p2: Long?) {
            if (p1) {
                LynxJSBTimingListenerActivity.startTiming(
                    Profile24XYPHProfileServiceRouter.getContext(),
                    0,
                )
            }
        }
    }

    /**
     * Adapts a plain function to Observer. equals and hashCode go through the wrapped function, so
     * two wrappers around the same function compare equal and hash alike.
     */
    class FunctionObserverWrapper(
        private val function: Function1<Any?, Unit>,
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
        override fun getFunctionDelegate(): Function<*> = function
    }

    object ShowTimingOnSuccessAlt : Lambda<Unit>(2), Function2<Boolean, Long?, Unit> {
        override fun invoke(p1: Boolean, p2: Long?) {
            if (p1) {
                LynxJSBTimingListenerActivity.startTiming(
                    Profile24XYPHProfileServiceRouter.getContext(),
                    0,
                )
            }
        }
    }

    class FragmentProvider(
        private val fragment: Fragment,
    ) : Lambda<Fragment>(0), Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }

    class ShowCommentOnSuccess(
        private val activity: FragmentActivity,
    ) : Lambda<Unit>(2), Function2<Boolean, Long?, Unit> {
        override fun invoke(p1: Boolean, p2: Long?) {
            if (p1) {
                EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.launchDefault(activity, 0, 0, 1)
            }
        }
    }

    /**
     * Uses the owner's own default factory when the owner provides one, otherwise the fragment's.
     */
    class DefaultViewModelFactorySupplier(
        private val fragment: Fragment,
        private val lazy: Lazy<ViewModelStoreOwner>,
    ) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            var res: ViewModelProvider.Factory? = null
            val owner = lazy.value
            val factoryOwner = owner as? HasDefaultViewModelProviderFactory
            res = factoryOwner?.defaultViewModelProviderFactory
            return res ?: fragment.defaultViewModelProviderFactory
        }
    }

    /**
     * Before this runs, list holds the adapter items that were missing from the latest load. It
     * appends the loaded msgList after them, moves the pinned item to the front and replaces the
     * adapter items. For example, adapter [A,B] and load [B,C] leave [A]; the merge gives [A,B,C],
     * or [C,A,B] when C is pinned.
     */
    class MergeMessageListAction(
        private val list: ArrayList<ChatMessageItem>,
        private val chat: BaseChatViewControllerGiftProxyFragment,
        private val box: Ref.ObjectRef<ChatMessageItem?>,
    ) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            // A null msgList is treated as empty.
            val tempMsgList = chat.msgList ?: ArrayList()
            list.addAll(tempMsgList)
            val currentItem = box.element
            if (currentItem != null) {
                list.remove(currentItem)
                list.add(0, currentItem)
            }
            chat.mAdapter.setItems(list)
        }
    }

    /**
     * Does nothing when getGameStats returns null. Otherwise it passes the child fragment manager
     * and the stats to callbacks.show, with onGameStatsResult as the completion callback.
     */
    class RunPendingRequestAction(
        private val chat: BaseChatViewControllerGiftProxyFragment,
        private val callbacks: Callbacks,
    ) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            chat.getGameStats()?.let {
                callbacks.show(
                    chat.childFragmentManager,
                    it,
                ) { chat.onGameStatsResult() }
            }
        }
    }

    /**
     * Moves the pinned item to index 0 of msgList, removing it first so it is not listed twice,
     * then gives the whole list to the adapter.
     */
    class ApplyTopMessageAction(
        private val value: Ref.ObjectRef<ChatMessageItem?>,
        private val chat: BaseChatViewControllerGiftProxyFragment,
    ) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            value.element?.let {
                chat.msgList?.remove(it)
                chat.msgList?.add(0, it)
            }
            chat.mAdapter.setItems(chat.msgList)
        }
    }

    class HideEmptyViewAction(
        private val chat: BaseChatViewControllerGiftProxyFragment,
    ) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            hide(chat.getNoticeTip())
        }
    }

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
     * destroyed.
     */
    private fun ioLaunch(block: suspend () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            block()
        }
    }

    private fun uiLaunch(block: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            block()
        }
    }

    private fun loadData() {
        ioLaunch {
            // Each pass replaces msgList with a fresh load.
            msgList = DownloadDatabase.getInstance(Profile24XYPHProfileServiceRouter.getContext()).loadAll()
            if (msgList == null) {
                // Returning here also skips the postDelayed below, so a null load ends the
                // polling.
                return@ioLaunch
            }
            // In mode 1 the list is sorted by the items' natural order before filtering.
            if (mode == 1) {
                msgList?.let {
                    it.sort()
                }
            }

            val currentUser = ProfileManager.getInstance().currentOrDefault
            val currentItem = Ref.ObjectRef<ChatMessageItem?>()
            // Reset on every pass: badge stars of 5 give 5, while zero stars or no badge leave -1.
            lastPosition = -1
            val starsCount = currentUser?.badge?.stars
            if (starsCount != null && starsCount > 0) {
                lastPosition = starsCount
            }
            // An empty adapter gets a full fill; otherwise the load is merged with what is already
            // shown.
            if (mAdapter.data.isEmpty()) {
                msgList?.let { list ->
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // Skipped types and items with null content are removed from msgList
                        // itself, so they never reach the adapter.
                        if (this.isSkipType(item) || item.content == null) {
                            iterator.remove()
                            continue
                        }
                        // Pin the item that matches the current user's badge
                        val badge = currentUser?.badge
                        // && binds tighter than ||, so this reads as (badge match or system
                        // message) and a non-null user. The inner check then pins only the badge
                        // match, never a system message alone.
                        if ((badge != null && badge.stars > 0 && item.messageId == badge.stars || item.isSystemMessage()) &&
                            currentUser != null
                        ) {
                            val currentBadge = currentUser.badge
                            if (currentBadge != null && item.messageId == currentBadge.stars) {
                                item.isPinned = true
                                currentItem.element = item
                            }
                        }
                        processMessage(item)
                    }
                    uiLaunch(ApplyTopMessageAction(currentItem, this))
                }
            } else {
                val list = ArrayList<ChatMessageItem>()
                // The adapter data is copied on the main thread before being compared on IO.
                withContext(Dispatchers.Main) {
                    val items = mAdapter.data
                    list.addAll(items)
                }
                msgList?.let { items2 ->
                    val iterator = items2.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (this.isSkipType(item) || item.content == null) {
                            iterator.remove()
                            continue
                        }
                        // Only items already shown are pinned, processed and struck from list
                        // here; new items skip both steps but still reach the adapter through
                        // msgList in the merge.
                        if (list.contains(item)) {
                            val badge = currentUser?.badge
                            if ((badge != null && badge.stars > 0 && item.messageId == badge.stars || item.isSystemMessage()) &&
                                currentUser != null
                            ) {
                                val currentBadge = currentUser.badge
                                if (currentBadge != null && item.messageId == currentBadge.stars) {
                                    item.isPinned = true
                                    currentItem.element = item
                                }
                            }
                            processMessage(item)
                            list.remove(item)
                        }
                    }
                    uiLaunch(
                        MergeMessageListAction(list, this, currentItem),
                    )
                }
            }
            // Runs on the IO dispatcher right after the UI action is queued, so that action may
            // not have run yet.
            refreshAdapterState()
            // postDelayed on rootView runs the next loadData on the main thread one second later,
            // and that pass launches a new IO coroutine.
            rootView.postDelayed(
                { loadData() },
                1000L,
            )
        }
    }
}
