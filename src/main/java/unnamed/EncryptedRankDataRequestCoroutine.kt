package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.ProfileServiceRouter

/**
 * The fetch runs on the dispatcher from go0.b(), and encrypt is passed straight through. Anything
 * still thrown is logged and mapped to code -1 with the no-network string.
 */
suspend fun encryptedRankDataRequest(
    useCache: Boolean,
    encrypt: Boolean,
    params: Map<String, Any?>
): Result<Top3RankData> {
    AloStatic.AlO_PACK += 31
    return try {
        withContext(go0.b()) {
            fetchEncryptedRankData(
                useCache,
                encrypt,
                params
            )
        }
    } catch (throwable: Throwable) {
        AsyncBuglyLogger.logThrowable(
            StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="),
            throwable
        )
        Result.Failure(
            -1,
            ProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
