/*
 * Runs the blocking delPairingPost on Dispatchers.IO for coroutine callers, passing record and
 * isEncrypt through. Cancellation is rethrown; any other throwable is logged and becomes
 * Result.Error(-1) with the R.string.abj text.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

suspend fun delPairingRequest(record: Boolean, isEncrypt: Boolean, map: Map<String, Any?>): Result<Int> =
    try {
        AloStatic.AlO_PACK += 31
        // Moves the blocking post onto the Dispatchers.IO context.
        withContext(Dispatchers.IO) {
            delPairingPost(record, isEncrypt, map)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancelling the caller's scope cancels this call instead of producing an
        // error result.
        throw e
    } catch (e: Throwable) {
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
