/*
 * Sends the params, encrypted with RequestParams.httpParamsEncrypt, through the service's
 * fetchData call and turns the reply into a Result. The call blocks the calling thread in
 * call.execute(). Along the way it fills the RequestRecord attached to the OkHttp request as a tag
 * with the cache flag, the HTTP code, the result code, the message and the duration, then passes
 * it to Analytics.track. An HTTP failure or result code 34567 posts a runnable to the main thread.
 * Any thrown exception is logged and tracked, and becomes Result.Error(-1).
 */
package unnamed

import android.os.SystemClock

import cn.veltetix.AloStatic

import kotlin.jvm.internal.Ref

import okhttp3.Request

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import retrofit2.HttpException

/**
 * 执行请求，解析响应体并上报请求记录
 */
class HttpGetBodyCoroutine(private val cached: Boolean, private val params: Map<String, Any?>) {
    suspend operator fun invoke(): Result<*> = run block@ {
        AloStatic.AlO_PACK += 31
        // Declared outside the try so the catch block can still find the request's RequestRecord
        // when execute() or parsing throws.
        var resultReport: Request? = null
        try {
            val service = ApiClientProvider.getApiService()
            val encryptedParams = RequestParams.httpParamsEncrypt(params)
            val call = service.fetchData(encryptedParams)
            resultReport = call.request().let { r -> r }
            // A Ref.ObjectRef is used so the runnable posted at the end gets the same mutable
            // reference to the record.
            val recordRef = Ref.ObjectRef<RequestRecord?>()
            // tag() gives null when no record was attached, so every update below uses ?. and is
            // skipped in that case.
            recordRef.element = resultReport?.tag(RequestRecord::class.java)
            recordRef.element?.useCache = cached
            val response = call.execute()
            val result: Result<*>
            // On an HTTP failure the body is not parsed. The code comes from Retrofit's
            // HttpException, and the caller gets a fixed string resource instead of the server's
            // text.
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
                    // If the status field is absent, -1 remains, so the result is an Error with an
                    // empty message.
                    var errorCode: Int = -1
                    var errorMessage: String = ""
                    var data: Any? = null
                    // Streams the top-level object: one field is read as ParcelableItem2 for its
                    // level and title, one is read as the payload through ResponseDataTypeToken,
                    // and any other field is skipped.
                    while (reader.hasNext()) {

                        when (reader.nextName()) {
                            StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)?.let {
                                    errorCode = it.level
                                    errorMessage = it.title ?: ""
                                }
                            }
                            StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                data = JsonUtils.getGson().getAdapter(ResponseDataTypeToken()).read(reader)
                            }
                            else -> {
                                reader.skipValue()
                            }
                        }
                    }
                    reader.endObject()

                    recordRef.element?.resultCode = errorCode
                    // Only 0 counts as success. Any other code, for example 34567, returns an
                    // Error carrying the server's message.
                    if (errorCode != 0) {
                        recordRef.element?.errorMessage = errorMessage
                        return@use Result.Error(errorCode, errorMessage)
                    }

                    // 成功
                    if (data == null) {
                        // A missing or null payload is replaced by a ResponseData built by
                        // reflection through its no-arg constructor, so Success does not hold
                        // null.
                        Result.Success(ResponseData::class.java.newInstance())
                    } else {
                        Result.Success(data!!)
                    }

                }
            }

            recordRef.element?.let { record ->
                record.durationMs = SystemClock.elapsedRealtime() - (recordRef.element?.startTime ?: 0L)
            }

            // Runs for both HTTP failures and parsed replies, after the duration is set. When the
            // request has no record, it receives null.
            Analytics.track(recordRef.element)

            // The runnable gets the raw response and the record reference.
            if (recordRef.element?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(ShowFriendListToast(response, recordRef))
            }

            return@block result
        } catch (throwable: Throwable) {
            Logger2.logThrowable(
                (StringDecoder.decode("MQoZXA4KBgQiHh0cQBU==")),
                
                throwable
            )
            // The record is read again from the request captured earlier. If the failure came
            // before the request existed, resultReport is null and nothing is tracked or shown.
            resultReport?.tag(RequestRecord::class.java)
                ?.let { record ->
                    record.errorMessage =  throwable.message
                    // -1 marks a thrown failure and matches the code in the returned Error.
                    record.resultCode = -1
                    record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                    
                    Analytics.track(record)
                    MainThreadPoster.postOnMain(ShowFriendListNoNetToast(record))
                }
            return@block Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.abj))
        }
    }

}
