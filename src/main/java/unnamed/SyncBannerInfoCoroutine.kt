/*
 * Builds banner list parameters and picks the encrypted or plain request path from
 * isEncryptEnabled. It then waits for the Result and passes it to LiveDataCollector.onSuccess with
 * a RandomItemSaver bound to the given scope.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class SyncBannerInfoCoroutine {

    /**
     * Both branches wrap the request in coroutineScope and hand the resulting live data to a
     * RandomItemSaver bound to the caller's scope.
     */
    suspend fun run(scope: CoroutineScope) {
        AloStatic.AlO_PACK += 31
        val paramMap = PayloadFactory.getBannerList(128)
        if (Profile24XYPHProfileServiceRouter.isEncryptEnabled()) {
            val coroutine = BannerSyncEncryptedCoroutine(
                encrypt = true,
                params = paramMap
            )
            val liveData = coroutineScope {
                coroutine.run()
            }
            LiveDataCollector.onSuccess(liveData, RandomItemSaver(scope))
        } else {
            // Only the plain path calls addDefaultParams on the map; the encrypted path passes it
            // to encryption unchanged.
            RequestParams.addDefaultParams(paramMap)
            // With both flags false, the parameters go out unencrypted and the record's decrypt
            // flag is false.
            val coroutine = BannerSyncPlainCoroutine(
                useEncryption = false,
                encrypt = false,
                params = paramMap
            )
            val liveData = coroutineScope {
                coroutine.run()
            }
            LiveDataCollector.onSuccess(liveData, RandomItemSaver(scope))
        }
    }
}
