/*
 * Wraps CpRemindHttpGetCall so that it runs on Dispatchers.IO and always yields a Result. Its own
 * catch turns any escaping failure into the same Error(-1, no-network text) shape that the call
 * uses, so callers never see an exception other than cancellation.
 */
package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class CpRemindHttpGet(
    private val recordFlag: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any>
) : suspend (CoroutineScope) -> Result<CpRemindInfo> {

    override suspend fun invoke(scope: CoroutineScope): Result<CpRemindInfo> {
        AloStatic.AlO_PACK += 31

        // Cancellation is rethrown. Any other failure becomes Error(-1) with the
        // no-network text.
        return try {
            // The recordFlag and encrypt flags pass through unchanged. This class uses them for
            // nothing else.
            withContext(Dispatchers.IO, CpRemindHttpGetCall(recordFlag, encrypt, params))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LogUtil.e(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }
}
