/*
 * Runs a friend search for a keyword: it builds params from the keyword, gets a result by one of
 * two request paths, and then passes the result to success and error handlers bound to the view
 * model.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class FriendSearchCoroutine(private val keyword: String, private val viewModel: FriendSearchViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AloStatic.AlO_PACK += 31
        val result: Result<List<UserItem>>
        val params: MutableMap<String, Any?> = HistoryRequest.buildParams(keyword)
        // The debug path sends the params through HttpPostWrapper without adding defaults. The
        // other path adds defaults first and uses FriendSearchPostCoroutine, which returns thrown
        // failures as Result.Error.
        if (Profile24XYPHProfileServiceRouter.isDebug()) {
            @Suppress("UNCHECKED_CAST")
            result = withContext(EmptyCoroutineContext) { HttpPostWrapper(true, params).step() } as Result<List<UserItem>>
        } else {
            RequestParams.addDefaultParams(params)
            result = withContext(EmptyCoroutineContext) { FriendSearchPostCoroutine(false, false, params).invoke(this) }
        }
        // The failure handler is attached to whatever onSuccess returns.
        LiveDataCollector.onFailure(
            LiveDataCollector.onSuccess(
                result,
                SuccessHandler(viewModel)
            ), ErrorHandler(viewModel)
        )
    }
}
