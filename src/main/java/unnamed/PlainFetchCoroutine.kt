package unnamed

import com.aloparty.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ImSdkRuntime

/**
 * Runs the blocking call on the IO dispatcher; cancellation is rethrown, any other thrown failure
 * maps to Error(-1, no-network text).
 */
suspend fun PlainFetchCoroutine(flag: Boolean, isEncryption: Boolean, params: Map<String, Any>): Result<CallInRoomFriend> = runCatching {
    withContext(Dispatchers.IO) {
        plainHttpCall(flag, isEncryption, params)
    }
}.getOrElse {
    if (it is CancellationException) throw it
    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), it)
    Result.Error(-1, ImSdkRuntime.getStringById(R.string.no_net))
}
