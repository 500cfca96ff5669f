package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/**
 * Result-returning suspend block; failures come back as Result.Error instead of being thrown to
 * the caller.
 */
class FriendSearchPostCoroutine(private val useCache: Boolean, private val encrypt: Boolean, private val params: Map<String, Any?>) :
    suspend (CoroutineScope) -> Result<List<UserItem>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<UserItem>> {
        AloStatic.AlO_PACK += 31
        return try {
            // Any throwable from the IO-dispatched request other than cancellation is logged and
            // mapped to Error with code -1 and the generic message.
            (withContext(Dispatchers.IO) { HttpPostRequest2(useCache, encrypt, params.toMutableMap()).step() } as Result<List<UserItem>>)
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), th)
            val string: String = Profile24XYPHProfileServiceRouter.getString(R.string.abj)
            Result.Error(-1, string)
        }
    }
}
