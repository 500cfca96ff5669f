package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class FriendListCoroutine(private val flag: Boolean, private val params: Map<String, Any?>) :
    suspend (CoroutineScope) -> Result<List<UserItem>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<UserItem>> {
        AloStatic.AlO_PACK += 31
        return try {
            // Moves the blocking request onto the IO dispatcher. Anything thrown there, except cancellation, becomes
            // Failure(-1) with the generic message, the same as FriendListRequest's fallback.
            withContext(Dispatchers.IO, FriendListRequest(flag, params))
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), th)
            val string: String = Profile24XYPHProfileServiceRouter.getString(R.string.abj)
            Result.Error(-1, string)
        }
    }
}
