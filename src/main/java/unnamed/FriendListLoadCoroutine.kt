package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.coroutineScope
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class FriendListLoadCoroutine(private val start: Int, private val viewModel: FriendSearchViewModel) {
    suspend fun run() {
        AloStatic.AlO_PACK += 31
        // start is the page offset. Page 1 replaces the current list and later pages append to it.
        val rangeParams: HashMap<String, Any> = Urls.getFriendList(start, 1)
        val result: Result<List<UserItem>>

        // VIP users take a separate request path. Only non-VIP requests get the default params
        // added.
        if (Profile24XYPHProfileServiceRouter.isVipUser()) {
            result = coroutineScope {
                FriendListVipHttpCoroutine(true, rangeParams).run()
            }
        } else {
            ParamEncryptor.addDefaultParams(rangeParams)
            result = coroutineScope {
                FriendListHttpCoroutine(false, false, rangeParams).run()
            }
        }
        FlowUtils.onError(
            FlowUtils.onSuccess(result){ resultSuccess ->
                val data = resultSuccess.value
                viewModel.setHasMoreData(data.size < 20)
                if (start == 1)
                    viewModel.setCurrentFriendList(data)
                else
                    viewModel.setAppendFriendList(data)
                // isLoading is cleared on both success and error.
                viewModel.isLoading.value = false
            },
            { resultError ->
                viewModel.setError(resultError.errorMessage)
                viewModel.isLoading.value = false
            }
        )
    }
}
