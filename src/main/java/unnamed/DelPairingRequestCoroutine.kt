package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.BaseApplication

suspend fun delPairingRequest(record: Boolean, isEncrypt: Boolean, map: Map<String, Any?>): Result<Int> =
    try {
        AloStatic.AlO_PACK += 31
        // Moves the blocking post onto the go0.b() context.
        withContext(go0.b()) {
            delPairingPost(record, isEncrypt, map)
        }
    } catch (e: Throwable) {
        // Failures escaping the post get the same -1 and R.string.abj shape as its own catch.
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Failure(-1, BaseApplication.getStringById(R.string.abj))
    }
