/*
 * Buys a room cover for the view model's selected item. It builds a payload from maxCount and the
 * item's durationSeconds, then sends it on one of two request paths, picked by
 * Profile24XYPHProfileServiceRouter.P(). On Success it raises the item's rating, publishes a copy,
 * shows a toast and refreshes. Any other result leaves the item as it was.
 */
package unnamed

import com.aloparty.app.R
import kotlinx.coroutines.coroutineScope
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class BuyRoomCoverCoroutine(private val viewModel: FriendFilterViewModel) {
    suspend operator fun invoke() {
        // With no selected item, nothing is sent and selectedFlag is left untouched.
        val item = viewModel.getSelectedItem() ?: return
        // selectedFlag is set while the request runs and reset once it has ended, whatever its result.
        viewModel.setSelectedFlag(true)
        val params = PayloadFactory.buyRoomCover(viewModel.maxCount, item.durationSeconds)
        val result = if (Profile24XYPHProfileServiceRouter.P()) {
            @Suppress("UNCHECKED_CAST")
            coroutineScope { DoHttpPostWrapperCoroutine(true, params as Map<String, Object>).run() }
        } else {
            RequestParams.addDefaultParams(params)
            coroutineScope { BuyRoomCoverHttpWrapper(false, false, params)() }
        }
        viewModel.setSelectedFlag(false)
        if (result is Result.Success<*>) {
            // Rating grows by the lyrics parsed as an int; for example, rating 10 with lyrics "5"
            // becomes 15.
            item.rating += StringFormatter.parseInt(item.lyrics)
            viewModel.setSelectedItem(item.copyItem())
            ToastUtil2.showResId(Profile24XYPHProfileServiceRouter.getContext(), R.string.fr)
            viewModel.refresh()
        }
    }
}
