package unnamed

import kotlinx.coroutines.coroutineScope
import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

internal class RefreshCoroutine(private val refresher: FriendFilterViewModel) {
    suspend operator fun invoke() {
        AloStatic.AlO_PACK += 31
        val requestParams: Map<String, Any> = PayloadFactory.getRoomCoverList(9, refresher.maxCount)
        val result: Result<*>
        // When P() is true the request goes through RefreshHttpWrapper; otherwise the params first
        // pass through RequestParams.addDefaultParams and are sent unencrypted.
        if (Profile24XYPHProfileServiceRouter.P()) {
            result = coroutineScope { RefreshHttpWrapper(true, requestParams)() }
        } else {
            RequestParams.addDefaultParams(requestParams)

            result =
                coroutineScope { HttpPostDispatchCoroutine(false, false, requestParams)() }
        }
        // Failures leave the list untouched; a success with a null list passes an empty list
        // instead.
        if (result is Result.Success<*>) {
            refresher.getFilterOptions()
                .value = (result.value as ItemListParcel).items ?: emptyList()
        }
    }
}
