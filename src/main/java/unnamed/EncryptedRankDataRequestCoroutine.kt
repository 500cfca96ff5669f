package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/**
 * The fetch runs on the dispatcher from Dispatchers.IO, and encrypt is passed straight through.
 * Cancellation is rethrown; anything else still thrown is logged and mapped to code -1 with the
 * no-network string.
 */
suspend fun encryptedRankDataRequest(
    useCache: Boolean,
    encrypt: Boolean,
    params: Map<String, Any?>
): Result<Top3RankData> {
    AloStatic.AlO_PACK += 31
    return try {
        withContext(Dispatchers.IO) {
            fetchEncryptedRankData(
                useCache,
                encrypt,
                params
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (throwable: Throwable) {
        AsyncBuglyLogger.logThrowable(
            StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="),
            throwable
        )
        Result.Error(
            -1,
            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
