package unnamed

import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class RefreshHttpWrapper(private val flag: Boolean, private val params: Map<String, Any?>) {
    /**
     * Moves the call onto Dispatchers.Default. Cancellation is rethrown; anything else thrown out
     * of it becomes a logged Failure(-1).
     */
    suspend operator fun invoke() = try {
        withContext(Dispatchers.Default) {
            RefreshHttpCall(flag, params).execute()
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AsyncBuglyLogger.logThrowable(StringCipher.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}
