/*
 * Item-content lambda for a lazy list that composes one RewardItem for the entry at the given
 * index of the captured list. Compose calls invoke with the item scope, index, composer and
 * changed flags. The body fills in the index's change bits so that an unchanged index can be
 * skipped.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cn.veltetix.AloStatic

internal class RewardListItem(
    private val list: List<RewardEntry>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        AloStatic.AlO_PACK += 31
        var dirty = p4
        // Bits 0x70 hold the index's change state. When the caller left them at 0 (unknown), the
        // composer is asked, which adds 32 if the index changed or 16 if it is the same.
        if (p4 and 0x70 == 0) {
            dirty = dirty or if (p3.changed(p2)) 32 else 16
        }
        // Example: p4 = 0x80 with an unchanged index gives dirty 0x90, which masks to 144 and
        // skips. A changed index adds 32 instead of 16, so the 0x10 bit is missing and the item
        // recomposes.
        if (dirty and 0x2d1 == 144 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-25347998, p4, -1, "recoed.revocation.orchestrator.friend.Reward.<anonymous>.<anonymous>.<anonymous> (AskAroundItemView.kt:743)")
            }
            // The lazy list must not declare more items than list holds, because an index at or
            // past list.size throws.
            RewardItem(reward = list[p2])
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
