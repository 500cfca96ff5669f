package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.BaseApplication

suspend fun bannerListRequest(record: Boolean, map: Map<String, Any?>): Result<List<SessionRecord>> =
    try {
        AloStatic.AlO_PACK += 31
        // Runs the blocking post on the go0.b() context.
        withContext(go0.b()) {
            bannerListPost(record, map)
        }
    } catch (e: Throwable) {

        // Same -1 and R.string.abj shape as the inner catch.
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Failure(-1, BaseApplication.getStringById(R.string.abj))
    }
