package unnamed

import kotlinx.coroutines.Dispatchers

import cn.veltetix.AloStatic

import com.aloparty.app.R

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

class EncryptedPostSuspend(
    private val useESuffix: Boolean,
    private val body: Map<String, Any>?
) {
    /**
     * Runs the post on the Dispatchers.IO dispatcher. Cancellation is rethrown; anything else thrown there is
     * logged and mapped to a -1 Failure with the abj string.
     */
    suspend operator fun invoke(): Result<RankInfo?> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                EncryptedPostCoroutine(useESuffix, body).invoke()
            }
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU="), err)
            return Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }
}
