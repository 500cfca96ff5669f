/*
 * Buys the view model's selected item through one of two HTTP paths chosen by a router flag; only
 * on success does it update the item, show a toast and refresh.
 */
package unnamed

import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class BuyRoomCoverCoroutine(private val viewModel: FriendFilterViewModel) {
    suspend operator fun invoke() {
        val item = viewModel.selectedItem ?: return
        // Set before the request and cleared only on success, so a failed or errored call leaves
        // it true.
        viewModel.selectedFlag = true
        val params = ParamsBuilder.build(viewModel.maxCount, item.durationSeconds)
        val result = if (Profile24XYPHProfileServiceRouter.P()) {
            CoroutineUtils3.runScoped { DoHttpPostWrapperCoroutine(true, params)() }
        } else {
            // Only this branch adds the default params, and it posts them without splitFileParams
            // because encrypt is false.
            params.addDefaultParams()
            CoroutineUtils3.runScoped { BuyRoomCoverHttpWrapper(false, false, params)() }
        }
        if (result is Result.Success) {
            viewModel.selectedFlag = false
            item.rating += NumberParser.parseInt(item.lyrics)
            viewModel.selectedItem = item.copyItem()
            ToastUtil2.showResId(Profile24XYPHProfileServiceRouter.j(), R.string.fr)
            viewModel.refresh()
        }
    }
}
