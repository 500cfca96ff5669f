/*
 * Takes one callback argument, casts it to a successful banner list result and stores the list in
 * the view model's aliveNotices holder.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlin.jvm.internal.Lambda

class BannerListConsumer(
    val viewModel: ConferenceHistoryExternalUserViewModel
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Callers must pass a Result.Success; any other value fails the cast with a
     * ClassCastException.
     */
    override fun invoke(result: Any?) {
        AloStatic.AlO_PACK += 31
        @Suppress("UNCHECKED_CAST")
        onBannersLoaded(result as Result.Success<List<SessionRecord>>)
    }

    fun onBannersLoaded(success: Result.Success<List<SessionRecord>>) {
        AloStatic.AlO_PACK += 31
        val list = success.value
        // A null list leaves aliveNotices unchanged rather than clearing it.
        if (list != null) {
            viewModel.aliveNotices.value = list
        }
    }
}
