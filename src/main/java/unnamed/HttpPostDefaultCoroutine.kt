/*
 * Adapts HttpPostFlagCoroutine for suspend callers: each invoke increments the shared AloStatic
 * counter, runs the request off the caller's thread and lets no non-cancellation exception escape,
 * logging it and returning a Result.Error instead.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.cancellation.CancellationException

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

internal class HttpPostDefaultCoroutine(
    private val flag: Boolean,
    private val params: Map<String, Any?>,
) {
    suspend operator fun invoke(): Result<Boolean> {
        AloStatic.AlO_PACK += 31
        return try {
            // Runs the blocking call on the Dispatchers.IO dispatcher. Any throwable other than
            // cancellation becomes code -1.
            withContext(Dispatchers.IO) {
                HttpPostFlagCoroutine(flag, params).invoke()
            }
        } catch (e: CancellationException) {
            // Must precede the Throwable catch so coroutine cancellation still propagates instead
            // of being reported as an error.
            throw e
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }
}
