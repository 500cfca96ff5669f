package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppHolder

/**
 * Runs JoinPostFlagCoroutine on Dispatchers.IO because it blocks. Cancellation is rethrown; any
 * other throwable from the switch maps to a -1 error with the no-network string.
 */
class JoinPostFlagDispatcher(private val flag: Boolean, private val encrypt: Boolean, private val params: Map<String, @JvmSuppressWildcards Any>) {

    suspend fun run(): Result<AskAroundItemState> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                JoinPostFlagCoroutine(flag, encrypt, params).run()
            }
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), ex)
            Result.Error(-1, AppHolder.getStringById(R.string.abj))
        }
    }
}
