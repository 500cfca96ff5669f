/*
 * Sends one form POST through the ApiService from ApiClientFactory and turns the outcome into a
 * Result, never throwing except on coroutine cancellation. The request runs on the IO dispatcher,
 * and a non-2xx response becomes an error with the HTTP code. A successful body is stream-parsed
 * for a status object and a data string. A RequestRecord attached to the request as a tag collects
 * the HTTP code, result code, message and duration, and is handed to Analytics. Failures may also
 * show a toast, which is posted to the main thread.
 */
package unnamed


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.os.SystemClock
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import retrofit2.HttpException

class PostRequestLauncher {
    /**
     * isForceLaunch is only copied onto the tracer, and encrypt decides whether baseParams pass
     * through RequestParams.splitFileParams first.
     */
    suspend fun postRequest(
        isForceLaunch: Boolean, encrypt: Boolean, baseParams: Map<String, Any>
    ): Result<String> {
        return try {
            // call.execute() blocks, so the whole exchange runs on Dispatchers.IO.
            withContext(Dispatchers.IO) {
                // Declared outside the inner try so that the catch block can still read the
                // RequestRecord tag once the request exists.
                var request: Request? = null
                try {
                    val apiService: ApiService = ApiClientFactory.create()
                    // 创建Call对象
                    val requestParams = if (encrypt) RequestParams.splitFileParams(baseParams) else baseParams
                    val call = apiService.postForm(requestParams)
                    // 执行请求并处理结果
                    request = call.request()
                    var tracer: RequestRecord? = null
                    var code: Int = -1
                    var msg: String = ""
                    // The tag may be absent, so every tracer write uses ?. and is skipped when it
                    // is null.
                    tracer = request?.tag(RequestRecord::class.java)
                    tracer?.isManualTriggered = isForceLaunch
                    val response = call.execute()
                    // For a non-2xx status the body is not parsed, and the generic request_failed
                    // text becomes the error message.
                    val result = if (!response.isSuccessful) {
                        val httpException = HttpException(response)
                        tracer?.httpCode = httpException.code()
                        tracer?.errorMessage = httpException.message()
                        Result.Error(httpException.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed))
                    } else {
                        tracer?.httpCode = response.code()
                        // use closes the response body once parsing ends, including when the
                        // reader throws.
                        response.body().use { responseBody ->
                            var data: String? = null
                            val gson = JsonUtils.getGson()
                            val reader = gson.newJsonReader(responseBody?.charStream())
                            // The body must be a JSON object; any other shape throws here and ends
                            // up in the catch below.
                            reader.beginObject()
                            while (reader.hasNext()) {
                                val fieldName = reader.nextName()
                                when (fieldName) {
                                    // The status field is read as ParcelableItem2, where level
                                    // becomes the result code and title the message; if the field
                                    // is missing, code stays -1 and the call is an error.
                                    StringCipher.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                        val adapter = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java)
                                        val ocr_data = adapter.read(reader)
                                        ocr_data?.let {
                                            code = ocr_data.level
                                            msg = ocr_data.title
                                        }
                                    }

                                    StringCipher.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                        val adapter = JsonUtils.getGson().getAdapter(
                                            object :
                                                TypeToken<String?>() {})
                                        // Read as a nullable String, so a JSON null leaves data
                                        // null.
                                        data = adapter.read(reader)
                                    }

                                    else -> {
                                        // Unrecognised fields are skipped so the reader stays
                                        // aligned on the next name.
                                        reader.skipValue() // 跳过未知字段
                                    }
                                }
                            }
                            reader.endObject()

                            tracer?.resultCode = code
                            // Only code 0 succeeds; with no data field the caller still gets a
                            // non-null, newly constructed String.
                            if (code == 0) {
                                if (null == data) {
                                    Result.Success(String::class.java.newInstance())
                                } else {
                                    Result.Success(data)
                                }
                            } else {
                                tracer?.message = msg
                                Result.Error(code, msg)
                            }
                        }
                    }

                    tracer?.let {
                        it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                    }
                    Analytics.record(tracer)
                    // A toast appears for result code 34567, showing the server message, or for an
                    // HTTP failure, showing request_failed.
                    if ((tracer?.resultCode == 34567) || !response.isSuccessful) {
                        MainThreadPoster.postOnMain(Runnable {
                            ToastUtil2.show(
                                Profile24XYPHProfileServiceRouter.getContext(),
                                if (response.isSuccessful) tracer?.message else Profile24XYPHProfileServiceRouter.getStringById(
                                    R.string.request_failed
                                )
                            )
                        })
                    }
                    result
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that coroutine cancellation propagates instead
                    // of becoming a Result.Error.
                    if (e is CancellationException) throw e
                    // 错误处理
                    AsyncBuglyLogger.logThrowable(StringCipher.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                    // This is null when the failure happened before call.request() returned, for
                    // example in ApiClientFactory.create or splitFileParams.
                    var tracer: RequestRecord? = request?.tag(RequestRecord::class.java)
                    // With a tracer, the failure is recorded with resultCode -1 and a no-network
                    // toast is shown. Without one, only the same Result.Error is returned and no
                    // toast appears.
                    return@withContext tracer?.let {
                        it.errorMessage = e.message
                        it.resultCode = -1
                        it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                        Analytics.record(it)
                        MainThreadPoster.postOnMain(Runnable {
                            ToastUtil2.show(
                                Profile24XYPHProfileServiceRouter.getContext(),
                                Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
                            )
                        })
                        Result.Error(
                            -1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
                        )
                    } ?: run {
                        Result.Error(
                            -1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net)
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // This catch covers errors raised outside the inner try, so postRequest returns a
            // Result and throws only on cancellation.
            AsyncBuglyLogger.logThrowable(StringCipher.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }
}
