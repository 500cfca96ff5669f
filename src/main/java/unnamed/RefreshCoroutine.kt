/*
 * Builds parameters from the refresher, sends them by one of two request paths, and passes a
 * successful ChatMessageList's contents back to the refresher.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

internal class RefreshCoroutine(private val refresher: VipFilterRefresher) {
    suspend operator fun invoke() {
        AloStatic.AlO_PACK += 31
        val requestParams: Map<String, Any> = MapFactory.c(9, refresher.k())
        val result: Result<*>
        // When P() is true the request goes through RefreshHttpWrapper; otherwise the params first
        // pass through RequestParams.addDefaultParams and are sent unencrypted.
        if (Profile24XYPHProfileServiceRouter.P()) {
            val dispatcher =
                DispatcherHolder.INSTANCE
            // coroutineScope suspends until the wrapped request returns its result.
            result = coroutineScope { RefreshHttpWrapper(true, requestParams)() }
        } else {
            RequestParams.addDefaultParams(requestParams)

            val dispatcher =
                DispatcherHolder.INSTANCE
            result =
                coroutineScope { HttpPostDispatchCoroutine(false, false, requestParams)() }
        }
        // Any Result.Error leaves the refresher untouched; on success the payload is cast to
        // ChatMessageList and its d(), or CollectionUtils.k() when that is null, goes to
        // refresher.l().d.
        if (result is Result.Success<*>) {
            refresher.l()!!
                .d((result.a() as ChatMessageList).d() ?: CollectionUtils.k())
        }
    }
}
