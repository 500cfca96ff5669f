package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.coroutineScope
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class FriendListLoadCoroutine(private val start: Int, private val viewModel: FriendSearchViewModel) {
    suspend fun run() {
        AloStatic.AlO_PACK += 31
        // start is the page offset.
        val rangeParams: HashMap<String, Any> = Urls.getFriendList(start, 1)
        val result: Result<List<UserItem>>

        // With encryption on, the params are posted encrypted. Only plain requests get the default
        // params added.
        if (Profile24XYPHProfileServiceRouter.isEncryptEnabled()) {
            result = coroutineScope {
                FriendListHttpCoroutine(true, true, rangeParams).run()
            }
        } else {
            RequestParams.addDefaultParams(rangeParams)
            result = coroutineScope {
                FriendListHttpCoroutine(false, false, rangeParams).run()
            }
        }
        // The page goes to the view model's state with its offset; the observer replaces the list
        // for offset 0 and appends otherwise. A failure posts null, which only ends the loading.
        LiveDataCollector.onFailure(
            LiveDataCollector.onSuccess(result){ resultSuccess ->
                viewModel.state.value = FriendListState(start, resultSuccess.value)
            },
            { resultError ->
                viewModel.errorMessage.value = resultError.message
                viewModel.state.value = null
            }
        )
    }
}
