package unnamed

import cn.veltetix.AloStatic

/**
 * 礼物队列动画
 */
internal class DealGiftAniCoroutine(
    private val callInfo: CallInfo?,
    private val presenter: LiveMicOverlayPresenter,
    private val roomUser: RoomUser,
) {
    operator fun invoke() {
        AloStatic.AlO_PACK += 31
        // A null call info does nothing, and the gift cache is left as it is.
        val info = callInfo ?: return
        kotlin.runCatching {
            // Type 4, or an entry with no label, no remark and a mode other than 3, is queued.
            // Anything else empties the queue and stops.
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
            // When giftCacheLazy returns true, the queued entries are dropped instead of played.
            if (presenter.giftCacheLazy()) {
                LiveMicOverlayPresenter.getCacheGiftsOf(presenter).clear()
                return
            }
            LiveMicOverlayPresenter.playNewGiftQueueStatic(presenter)
        }
    }

}
