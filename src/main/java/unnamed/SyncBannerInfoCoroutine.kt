/*
 * Builds the banner list params by passing 128 to getBannerList, then picks the encrypted or plain
 * sync path depending on isEncryptedSyncEnabled. Both paths wrap the coroutine with
 * CoroutineUtils3.runScoped and collect the resulting LiveData into a RandomItemSaver bound to the
 * given scope.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CoroutineScope
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class SyncBannerInfoCoroutine {

    suspend fun run(scope: CoroutineScope) {
        AloStatic.AlO_PACK += 31
        val paramMap = ParamsHelper.getBannerList(128)
        if (Profile24XYPHProfileServiceRouter.isEncryptedSyncEnabled()) {
            // On the encrypted path the request encrypts params itself, so no default params are
            // added here.
            val coroutine = BannerSyncEncryptedCoroutine(
                encrypt = true,
                params = paramMap
            )
            val liveData = CoroutineUtils3.runScoped {
                coroutine.run()
            }
            LiveDataCollector.collect(liveData, RandomItemSaver(scope))
        } else {
            // Default params are added only on the plain path, before the map is handed to the
            // coroutine.
            ParamsHelper.addDefaultParams(paramMap)
            val coroutine = BannerSyncPlainCoroutine(
                useEncryption = false,
                encrypt = false,
                params = paramMap
            )
            val liveData = CoroutineUtils3.runScoped {
                coroutine.run()
            }
            LiveDataCollector.collect(liveData, RandomItemSaver(scope))
        }
    }
}
