/*
 * Moves a BannerSyncPlainRequest onto Dispatchers.IO, passing useEncryption and encrypt through
 * unchanged, and maps any thrown failure except cancellation to Result.Error(-1) with a string
 * resource message.
 */
package unnamed

import cn.veltetix.AloStatic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import com.aloparty.app.R

class BannerSyncPlainCoroutine(
    private val useEncryption: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any>
) {

    suspend fun run(): Result<List<SessionRecord>> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                BannerSyncPlainRequest(
                    useEncryption = useEncryption,
                    encrypt = encrypt,
                    params = params
                ).run()
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate; the Throwable branch below would otherwise swallow it
            // and return an error as if the request had failed.
            throw e
        } catch (e: Throwable) {
            Logger2.logThrowable(StringCodec.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }
}
