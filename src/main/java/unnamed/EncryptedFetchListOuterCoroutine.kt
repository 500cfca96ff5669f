/*
 * Runs EncryptedFetchListCoroutine.fetch on Dispatchers.IO so its blocking call leaves the
 * caller's thread. Anything fetch lets escape becomes Error(-1) with the abj text.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class EncryptedFetchListOuterCoroutine(
    private val recordEncrypted: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any?>
) {
    suspend fun load(): Result<List<SessionRecord>> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                EncryptedFetchListCoroutine(recordEncrypted, encrypt, params).fetch()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Anything else that escapes fetch maps to the same -1 result and no-network text as
            // fetch's own catch.
            StringDecoder.decode("MQoZXA4KBgQiHh0cQBU==")
                .let { tag -> AsyncBuglyLogger.logThrowable(tag, t) }

            return Result.Error(
                code = -1,
                message = Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }
}
