/*
 * Performs one blocking request through the shared API service and turns the reply into a Result
 * of ServerConfig3. fetch builds the call, marks the RequestRecord attached to the request, and
 * executes it. It then either maps an HTTP failure directly or hands the body to parse, which
 * streams the JSON envelope. On both the normal and the exception path the record gets its timing
 * and goes to Analytics.track, and some failures post a toast to the main thread. Failures inside
 * the try come back as Result.Error instead of propagating.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import okhttp3.Request
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * cached is only copied onto the record's useCache flag; encrypt decides whether params pass
 * through RequestParams.httpParamsEncrypt before being sent.
 */
class MyRoomFetchCoroutine(
    private val cached: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any?>,
) {
    suspend fun fetch(): Result<ServerConfig3> {
        AloStatic.AlO_PACK += 31
        // Declared outside the try so the catch block can still reach the request's RequestRecord
        // when execute or parsing throws; it stays null if the failure happens before the call is
        // built.
        var holder: Request? = null
        return try {
            val service = ApiClientProvider.apiService()
            val finalMap = if (encrypt) RequestParams.httpParamsEncrypt(params) else params
            val call: Call<ResponseBody> = service.request(finalMap)
            holder = call.request()

            // The record is whatever object the request carries under the RequestRecord tag; when
            // none is attached, every record?. write below is skipped.
            val record = holder?.tag(RequestRecord::class.java)
            record?.useCache = cached

            // Blocking network call, so callers must be off the main thread, as
            // MyRoomSuspendWrapper ensures with Dispatchers.IO.
            val response: Response<ResponseBody> = call.execute()

            // A non-2xx status never reaches parse; the error carries the HTTP code with the
            // generic R.string.a1n text, e.g. a 503 gives Result.Error(503, that text).
            val parsedResult: Result<ServerConfig3> = if (!response.isSuccessful) {
                val httpException = HttpException(response)
                record?.httpCode = httpException.code()
                record?.errorMessage = httpException.message()
                Result.Error(
                    httpException.code(),
                    Profile24XYPHProfileServiceRouter.getString(R.string.a1n),
                )
            } else {
                record?.httpCode = response.code()
                parse(response.body(), record)
            }

            // Duration is measured on the elapsedRealtime clock, e.g. startTime 1000 and now 1250
            // give 250 ms, and is set before tracking so Analytics sees it.
            record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
            Analytics.track(record)

            // HTTP failures and result code 34567 are reported to the user
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                /**
                 * Posted to the main thread because fetch runs on a background dispatcher; the
                 * record travels inside a Ref.ObjectRef holder.
                 */
                MainThreadPoster.postOnMain(CollectRoomListSuccessToast(response, kotlin.jvm.internal.Ref.ObjectRef<RequestRecord?>().also { it.element = record }))
            }

            parsedResult
        } catch (t: Throwable) {
            // Network, JSON and reflection failures all land here; the record gets result code -1
            // and the exception message, is tracked, and a no-network toast is posted, while the
            // caller gets Error(-1) with R.string.abj.
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
            val record = holder?.tag(RequestRecord::class.java)
            if (record != null) {
                record.errorMessage = t.message
                record.resultCode = -1
                record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                Analytics.track(record)
                MainThreadPoster.postOnMain(CollectRoomListNetErrorToast(record))
            }
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
        }
    }

    /**
     * Streams the top-level JSON object field by field: one field is read as ParcelableItem2,
     * whose level and title become the result code and message, another as the payload, and all
     * other fields are skipped.
     */
    private fun parse(body: ResponseBody?, record: RequestRecord?): Result<ServerConfig3> {
        try {
            val reader = JsonUtils.getGson().newJsonReader(body?.charStream())
            reader.beginObject()
            // Defaults apply when the status field is missing: code -1 with an empty message,
            // which the check below turns into Result.Error(-1, "").
            var resultCode = -1
            var resultMsg = ""
            var data: ServerConfig3? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                        val re = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)
                        if (re != null) {
                            resultCode = re.level
                            resultMsg = re.title
                        }
                    }

                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                        data = JsonUtils.getGson().getAdapter(CollectRoomListTypeToken()).read(reader)
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            record?.resultCode = resultCode

            // Only code 0 counts as success; any other value, including 34567, is stored as the
            // record's error message and returned as an error without the payload.
            if (resultCode != 0) {
                record?.errorMessage = resultMsg
                return Result.Error(resultCode, resultMsg)
            }
            // A success with no payload field yields a reflectively created empty instance, which
            // needs a no-argument constructor; otherwise newInstance throws and fetch's catch
            // returns Error(-1).
            return if (data == null) Result.Success(ServerConfig3::class.java.newInstance()) else Result.Success(data)
        } finally {
            // Runs in finally so the response body is released even when reading throws.
            body?.close()
        }
    }
}
