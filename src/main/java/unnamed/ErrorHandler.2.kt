package unnamed

import cn.veltetix.AloStatic
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed as CoroutineExceptionHandler so launch picks it up; failures are logged instead of
 * reaching the thread's uncaught handler.
 */
class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AloStatic.AlO_PACK += 31
        val tag = StringDecoder.decode("IgMCbAAfBhMnHhsYWggeFzUGCFk==")
        val message = StringDecoder.decodeWithCause(
            "IAAfQRQYBh4ENwwaSxEEGQwBJU8PCAMVE1IAEVwOBxEBAwgTAAAAL0JDUkg==",
            exception
        )
        Logger2.logError(tag, message)
    }
}
