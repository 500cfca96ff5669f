/*
 * Shows up to two gift banners stacked vertically and turns their events into floating notices.
 * showGift hands each gift to a VfxQueue on the worker thread. The queue reports back through
 * GiftInfoDispatcher, which moves to the UI thread to bind a banner or refresh one already showing
 * that session. Each banner's listener shows progress and effect notices, passes sequence steps to
 * callback, and removes dismissed sessions from the queue.
 */
package recoed.revocation.damnionic.cmshow.inbound.pickers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import unnamed.ApiResult
import unnamed.CallInfo
import unnamed.DensityUtils2
import unnamed.FloatingNoticeManager
import unnamed.GiftSession
import unnamed.WorkerHandler

class B30BooleanComparatorsLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var callback: ((ApiResult, ApiResult, CallInfo) -> Unit)? = null
    /**
     * controller and dispatcher are built lazily and reference each other, so neither exists until
     * the queue is first used.
     */
    private val controller by lazy { VfxQueue(dispatcher) }
    /**
     * The first access casts parent, so it must happen while this view is attached to a ViewGroup,
     * or the cast throws.
     */
    private val overlay by lazy { FloatingNoticeManager(parent as ViewGroup) }
    private val dispatcher by lazy { GiftInfoDispatcher(this) }

    /**
     * Once both items are visible, obtainItem returns null and the update goes unshown.
     */
    private val maxItems = 2
    private val items = mutableListOf<LiveCloseGuideProviderItem>()

    init {
        orientation = VERTICAL
        clipChildren = false
        setPadding(0, DensityUtils2.dpToPx(200f), 0, 0)
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun clearGifts() {
        for (item in items) item.stopPicker()
        items.clear()
        removeAllViews()
    }

    private fun finishAnimations() { controller.clear() }

    private fun removeUniqueItem(unique: String) { controller.remove(unique) }

    // Reuses an idle item, or creates a new one while below the limit.
    @Synchronized
    private fun obtainItem(): LiveCloseGuideProviderItem? {
        var item = items.firstOrNull { it.isHidden }
        if (item == null && items.size < maxItems) {
            item = LiveCloseGuideProviderItem(context, null)
            attachListener(item)
            items.add(item)
        }
        return item
    }

    private fun cancelUnique(key: String) { runAsync { removeUniqueItem(key) } }

    private fun playEffect(index: Int, progress: Int, vfxSpec: CoinReward.VfxSpec?, giftSession: GiftSession?) {
        // An effect needs the session's user detail for its icon; progress-only calls pass both as
        // null and continue.
        if (vfxSpec != null && giftSession?.userInfo?.detail == null) return
        // indexOf gives -1 once clearGifts has emptied items.
        if (index < 0) return
        val overlayManager = overlay
        val item = items[index]
        val location = IntArray(2)
        item.getLocationOnScreen(location)
        if (progress > 0) {
            // The y value is the item's vertical centre on screen, e.g. top 400 px and height 120
            // px gives 460; the flag is true only for the first item.
            overlayManager.showMessageNotice(index == 0, location[1] + item.measuredHeight / 2, progress)
        }
        if (vfxSpec != null) {
            overlayManager.showAmountNotice(
                index == 0,
                location[1] + item.measuredHeight / 2,
                giftSession?.userInfo?.detail?.iconUrl ?: "",
                vfxSpec.coins,
                vfxSpec.times
            )
        }
    }

    private fun attachListener(item: LiveCloseGuideProviderItem) {
        item.listener = object : LiveCloseGuideProviderItem.Listener {
            override fun onProgress(coins: Int) { playEffect(items.indexOf(item), coins, null, null) }
            // Posted so callback always runs on the UI thread.
            override fun onSequenceStep(from: ApiResult, to: ApiResult, current: CallInfo) { runOnUi { callback?.invoke(from, to, current) } }
            override fun onVfxStart(data: GiftSession, spec: CoinReward.VfxSpec) { playEffect(items.indexOf(item), 0, spec, data) }
            // The queue entry is removed through the same worker handler that showGift enqueues
            // on.
            override fun onDismissed(uniqueId: String) { cancelUnique(uniqueId) }
        }
    }

    private fun runOnUi(action: Runnable) { post(action) }

    fun showGift(giftBean: CallInfo, from: ApiResult, to: ApiResult) {
        runAsync { controller.enqueue(giftBean, from, to) }
    }

    fun release() {
        // Pending worker tasks are dropped before clearGifts is posted to the UI thread.
        WorkerHandler.clearAll()
        overlay.clearViews()
        // Separate posts run in order, so banners are stopped and removed before the queue is
        // cleared.
        runOnUi { clearGifts() }
        runOnUi { finishAnimations() }
    }

    private fun runAsync(r: Runnable) { WorkerHandler.post2(r) }

    companion object {
        class GiftInfoDispatcher(private val layout: B30BooleanComparatorsLayout) : VfxQueue.QueueCallback {
            override fun onQueued(giftSession: GiftSession) { layout.runOnUi { refreshInfoOnItem(giftSession) } }
            override fun onPlayNow(giftSession: GiftSession) { onQueued(giftSession) }
            override fun onUpdated(giftSession: GiftSession) { layout.runOnUi { showInfoOnItem(giftSession) } }

            private fun obtainItem(): LiveCloseGuideProviderItem? = layout.obtainItem()

            private fun showInfoOnItem(giftSession: GiftSession) {
                val item = obtainItem()
                // When both items are busy, obtainItem returns null and nothing is bound.
                item?.bind(layout, giftSession)
            }

            private fun refreshInfoOnItem(giftSession: GiftSession) {
                val unique = giftSession.uniqueId
                // Refreshes only the first banner whose uniqueKey matches; with no match, nothing
                // happens.
                for (item in layout.items) {
                    if (item.uniqueKey == unique) {
                        item.refresh()
                        break
                    }
                }
            }
        }
    }
}
