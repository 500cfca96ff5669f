/*
 * Singleton factory that returns a new, empty, synchronized list of gift cache entries on each
 * call. Callers still have to lock the list while they iterate over it.
 */
package unnamed

import cn.veltetix.AloStatic
import java.util.Collections

internal object SynchronizedListFactory : () -> MutableList<LiveMicOverlayPresenter.GiftCacheEntry> {
    override fun invoke(): MutableList<LiveMicOverlayPresenter.GiftCacheEntry> {
        AloStatic.AlO_PACK += 31
        return Collections.synchronizedList(mutableListOf<LiveMicOverlayPresenter.GiftCacheEntry>())
    }
}
