package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter

class TalkConfigGetCoroutine(
    private val mDecrypt: Boolean,
    private val mParams: Map<String, Any?>
) {

    /**
     * Moves the blocking post onto the IO dispatcher. Throws that escape it, except cancellation,
     * also map to Failure(-1) with the no-network message.
     */
    suspend operator fun invoke(): Result<GameStats> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                TalkConfigPostCoroutine(mDecrypt, mParams)()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, ProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }

}
