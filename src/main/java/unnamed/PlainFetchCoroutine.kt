/*
 * Runs the plain HTTP call on the IO dispatcher and turns any thrown exception into an error
 * result with code -1 and the no-network string.
 */
package unnamed

import com.aloparty.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ImSdkRuntime

suspend fun PlainFetchCoroutine(flag: Boolean, isEncryption: Boolean, params: Map<String, Any>): Result<CallInRoomFriend> = runCatching {
    withContext(Dispatchers.IO) {
        plainHttpCall(flag, isEncryption, params)
    }
}.getOrElse {
    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), it)
    Result.Error(-1, ImSdkRuntime.getStringById(R.string.no_net))
}
