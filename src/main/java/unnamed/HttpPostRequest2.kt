/*
 * Performs one blocking POST through the shared API client and turns the JSON reply into a Result
 * holding a list of UserItem entries. Along the way it fills in the statistics record carried as
 * the request's tag with the cache flag, HTTP code, result code, error message and elapsed time,
 * then passes it to Analytics.track. The parameters are encrypted first only when encrypt is set.
 * Every thrown failure ends as Result.Error, and user-facing messages are posted to the main
 * thread through ShowResultMessage2 or ShowNoNetMessage2.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class HttpPostRequest2(
    private val useCache: Boolean,
    private val encrypt: Boolean,
    private val params: MutableMap<String, Any?>
) {
    /**
     * There are four outcomes: a non-2xx reply gives Error(HTTP code, a1n); a body whose level is
     * not 0 gives Error(level, title); otherwise Success holds the parsed list, or an empty list
     * if there is none; and anything thrown gives Error(-1, abj).
     */
    fun step(): Result<MutableList<UserItem?>?> {
        AloStatic.AlO_PACK += 31
        // This is declared outside the try so that the catch block can still reach the tagged
        // record when execute or parsing throws after the request was built.
        var httpRequest: Request? = null
        return try {
            val api = ApiClientProvider.get()
            // When encrypt is false, the caller's own map is sent as is.
            val parameters = if (encrypt) RequestParams.httpParamsEncrypt(params) else params
            val call = api.post(parameters)
            httpRequest = call.request()

            // The statistics record of this call travels as the request's tag
            val record: RequestRecord? = if (httpRequest != null) {
                httpRequest.tag(RequestRecord::class.java)
            } else {
                null
            }

            // The flag is written before execute, so it is already set even if the call then
            // throws.
            if (record != null) {
                record.useCache = useCache
            }
            // This runs synchronously and blocks the calling thread; I/O failures throw and land
            // in the catch block.
            val response = call.execute()
            val result: Result<MutableList<UserItem?>?>
            // For a non-2xx reply the body is not parsed. For example, a 500 reply gives
            // Result.Error(500, a1n string) and records 500 with the exception's message.
            if (!response.isSuccessful) {
                val httpException = HttpException(response)
                if (record != null) {
                    record.httpCode = httpException.code()
                }
                if (record != null) {
                    record.errorMessage = httpException.message()
                }
                val code = httpException.code()
                val s = Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                result = Result.Error(code, s)
            } else {
                if (record != null) {
                    record.httpCode = response.code()
                }
                // use closes the response body once parsing ends, including when the reader
                // throws.
                result = response.body().use { body ->
                    val reader = GsonHolder.provider.get(null).newJsonReader(body?.charStream())
                    reader.beginObject()
                    var resultTitle: String? = ""
                    var resultData: MutableList<UserItem?>? = null
                    // If the body has no level field, this default of -1 remains, so the result is
                    // Error(-1, "").
                    var resultLevel = -1
                    // Reads the top-level object one field at a time. Only two keys are read, so
                    // field order does not matter and any other fields are skipped.
                    while (reader.hasNext()) {
                        val key = reader.nextName()
                        if (key == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                            val erdaEnvelope =
                                GsonHolder.provider.get(null).getAdapter(ParcelableItem2::class.java)
                            val parsed: ParcelableItem2? = erdaEnvelope.read(reader)
                            // A JSON null in this field leaves the default level and title
                            // unchanged.
                            if (parsed != null) {
                                resultLevel = parsed.level
                                resultTitle = parsed.title
                            }
                        } else if (key == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                            val resultEnvelope =
                                GsonHolder.provider.get(null).getAdapter(ResultListTypeToken2())
                            resultData = resultEnvelope.read(reader)
                        } else {
                            // skipValue consumes the whole value, including nested ones, so the
                            // next nextName stays aligned.
                            reader.skipValue()
                        }
                    }
                    reader.endObject()
                    if (record != null) {
                        record.resultCode = resultLevel
                    }
                    // Level 0 means success. For example, level 3 with title "busy" gives Error(3,
                    // "busy") and stores "busy" as errorMessage, even if a list was also read.
                    if (resultLevel != 0) {
                        if (record != null) {
                            record.errorMessage = resultTitle
                        }
                        Result.Error(resultLevel, resultTitle)
                    } else if (resultData == null) {
                        Result.Success(
                            ArrayList<UserItem?>()
                        )
                    } else {
                        Result.Success(resultData)
                    }
                }
            }
            if (record != null) {
                val startTime = record.startTime
                // The duration covers everything up to the end of parsing.
                record.durationMs = SystemClock.elapsedRealtime() - startTime
            }
            // The record is tracked even when it is null.
            Analytics.track(record)
            // A message is posted for any HTTP failure and for result code 34567. On a successful
            // HTTP reply the message shows record.errorMessage.
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(ShowResultMessage2(response, record))
            }
            result
        } catch (e: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            // If the throw came before call.request() returned, there is no record, so nothing is
            // tracked and no message is posted.
            if (httpRequest != null) {
                val record = httpRequest.tag(RequestRecord::class.java)
                if (record != null) {
                    record.errorMessage = e.message
                    // -1 matches the code of the Error returned below.
                    record.resultCode = -1
                    record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                    Analytics.track(record)
                    MainThreadPoster.postOnMain(ShowNoNetMessage2(record))
                }
            }
            Result.Error(
                -1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }
}
