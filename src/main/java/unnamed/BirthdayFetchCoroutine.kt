/*
 * Sends one POST of encrypted parameters on the IO dispatcher and turns the reply into a Result.
 * An HTTP failure gives Error carrying the HTTP status, a JSON envelope whose status code is 0
 * gives Success with its data map, and any other code gives Error with that code and message.
 * Along the way it fills the RequestRecord attached as a tag to the OkHttp request, stamps its
 * duration and hands it to Analytics.track. Toasts are posted to the main thread for HTTP
 * failures, for status code 34567, and for thrown failures once a tagged record exists.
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

/**
 * 生日相关协程版本
 */
internal class BirthdayFetchCoroutine(
    private val reportEnabled: Boolean,
    private val params: Map<String, Any>
) {

    /**
     * Throws only on cancellation. Every other failure comes back as Result.Failure, including
     * one raised while switching to Dispatchers.IO. Code -1 marks a local failure; any other
     * code is the HTTP status or the body's status code.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(): Result<Map<String, Any>> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                AloStatic.AlO_PACK += 31
                // Declared outside the try so the catch block can still reach the request's record
                // when a later step throws.
                var request: Request? = null
                var record: RequestRecord? = null
                try {
                    val api = ApiClientFactory.create()
                    val requestParams = RequestParams.httpParamsEncrypt(params)
                    val call = api.postParams(requestParams)
                    request = call.request()
                    // The record rides on the request as a tag; if none was attached, every record
                    // update below is a no-op and nothing is tracked.
                    record = request?.tag(RequestRecord::class.java)
                    record?.useCache = reportEnabled
                    val response = call.execute()

                    // Non-2xx replies skip body parsing entirely; for example, a 500 yields
                    // Error(500, a1n text) and later a toast with the same text.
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

                        // These defaults survive if the envelope lacks the status field or it
                        // reads as null, giving Error(-1, "") and resultCode -1.
                        var code = -1
                        var msg = ""
                        var data: Map<String, Any>? = null
                        // use closes the response body after parsing, including when the reader
                        // throws.
                        body.use {
                            val reader = JsonUtils.getGson().newJsonReader(it?.charStream())
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                        // The status object supplies the result code from its
                                        // level and the message from its title.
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
                                        // Unknown fields are skipped so the loop stays aligned on
                                        // the next name.
                                        reader.skipValue()
                                    }
                                }
                            }
                            reader.endObject()
                        }

                        record?.resultCode = code
                        // Only code 0 counts as success; a missing data field becomes an empty map
                        // rather than null.
                        if (code == 0) {
                            Result.Success(data ?: HashMap<String, Any>())
                        } else {
                            record?.message = msg
                            Result.Error(code, msg)
                        }
                    }

                    // Without a record this assignment does nothing, so the 0L fallback never
                    // reaches tracking.
                    record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
                    Analytics.track(record)

                    // 结果码 34567 或 HTTP 失败时提示
                    val showToast = record?.resultCode == 34567 || !response.isSuccessful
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
                    // If the failure happened before the call existed, for example in
                    // ApiClientFactory.create(), there is no record, so nothing is tracked or
                    // toasted.
                    request?.tag(RequestRecord::class.java)?.let {
                        it.errorMessage = e.message
                        it.resultCode = -1
                        it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                        Analytics.track(it)

                        MainThreadPoster.postOnMain(Runnable {
                            AloStatic.AlO_PACK += 31
                            ToastUtil2.show(
                                Profile24XYPHProfileServiceRouter.getContext(),
                                Profile24XYPHProfileServiceRouter.getString(R.string.abj)
                            )
                        })
                    }
                    // Thrown failures all map to code -1 with the abj text, whatever the cause.
                    return@withContext Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine cancels normally instead of
            // receiving an Error.
            throw e
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
        }
    }
}
