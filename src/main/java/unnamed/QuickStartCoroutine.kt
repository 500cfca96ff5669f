/*
 * Builds the request map from type and random, sends it through one of two post paths, and hands
 * the Result to success and failure handlers bound to viewModel. When
 * Profile24XYPHProfileServiceRouter.P() is true, the encrypted post runs with useESuffix true.
 * Otherwise default params are added first and the plain post runs with flag and encode both
 * false.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import cn.veltetix.AloStatic

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

internal class QuickStartCoroutine(
    private val type: Int,
    private val random: Int,
    private val viewModel: HomeContentViewModel
) {
    suspend fun run() {
        AloStatic.AlO_PACK += 31
        val params: HashMap<String, Any> = PayloadFactory.buildMappedRequest(type, random)
        val result: Result<RankInfo?>
        if (Profile24XYPHProfileServiceRouter.P()) {
            result = coroutineScope { EncryptedPostSuspend(true, params).invoke() }
        } else {
            RequestParams.addDefaultParams(params)
            result = coroutineScope { PlainPostSuspend(false, false, params).invoke() }
        }

        LiveDataCollector.onFailure(
            LiveDataCollector.onSuccess(
                result,
                RankDataSuccessHandler(
                    type,
                    viewModel
                )
            ), RankDataFailureHandler(
                viewModel
            )
        )
    }
    
}
