package unnamed

import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.App

internal class HttpPostDefaultCoroutine(
    private val flag: Boolean,
    private val params: Map<String, Any?>,
) {
    suspend operator fun invoke(): ef<Boolean> {
        AloStatic.AlO_PACK += 31
        return try {
            // Runs the blocking call on the go0.b() dispatcher. Any throwable, cancellation
            // included, becomes code -1.
            withContext(go0.b()) {
                HttpPostFlagCoroutine(flag, params).invoke()
            }
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable("MQoZXA4KBgQiHh0cQBU==".decoded, e)
            ef.a(-1, App.getStringById(R.string.abj))
        }
    }
}
