package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class PairsHttpCoroutine
constructor(private val cache: Boolean, private val params: Map<String, Any?>) {
    // Moves the blocking request to the IO dispatcher. Any non-cancellation throwable escaping it
    // becomes error -1 with the no-network message.
    suspend fun run(): Result<String> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                PairsHttpPostCoroutine( cache, params).run()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e )
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }
}
