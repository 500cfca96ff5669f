/*
 * Performs the same request, parse and report cycle as the plain variant, with two differences.
 * The encrypt flag decides whether params pass through RequestParams.httpParamsEncrypt, and the
 * payload field is read with EncryptResultTypeToken. The record attached to the request collects
 * the HTTP code, the result code, the message and the duration, then goes to Analytics.track.
 * Failures post runnables to the main thread, and the nested ShowEncryptNoNetworkRunnable shows
 * the network-error toast there. Because execute() blocks, HttpGetEncryptCoroutine runs this on
 * Dispatchers.IO.
 */
package unnamed

import android.os.SystemClock

import cn.veltetix.AloStatic

import kotlin.jvm.internal.Ref

import okhttp3.Request

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import retrofit2.HttpException

/**
 * 执行请求（参数可选加密），解析响应体并上报请求记录
 */
class HttpGetEncryptBodyCoroutine(private val cached: Boolean, private val encrypt: Boolean, private val params: Map<String, Any?>) {
    suspend operator fun invoke(): Result<*> = run block@{
        AloStatic.AlO_PACK += 31
        // Kept outside the try so the catch branch can reach the request's tag after a failure.
        var resultReport: Request? = null
        try {
            val service = ApiClientProvider.getApiService()
            // With encrypt false, the map is passed to fetchData as it was given.
            val finalParams = if (encrypt) RequestParams.httpParamsEncrypt(params) else params
            val call = service.fetchData(finalParams)
            resultReport = call.request().let { r -> r }
            val recordRef = Ref.ObjectRef<RequestRecord?>()
            // The tag is null if no record was attached; the safe calls below then skip every
            // field update.
            recordRef.element = resultReport?.tag(RequestRecord::class.java)
            recordRef.element?.useCache = cached
            val response = call.execute()
            val result: Result<*>
            // Any non-2xx status skips body parsing. The error code comes from HttpException, and
            // the message is a fixed resource string.
            if (!response.isSuccessful) {
                val exception = HttpException(response)
                recordRef.element?.httpCode = exception.code()
                recordRef.element?.errorMessage = exception.message()
                result = Result.Error(exception.code(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a1n))
            } else {
                recordRef.element?.httpCode = response.code()
                val resultBody = response.body()
                result = resultBody.use { body ->
                    val reader = JsonUtils.getGson().newJsonReader(body?.charStream())
                    reader.beginObject()
                    // -1 remains when the body lacks the status field, which gives an Error with
                    // an empty message.
                    var errorCode = -1
                    var errorMessage = ""
                    var data: Any? = null
                    // Reads each top-level field by name. The status field fills errorCode and
                    // errorMessage from ParcelableItem2's level and title, and unknown fields are
                    // skipped so the reader stays aligned.
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)?.let {
                                    errorCode = it.level
                                    errorMessage = it.title ?: ""
                                }
                            }

                            StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                data = JsonUtils.getGson().getAdapter(EncryptResultTypeToken()).read(reader)
                            }

                            else -> reader.skipValue()
                        }
                    }

                    reader.endObject()
                    recordRef.element?.resultCode = errorCode

                    // The resultCode has already been stored, so the record shows the server code
                    // whether or not it is 0.
                    return@use if (errorCode != 0) {
                        recordRef.element?.errorMessage = errorMessage
                        Result.Error(errorCode, errorMessage)
                    } else {
                        // 成功
                        if (data == null) {
                            // A null payload becomes a ResponseData created by reflection, which
                            // needs a public no-arg constructor.
                            Result.Success(ResponseData::class.java.newInstance())
                        } else {
                            Result.Success(data!!)
                        }
                    }
                }
            }

            // The duration is set before tracking, so the tracked record includes it.
            recordRef.element?.let {
                it.durationMs = SystemClock.elapsedRealtime() - (recordRef.element?.startTime ?: 0L)
            }
            Analytics.track(recordRef.element)

            // Posted for an HTTP failure or result code 34567. The runnable receives the response
            // and the shared record reference.
            if (recordRef.element?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(ShowErrorMessageRunnable(response, recordRef))
            }
            return@block result
        } catch (throwable: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable)
            // Only a request that carries a record leads to tracking and the no-network toast.
            // Without one, only the log entry and the returned Error remain.
            resultReport?.tag(RequestRecord::class.java)?.let {
                it.errorMessage = throwable.message
                // -1 is the same code the returned Error carries, so the tracked record and the
                // caller agree.
                it.resultCode = -1
                it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                Analytics.track(it)

                MainThreadPoster.postOnMain(ShowEncryptNoNetworkRunnable(it))
            }
            return@block Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.abj))
        }
    }

    /**
     * Posted to the main thread after a thrown failure.
     */
    class ShowEncryptNoNetworkRunnable(request: RequestRecord) : Runnable {
        override fun run() {
            AloStatic.AlO_PACK += 31
            // Uses the same abj string that the caller receives in the -1 Error.
            ToastHelper.showToast(Profile24XYPHProfileServiceRouter.getInstance(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.abj))
        }
    }
}
