package unnamed

/**
 * The outcome of one request of the app's own HTTP calls: the parsed value, or the error code and
 * message (a negative code when no reply arrived).
 */
sealed class Result<out T> {
    fun isSuccess(): Boolean = this is Success

    /** Hands a success to onSuccess and an error to onError. */
    inline fun handle(onSuccess: (Success<T>) -> Unit, onError: (Error) -> Unit) {
        when (this) {
            is Success -> onSuccess(this)
            is Error -> onError(this)
        }
    }

    data class Success<out T>(val value: T) : Result<T>()

    data class Error(val code: Int, val message: String?) : Result<Nothing>()
}
