/*
 * Moves VipRoomFetchCoroutine's blocking fetch onto the IO dispatcher and returns its Result. Any
 * other throwable is logged and mapped to Result.Error with code -1 and a resource string.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class VipRoomSuspendWrapper(
    private val cached: Boolean,
    private val params: Map<String, Any?>,
) {
    suspend fun load(): Result<CollectRoomListModel> = try {
        AloStatic.AlO_PACK += 31
        withContext(Dispatchers.IO) {
            VipRoomFetchCoroutine(cached, params).fetch()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than reported as an error result.
        throw e
    } catch (t: Throwable) {
        Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
    }
}
