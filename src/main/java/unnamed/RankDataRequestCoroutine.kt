package unnamed


import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter

/**
 * The fetch runs on the dispatcher from Dispatchers.IO. Cancellation is rethrown; anything else
 * still thrown is logged and mapped to code -1 with the no-network string.
 */
suspend fun requestRankData(
    useCache: Boolean,
    params: Map<String, Any?>
): Result<Top3RankData> {
    AloStatic.AlO_PACK += 31
    return try {
        withContext(Dispatchers.IO) { fetchRankData(useCache, params) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        return Result.Error(
            -1,
            ProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
