/*
 * Runs the same join-member flow as conditionalJoinMemberRequest, but it always encrypts the
 * parameters and runs on DispatcherProvider.io(). It writes enableJoinRecord to the record's
 * useCache field. The RequestRecord tag is read once into a local and receives the HTTP code,
 * result code, messages and duration before Analytics.track. Non-2xx responses, result code 34567
 * and thrown exceptions post toasts on the main thread to the activity from currentActivity().
 * Cancellation propagates; other throwables yield Result.Error(-1) with the no-net string.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppContext
import retrofit2.HttpException

/**
 * 發送加入成員請求（參數一律加密），並解析回應結果
 */
suspend fun joinMemberRequest(enableJoinRecord: Boolean, params: Map<String, Any?>): Result<AskAroundItemState> {
    AloStatic.AlO_PACK += 31
    return try {
        withContext(DispatcherProvider.io()) {
            AloStatic.AlO_PACK += 31
            // Kept outside the try so the catch can look the tag up again when execute or parsing
            // throws after request() returned.
            var request: Request? = null
            try {
                val api = ApiClientProvider.server()
                // Encryption is unconditional here, whereas the conditional variant can send the
                // map as given.
                val fullyEncrypted = RequestParams.httpParamsEncrypt(params)
                val callWatcher = api.postForm(fullyEncrypted)
                request = callWatcher.request()
                val tag = request?.tag(RequestRecord::class.java)
                // Set before execute, so the flag is on the record whether the call succeeds,
                // fails or throws.
                tag?.useCache = enableJoinRecord
                val resp = callWatcher.execute()
                // For a 404, e.g., the result is Result.Error(404, request-failed string) and the
                // body stays unread.
                val result: Result<AskAroundItemState> = if (!resp.isSuccessful) {
                    val e = HttpException(resp)
                    tag?.httpCode = e.code()
                    tag?.message = e.message()
                    Result.Error(e.code(), AppContext.getStringById(R.string.request_failed))
                } else {
                    tag?.httpCode = resp.code()
                    val body = resp.body()
                    body.use { rb ->
                        val jr = GsonHolder.getGson(null).newJsonReader(rb?.charStream())
                        jr.beginObject()
                        var resultCode = -1
                        var resultMessage = ""
                        var parsed: AskAroundItemState? = null
                        // Unknown fields are skipped; if a known field repeats, the later value
                        // overwrites the earlier one.
                        while (jr.hasNext()) {
                            when (jr.nextName()) {
                                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                    val envelope = GsonHolder.getGson(null).getAdapter(ParcelableItem2::class.java).read(jr)
                                    if (envelope != null) {
                                        resultCode = envelope.level
                                        resultMessage = envelope.title
                                    }
                                }
                                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                    val e = object : TypeToken<AskAroundItemState>() {}
                                    parsed = GsonHolder.getGson(null).getAdapter(e).read(jr)
                                }
                                else -> jr.skipValue()
                            }
                        }
                        jr.endObject()
                        tag?.resultCode = resultCode
                        // An envelope with level 0 gives Success; level 2 with title "x" gives
                        // Result.Error(2, "x") and stores "x" as errorMessage.
                        if (resultCode != 0) {
                            tag?.errorMessage = resultMessage
                            Result.Error(resultCode, resultMessage)
                        } else {
                            Result.Success(parsed ?: AskAroundItemState::class.java.newInstance())
                        }
                    }
                }
                // With no tag the safe-call assignment is skipped, and Analytics.track is then
                // called with null.
                tag?.durationMs = SystemClock.elapsedRealtime() - (tag?.startTime ?: 0L)
                Analytics.track(tag)
                // 請求失敗或結果碼為 34567 時提示使用者
                if (tag?.resultCode == 34567 || !resp.isSuccessful) {
                    // For a 34567 code the server's errorMessage is shown; for a non-2xx response
                    // the request-failed string is shown.
                    MainThreadPoster.postOnMain(Runnable {
                        AloStatic.AlO_PACK += 31
                        val msg = if (resp.isSuccessful) tag?.errorMessage else AppContext.getStringById(R.string.request_failed)
                        ToastUtil2.showToast(AppContext.currentActivity(), msg)
                    })
                }
                result
            } catch (e: Throwable) {
                Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                // The tag is fetched again from the request because the local tag belongs to the
                // try block's scope.
                request?.tag(RequestRecord::class.java)?.let {
                    it.message = e.message
                    it.resultCode = -1
                    it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                    Analytics.track(it)
                    MainThreadPoster.postOnMain(Runnable {
                        AloStatic.AlO_PACK += 31
                        ToastUtil2.showToast(AppContext.currentActivity(), AppContext.getStringById(R.string.alo_no_net))
                    })
                }
                // Returned whether or not a tag existed, so callers always see code -1 for thrown
                // failures.
                Result.Error(-1, AppContext.getStringById(R.string.alo_no_net))
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is passed on rather than turned into an error Result.
        throw e
    } catch (e: Throwable) {
        // Throwables escaping withContext get the same -1 no-net error as failures inside it.
        Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        Result.Error(-1, AppContext.getStringById(R.string.alo_no_net))
    }
}
