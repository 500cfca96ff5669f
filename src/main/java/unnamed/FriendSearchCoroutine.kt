package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class FriendSearchCoroutine(private val keyword: String, private val viewModel: FriendSearchViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AloStatic.AlO_PACK += 31
        val result2: Result<List<UserItem>>
        val params: MutableMap<String, Any> = HistoryRequest.buildParams(keyword)
        // Debug builds go through HttpPostWrapper. Other builds add the default params first, then
        // call FriendSearchPostCoroutine with both flags false.
        if (Profile24XYPHProfileServiceRouter.isDebug()) {
            val spec = EmptyMarker.instance
            result2 = CoroutineUtils3.runScoped(HttpPostWrapper(true, params))
        } else {
            RequestParams.addDefaultParams(params)
            val instance2 = EmptyMarker.instance
            result2 = CoroutineUtils3.runScoped(FriendSearchPostCoroutine(false, false, params))
        }
        // The success handler wraps the result first, and its return value is passed to the
        // failure handler.
        LiveDataCollector.onFailure(
            LiveDataCollector.onSuccess(
                result2,
                SuccessHandler(viewModel)
            ), ErrorHandler(viewModel)
        )
    }
}
