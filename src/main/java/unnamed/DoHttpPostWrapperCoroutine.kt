package unnamed

import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class DoHttpPostWrapperCoroutine(val isRpc: Boolean, val data: Map<String, Object>) {

    suspend fun run(): Result<Any?> {
        return try {
            // Moves the blocking post onto the IO pool. Cancellation is rethrown; anything else
            // escaping it is logged and returned as no-network Failure(-1).
            withContext(Dispatchers.IO) {
                DoHttpPostCoroutine(isRpc, data).asyncPost()
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            AsyncBuglyLogger.logThrowable(
                StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable
            )
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }
}
