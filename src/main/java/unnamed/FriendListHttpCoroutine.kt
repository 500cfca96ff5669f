package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import kotlinx.coroutines.withContext

class FriendListHttpCoroutine
constructor(
    private val cache: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any?>
) {
    // Runs the blocking request on the IO dispatcher. Cancellation is rethrown; any other throwable escaping it becomes error -1
    // with the no-network message.
    suspend fun run(): Result<List<UserItem>> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                FriendListHttpPostCoroutine( cache, encrypt, params).run()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e )
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }


}
