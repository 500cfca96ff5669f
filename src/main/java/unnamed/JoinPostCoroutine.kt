package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppHolder

/**
 * Moves the blocking encrypted post onto Dispatchers.IO. Anything thrown during the switch, except
 * cancellation, becomes the same -1 error result.
 */
class JoinPostCoroutine(private val flag: Boolean, private val params: Map<String, @JvmSuppressWildcards Any>) {

    suspend fun run(): Result<AskAroundItemState> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                JoinPostEncryptedCoroutine(flag, params).run()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (ex: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), ex)
            Result.Error(-1, AppHolder.getStringById(R.string.abj))
        }
    }
}
