/*
 * Runs a BannerSyncEncryptedRequest on Dispatchers.IO so its blocking call stays off the caller's
 * thread, and turns any failure other than cancellation into Result.Error with code -1 and a
 * string resource message.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import com.aloparty.app.R

class BannerSyncEncryptedCoroutine(
    private val encrypt: Boolean,
    private val params: Map<String, Any>
) {

    suspend fun run(): Result<List<SessionRecord>> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                BannerSyncEncryptedRequest(
                    encrypt = encrypt,
                    params = params
                ).run()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller stops here instead of becoming an error
            // result.
            throw e
        } catch (e: Throwable) {
            Logger2.logThrowable(StringCodec.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }
}
