package unnamed

/**
 * The outcome of one request of the app's own HTTP calls: the parsed value, or the error code and
 * message (a negative code when no reply arrived).
 */
sealed class Result<out T> {
    fun isSuccess(): Boolean = this is Success

    data class Success<out T>(val value: T) : Result<T>()

    data class Error(val code: Int, val message: String?) : Result<Nothing>()
}
