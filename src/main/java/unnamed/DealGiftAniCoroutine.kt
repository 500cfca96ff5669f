/*
 * Runs one gift display pass for the menu fragment, and also feeds the presenter's gift cache
 * queue. run first decides whether effects may be shown, then in order shows a banner dialog,
 * queues SVGA effects, may open a gift animation for the current user, and finally hands the gift
 * to the picker layout or the content fragment. DealGiftQueueCoroutine appends gift entries to the
 * presenter's cache and then starts queue playback, or clears the cache instead.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import androidx.fragment.app.FragmentActivity
import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/** Gift animation step of the menu fragment: banner, SVGA effects and seat animations. */
class DealGiftAniCoroutine(
    /** When true the gift is shown without asking the conversation settings. */
    private val forceShow: Boolean,
    private val info: CallInfo,
    private val fragment: TUIMenuViewFragment,
    private val activity: FragmentActivity,
    private val count: Int,
    private val to: GiftUser?,
    private val from: GiftUser?,
    private val isFromWs: Boolean,
    private val seatIdx: Int
) {

    suspend fun run(scope: CoroutineScope) {
        AloStatic.AlO_PACK += 31
        // When forceShow is true the `||` short-circuits, so the conversation setting is never
        // read; otherwise it is read on the Default dispatcher, off the caller's thread.
        val canShowGift = forceShow || withContext(Dispatchers.Default) { GiftShowCheckCoroutine().check() }

        if (canShowGift && !StringFormatter.isEmpty(info.subtitle) && info.headIndex > 0f) {
            // The controller is created once, and only while the fragment is active; when it is
            // still null, the safe call below skips the banner.
            if (fragment.dialogController == null && fragment.isActive()) {
                fragment.dialogController = GiftDialogController(activity)
            }
            fragment.dialogController?.showGift(info)
        }

        if (!StringFormatter.isEmpty(info.label) && canShowGift) {
            val w = SvgaGiftInfo()
            info.extras?.let {
                w.secondExtras = it.second
                w.firstExtras = it.first
            }
            // For effect type 4, finishGift runs when the effect ends, and the label is moved into
            // SINGLE and then cleared. The return skips every later step of run, including the
            // extra effect, the picker handoff and the delayed gift.
            if (info.effectType == 4) {
                w.onFinish = { finishGift(info, fragment, from, to, count, isFromWs) }
                w.SINGLE = info.label
                info.label = ""
                for (i in 0 until count) {
                    fragment.viewModel.queueSvgaGift(fragment.getPresenter(), w)
                }
                return
            }
            // Type 3 gifts queue their effect after a short delay
            if (info.removedRoomType == 3) {
                // Launched in the caller's scope, so run does not wait the 1500 ms. The label is
                // read only when send resumes, not at launch.
                scope.launch { GiftSendCoroutine(w, info, fragment).send() }
            } else {
                // Queues the same SvgaGiftInfo once per gift, so a count of 3 queues it three
                // times.
                for (i in 0 until count) {
                    w.SINGLE = info.label
                    fragment.viewModel.queueSvgaGift(fragment.getPresenter(), w)
                }
            }
        }

        if (!StringFormatter.isEmpty(info.extraEffect) && canShowGift) {
            val w = SvgaGiftInfo()
            info.extras?.let {
                w.secondExtras = it.second
                w.firstExtras = it.first
            }
            w.SINGLE = info.extraEffect
            fragment.viewModel.queueSvgaGift(fragment.getPresenter(), w)
        }

        // A null recipient compares as 0, so the animation opens only when to.countLabel equals
        // the current uid.
        if (info.removedRoomType == 4 && (to?.countLabel ?: 0) == Profile24XYPHProfileServiceRouter.getInstance().getCurrentUid() && fragment.isActive()) {
            GiftAnimLauncher.show(from, info, count, activity.supportFragmentManager)
        }

        // Effect type 4 reaches the else branch only when the earlier block did not return, that
        // is, when its label was empty or gifts may not be shown.
        if (info.effectType != 4 && info.BOOLEAN != 1) {
            fragment.onGiftShown()
            val layout = fragment.ensurePickerLayout()
            if (layout != null) {
                // A null sender or recipient ends run here, which also skips the later hideEmpty
                // and delayed-gift steps.
                if (from == null) return
                if (to == null) return
                layout.sendGift(info, from, to)
            }
        } else {
            fragment.getContentFragment()?.playGift(from, to, info, count, isFromWs, count)
        }

        if (isFromWs && seatIdx > 0) {
            fragment.gameManager.hideEmpty()
        }

        // Type 3 gifts also get a delayed play on the content fragment, after all the other steps.
        if (info.removedRoomType == 3) {
            fragment.getContentFragment()?.playDelayedGift(from, to, info, count, isFromWs, count)
        }
    }

    companion object {
        /**
         * Clears the label before playing, then sends the mic animation through RoomManager for
         * the same call info.
         */
        fun finishGift(info: CallInfo, fragment: TUIMenuViewFragment, from: GiftUser?, to: GiftUser?, count: Int, isFromWs: Boolean) {
            AloStatic.AlO_PACK += 31
            info.label = ""
            fragment.playGiftEffect(from, to, info, count, isFromWs, count)
            RoomManager.getInstance().sendMicAnim(info)
        }
    }

    class GiftShowCheckCoroutine {
        fun check(): Boolean {
            AloStatic.AlO_PACK += 31
            return !ConversationManager.getInstance().isGiftEffectHidden()
        }
    }

    class GiftSendCoroutine(
        private val w: SvgaGiftInfo,
        private val info: CallInfo,
        private val fragment: TUIMenuViewFragment
    ) {
        /**
         * Queues a single effect after the delay, whatever the gift count is.
         */
        suspend fun send() {
            AloStatic.AlO_PACK += 31
            delay(1500L)
            w.SINGLE = info.label
            fragment.viewModel.queueSvgaGift(fragment.getPresenter(), w)
        }
    }
}

/**
 * 礼物队列动画
 */
internal class DealGiftQueueCoroutine(
    private val callInfo: CallInfo?,
    private val presenter: LiveMicOverlayPresenter,
    private val roomUser: ApiResult,
) {
    /**
     * A null callInfo does nothing. Entries are appended when the type is 4, or when label and
     * remark are both empty and mode is not 3. Any other case clears the cache and plays nothing,
     * and runCatching swallows any exception raised on the way.
     */
    operator fun invoke() {
        AloStatic.AlO_PACK += 31
        val info = callInfo ?: return
        kotlin.runCatching {
            when {
                info.type == 4 -> {
                    LiveMicOverlayPresenter.getCacheGiftsOf(presenter).add(
                        LiveMicOverlayPresenter.GiftCacheEntry(
                            user = roomUser,
                            callInfo = info,
                        )
                    )
                }

                info.label().isNullOrEmpty() && info.remark.isNullOrEmpty() && info.mode != 3 -> {
                    LiveMicOverlayPresenter.getCacheGiftsOf(presenter).add(
                        LiveMicOverlayPresenter.GiftCacheEntry(
                            user = roomUser,
                            callInfo = info,
                        )
                    )
                }

                else -> {
                    LiveMicOverlayPresenter.getCacheGiftsOf(presenter).clear()
                    return
                }
            }
            // When giftCacheLazy returns true, the cache is dropped instead of played.
            if (presenter.giftCacheLazy()) {
                LiveMicOverlayPresenter.getCacheGiftsOf(presenter).clear()
                return
            }
            LiveMicOverlayPresenter.playNewGiftQueueStatic(presenter)
        }
    }

}
