/*
 * Posts the params through the API service and turns the reply into a Result. A non-2xx response
 * becomes Error with the HTTP code. A 2xx body is read as one JSON object: one field gives the
 * result code and message, and another gives the payload. The RequestRecord tagged on the request
 * gathers the code, message and timing. It is reported to Analytics and decides whether a toast is
 * posted to the main thread. Any throwable becomes Error(-1).
 */
package unnamed

import android.os.SystemClock
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class BuyRoomCoverHttpCall(
    private val flag: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any?>
) {
    /**
     * call.execute() blocks the thread it runs on, so BuyRoomCoverHttpWrapper moves this onto
     * Dispatchers.Default.
     */
    suspend fun execute(): Result<Any> {
        // The request sits outside the try so the catch can still reach its record when execute()
        // throws. If post() itself throws, it stays null and nothing is reported.
        var request: Request? = null
        return try {
            // When encrypt is true, the map goes through RequestParams.splitFileParams first;
            // otherwise it is posted as given.
            val call = ApiClientFactory.apiService().post(if (encrypt) RequestParams.splitFileParams(params) else params)
            request = call.request()
            // Every record write uses ?., so a request without this tag only loses its
            // bookkeeping.
            val record = request?.tag(RequestRecord::class.java)
            record?.useCache = flag
            val response = call.execute()
            // For a non-2xx reply, the caller gets the fixed a1n text, and the HTTP message is
            // kept only in the record.
            val result = if (!response.isSuccessful) {
                val exception = HttpException(response)
                record?.httpCode = exception.code()
                record?.errorMessage = exception.message()
                Result.Error(exception.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
            } else {
                record?.httpCode = response.code()
                // use closes the body once parsing ends, including when the reader throws.
                val httpResult = response.body().use { body ->
                    val reactor = JsonUtils.getGson().newJsonReader(body?.charStream())
                    /**
                     * resultCode starts at -1, so a body without the status field ends up as an
                     * Error with an empty message.
                     */
                    var resultCode = -1
                    var resultMessage = ""
                    var cover: Any? = null
                    reactor.beginObject()
                    while (reactor.hasNext()) {
                        // Keys are matched against decoded constants, and any other key is skipped
                        // whole, so extra fields don't break the parse.
                        when (reactor.nextName()) {
                            StringCipher.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                // The status object is read as ParcelableItem2: level becomes the
                                // result code and title the message.
                                val baseResult = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reactor)
                                if (baseResult != null) {
                                    resultCode = baseResult.level
                                    resultMessage = baseResult.title
                                }
                            }

                            // The payload is read with an adapter for Any, so it is bound to no
                            // specific type.
                            StringCipher.decode("EQoeXg4CHBU+FhUNTw===") -> cover = JsonUtils.getGson().getAdapter(object : TypeToken<Any>() {}).read(reactor)
                            else -> reactor.skipValue()
                        }
                    }
                    reactor.endObject()
                    record?.resultCode = resultCode
                    /**
                     * Only code 0 counts as success. For example, level 3 with title "x" gives
                     * Error(3, "x") and stores "x" as the record's errorMessage.
                     */
                    if (resultCode != 0) {
                        record?.errorMessage = resultMessage
                        Result.Error(resultCode, resultMessage)
                    } else {
                        // Success never holds null; a missing payload becomes a plain Any().
                        Result.Success(cover ?: Any())
                    }
                }
                httpResult
            }
            // The duration is now minus the record's startTime, in elapsed-realtime milliseconds.
            record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0)
            Analytics.report(record)
            // A toast is posted for a non-2xx reply (fixed a1n text) or for result code 34567 (the
            // server's message).
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain {
                    ToastUtil2.showText(
                        Profile24XYPHProfileServiceRouter.getContext(),
                        if (response.isSuccessful) record?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                    )
                }
            }
            result
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringCipher.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            // The record gets code -1, the exception message and the elapsed time, is reported,
            // and a generic abj toast is posted.
            request?.tag(RequestRecord::class.java)?.run {
                errorMessage = e.message
                resultCode = -1
                durationMs = SystemClock.elapsedRealtime() - startTime
                Analytics.report(this)
                MainThreadPoster.postOnMain {
                    ToastUtil2.showText(
                        Profile24XYPHProfileServiceRouter.getContext(),
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
                    )
                }
            }
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }
}
