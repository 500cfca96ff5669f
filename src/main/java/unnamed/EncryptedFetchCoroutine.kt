/*
 * Holds two suspend entry points that run a POST on the IO dispatcher and map the outcome to a
 * Result. The class parses the same JSON envelope as the birthday fetch, can send parameters
 * unencrypted, reports the RequestRecord to EventTracker, and toasts on HTTP failure, status 34567
 * and thrown errors. The top-level function of the same name delegates to plainHttpCall and maps
 * any non-cancellation throwable to Error(-1) with the no-network text.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ImSdkRuntime

/**
 * 加密相关协程版本
 */
internal class EncryptedFetchCoroutine(
    private val reportEnabled: Boolean,
    private val needEncrypt: Boolean,
    private val params: Map<String, Any>
) {

    /**
     * Unlike the birthday fetch, the outer catch has no separate cancellation branch, so any
     * throwable escaping withContext, cancellation included, is logged and returned as Error(-1)
     * with the abj text.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(): Result<Map<String, Any>> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                AloStatic.AlO_PACK += 31
                var request: Request? = null
                var record: RequestRecord? = null
                try {
                    val api = ApiClientFactory.create()
                    // When needEncrypt is false the caller's map is posted as given.
                    val requestParams = if (needEncrypt) {
                        RequestParams.httpParamsEncrypt(params)
                    } else params
                    val call = api.postParams(requestParams)
                    request = call.request()
                    record = request?.tag(RequestRecord::class.java)
                    record?.useCache = reportEnabled
                    val response = call.execute()

                    // An HTTP failure keeps the HTTP status as the Error code and uses the generic
                    // a1n text rather than any body content.
                    val ret: Result<Map<String, Any>> = if (!response.isSuccessful) {
                        val httpEx = HttpException(response)
                        record?.httpCode = httpEx.code()
                        record?.errorMessage = httpEx.message()
                        Result.Error(
                            httpEx.code(),
                            Profile24XYPHProfileServiceRouter.getString(R.string.a1n)
                        )
                    } else {
                        record?.httpCode = response.code()
                        val body = response.body()

                        // Fallbacks for an envelope without a status object: the result is
                        // Error(-1, "").
                        var code = -1
                        var msg = ""
                        var data: Map<String, Any>? = null
                        // The body is read as a stream field by field; the reader expects the top
                        // level to be a JSON object and throws otherwise, which lands in the catch
                        // below.
                        body.use {
                            val reader = JsonUtils.getGson().newJsonReader(it?.charStream())
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    // Field names are decoded at runtime and compared with each
                                    // JSON key; only these two keys are read.
                                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                        val baseCode = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)
                                        baseCode?.let {
                                            code = it.level
                                            msg = it.title
                                        }

                                    }
                                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                        data = JsonUtils.getGson().getAdapter(object : TypeToken<Map<String, Any>>() {}).read(reader)
                                    }
                                    else -> {
                                        reader.skipValue()
                                    }
                                }
                            }
                            reader.endObject()
                        }

                        // The parsed code is stored before the success check, so tracking sees it
                        // on both paths.
                        record?.resultCode = code
                        if (code == 0) {
                            Result.Success(data ?: HashMap<String, Any>())
                        } else {
                            record?.message = msg
                            Result.Error(code, msg)
                        }
                    }

                    // Duration is measured from the record's own startTime against
                    // elapsedRealtime, so both use the same monotonic clock.
                    record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                    EventTracker.trackRequest(record)

                    // 结果码 34567 或 HTTP 失败时提示
                    val showToast = record?.resultCode == 34567 || !response.isSuccessful
                    // Toasts must run on the main thread, hence the post; response and record are
                    // captured by the Runnable.
                    if (showToast) {
                        MainThreadPoster.postOnMain(Runnable {
                            AloStatic.AlO_PACK += 31
                            ToastUtil2.show(
                                Profile24XYPHProfileServiceRouter.getContext(),
                                if (response.isSuccessful) {
                                    record?.message
                                } else Profile24XYPHProfileServiceRouter.getString(R.string.a1n)
                            )
                        })
                    }
                    return@withContext ret
                } catch (e: Throwable) {
                    AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                    // The record is taken from the request tag again; it is the same object that
                    // record held if tagging had succeeded.
                    request?.tag(RequestRecord::class.java)?.let {
                        it.errorMessage = e.message
                        it.resultCode = -1
                        it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                        EventTracker.trackRequest(it)

                        MainThreadPoster.postOnMain(Runnable {
                            AloStatic.AlO_PACK += 31
                            ToastUtil2.show(
                                Profile24XYPHProfileServiceRouter.getContext(),
                                Profile24XYPHProfileServiceRouter.getString(R.string.abj)
                            )
                        })
                    }
                    return@withContext Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
                }
            }
        } catch (e: Throwable) {
            // Any throwable escaping withContext is logged under the same decoded tag as the inner
            // catch.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
        }
    }
}

/**
 * Runs plainHttpCall on the IO dispatcher with its second argument fixed to true.
 */
suspend fun EncryptedFetchCoroutine(flag: Boolean, params: Map<String, Any>): Result<CallInRoomFriend> = runCatching {
    withContext(Dispatchers.IO) {
        plainHttpCall(flag, true, params)
    }
}.getOrElse {
    // Cancellation is rethrown; any other throwable becomes Error(-1) with the no-network text.
    if (it is CancellationException) throw it
    // Logs via Logger2 rather than AsyncBuglyLogger, under the same decoded tag used by the class
    // above.
    Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), it)
    Result.Error(-1, ImSdkRuntime.getStringById(R.string.no_net))
}
