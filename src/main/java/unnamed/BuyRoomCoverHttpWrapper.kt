package unnamed

import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class BuyRoomCoverHttpWrapper(private val flag: Boolean, private val encrypt: Boolean, private val params: Map<String, Any?>) {
    /**
     * Runs the call on Dispatchers.Default. Cancellation is rethrown; anything else thrown out of
     * it is logged and returned as Failure(-1).
     */
    suspend operator fun invoke() = try {
        withContext(Dispatchers.Default) {
            BuyRoomCoverHttpCall(flag, encrypt, params).execute()
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AsyncBuglyLogger.logThrowable(StringCipher.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}
