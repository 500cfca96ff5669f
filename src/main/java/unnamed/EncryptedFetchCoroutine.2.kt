package unnamed

import com.aloparty.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.ImSdkRuntime

suspend fun EncryptedFetchCoroutine(flag: Boolean, params: Map<String, Any>): Result<CallInRoomFriend> = runCatching {
    withContext(Dispatchers.IO) {
        friendList(flag, params)
    }
}.getOrElse {
    // Any throwable, cancellation included, becomes Error(-1) with the no-network text instead of
    // propagating.
    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), it)
    Result.Error(-1, ImSdkRuntime.getStringById(R.string.no_net))
}
