package unnamed


import kotlinx.coroutines.Dispatchers
import cn.veltetix.AloStatic

import com.aloparty.app.R

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

class PlainPostSuspend(
    private val flag: Boolean,
    private val encode: Boolean,
    private val payload: Map<String, Any?>
) {
    /**
     * Switches to the Dispatchers.IO dispatcher. Cancellation is rethrown; anything else thrown is logged and turned into a -1 Failure
     * with the abj string.
     */
    suspend operator fun invoke(): Result<RankInfo?> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) { PlainPostCoroutine(flag, encode, payload).invoke() }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU="), ex)
            return Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }
}
