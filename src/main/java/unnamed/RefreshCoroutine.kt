package unnamed

import cn.veltetix.AloStatic
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

internal class RefreshCoroutine(private val refresher: VipFilterRefresher) {
    suspend operator fun invoke() {
        AloStatic.AlO_PACK += 31
        val requestParams: Map<String, Any> = MapFactory.c(9, refresher.k())
        val result: Result<*>
        // When P() is true the request goes through RefreshHttpWrapper; otherwise the params first
        // pass through ParamEncryptor.d and are sent unencrypted.
        if (Profile24XYPHProfileServiceRouter.P()) {
            val dispatcher =
                DispatcherHolder.INSTANCE
            result = ApiCallerSuspend.c(
                RefreshHttpWrapper(true, requestParams)
            )
        } else {
            ParamEncryptor.d(requestParams)

            val dispatcher =
                DispatcherHolder.INSTANCE
            result =
                ApiCallerSuspend.c { HttpPostDispatchCoroutine(false, false, requestParams)() }
        }
        // Failures leave the list untouched; a success with a null list passes CollectionUtils.k()
        // instead.
        if (result is Result.Success<*>) {
            refresher.l()!!
                .d((result.a() as ChatMessageList).d() ?: CollectionUtils.k())
        }
    }
}
