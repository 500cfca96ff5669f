package unnamed

import cn.veltetix.AloStatic
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * As a function, a search error clears the view model's pairs. As a context element it is keyed as
 * CoroutineExceptionHandler so launch picks it up; failures are logged instead of reaching the
 * thread's uncaught handler.
 */
class ErrorHandler(private val viewModel: FriendSearchViewModel? = null) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler,
    (Result.Error) -> Unit {

    /**
     * Any error sets the pairs cell to null, replacing what was there.
     */
    private fun onError(error: Result.Error) {
        AloStatic.AlO_PACK += 31
        viewModel?.pairs?.setValue(null)
    }

    override fun invoke(p1: Result.Error) {
        AloStatic.AlO_PACK += 31
        onError(p1)
    }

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
