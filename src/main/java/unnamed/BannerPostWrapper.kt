package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.MainApplication

suspend fun postBannerWrapper(flag: Boolean, encrypt: Boolean, params: Map<String, Any>): Result<List<SessionRecord>> {
    AloStatic.AlO_PACK += 31
    return try {
        // Runs the blocking call on the IO dispatcher. Cancellation is rethrown; anything else
        // withContext throws becomes the same -1 failure.
        return withContext(Dispatchers.IO) { postBannerCall(flag, encrypt, params) }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
        Result.Error(-1, MainApplication.getStringById(R.string.ls_net_error_nonet))
    }
}
