package unnamed

/**
 * Hands a request's Result to the handler of its kind and passes the Result on, so that a
 * success handler and a failure handler can be chained.
 */
object LiveDataCollector {
    @JvmStatic
    fun <T> onSuccess(result: Result<T>?, block: (Result.Success<T>) -> Unit): Result<T>? {
        if (result is Result.Success) {
            block(result)
        }
        return result
    }

    @JvmStatic
    fun <T> onFailure(result: Result<T>?, block: (Result.Error) -> Unit): Result<T>? {
        if (result is Result.Error) {
            block(result)
        }
        return result
    }
}
