package unnamed

import com.aloparty.app.R

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as BaseApplication

class SyncRoomGuiderCoroutine(
    private val flag: Boolean,
    private val params: Map<String, Any>
) {
    suspend fun run(): Result<ItemBundle2> {
        return try {
            // The blocking call runs on the IO dispatcher. Cancellation is rethrown; the catch
            // turns any other escaping throwable into Error(-1).
            withContext(Dispatchers.IO) {
                SyncRoomGuiderRequest(flag, params).run()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(
                -1,
                BaseApplication.getStringById(R.string.abj)
            )
        }
    }
}
