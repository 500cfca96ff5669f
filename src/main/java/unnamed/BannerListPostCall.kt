/*
 * Performs one blocking POST for the banner list and parses the JSON reply in a single streaming
 * pass into a Result. The map is encrypted, and the call is made through the service from
 * ApiClientFactory. A RequestRecord tag on the okhttp request, when present, gathers the cache
 * flag, HTTP code, result code, error text and elapsed time, and is then handed to
 * Analytics.report. HTTP failures and result code 34567 also post ResponseToastRunnable to the
 * main thread. Any throwable ends as Result.Error(-1).
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.stream.JsonReader
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * OkHttp 解析
 */
suspend fun bannerListPost(record: Boolean, map: Map<String, Any?>): Result<List<SessionRecord>> {
    AloStatic.AlO_PACK += 31
    // Declared outside try so the catch block can still read the tag of a request built before the
    // failure; it stays null if the failure came earlier.
    var request: okhttp3.Request? = null
    return try {
        val api = ApiClientFactory.service()
        val formMap: HashMap<String, Any> = RequestParams.httpParamsEncrypt(map)
        val call: Call<okhttp3.ResponseBody> = api.post(formMap)
        request = call.request()

        // Every update to the record below uses safe calls, so a request without this tag is still
        // parsed normally.
        val goAwayMessageWrapper: RequestRecord? = request?.tag(RequestRecord::class.java)
        goAwayMessageWrapper?.useCache = record

        // Blocking call; bannerListRequest runs this inside withContext(Dispatchers.IO).
        val response: Response<okhttp3.ResponseBody> = call.execute()

        // A non-2xx reply skips the body and uses the HTTP status as the code, e.g. a 500 gives
        // Result.Error(500, R.string.a1n text).
        val result: Result<List<SessionRecord>> = if (!response.isSuccessful) {
            val httpException = HttpException(response)
            goAwayMessageWrapper?.httpCode = (httpException.code())
            goAwayMessageWrapper?.errorMessage = (httpException.message())
            Result.Error(httpException.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
        } else {
            goAwayMessageWrapper?.httpCode = (response.code())

            // use closes the body after parsing, even when the reader throws.
            response.body().use { responseBody ->
                val reader: JsonReader = JsonUtils.getGson().newJsonReader(responseBody?.charStream())
                reader.beginObject()
                // Starts at -1, so a body with no status field becomes Result.Error(-1, "") rather
                // than success.
                var level = -1
                var title = ""
                var data: List<SessionRecord>? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // The matching field is read as a ParcelableItem2, and its level and title
                    // decide success.
                    if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                        val levelItem: ParcelableItem2? = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)
                        if (levelItem != null) {
                            level = levelItem.level
                            title = levelItem.title
                        }
                    } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                        data = JsonUtils.getGson().getAdapter(BannerListTypeTokenAlt()).read(reader)
                    } else {
                        // Unknown fields are skipped, so extra keys in the reply do not break
                        // parsing.
                        reader.skipValue()
                    }
                }
                reader.endObject()
                goAwayMessageWrapper?.resultCode = (level)
                // Only level 0 is success; a data field that is missing or read as null then gives
                // an empty list, not an error.
                if (level != 0) {
                    goAwayMessageWrapper?.errorMessage = (title)
                    Result.Error(level, title)
                } else if (data == null) {
                    Result.Success(ArrayList<SessionRecord>())
                } else {
                    Result.Success(data)
                }
            }
        }

        goAwayMessageWrapper?.apply {
            // startTime must come from SystemClock.elapsedRealtime too, or the duration is
            // meaningless.
            durationMs = (SystemClock.elapsedRealtime() - startTime)
        }
        Analytics.report(goAwayMessageWrapper)
        // 结果码为 34567 或 HTTP 请求失败时，在主线程弹出提示
        if (goAwayMessageWrapper?.resultCode == 34567 || !response.isSuccessful) {
            MainThreadPoster.postOnMain(ResponseToastRunnable(response, goAwayMessageWrapper))
        }
        result
    } catch (e: Throwable) {
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        // Read again from request because the earlier record variable is scoped to the try block.
        val failedRecord = request?.tag(RequestRecord::class.java)
        if (failedRecord != null) {
            failedRecord.errorMessage = (e.message)
            failedRecord.resultCode = (-1)
            failedRecord.durationMs = (SystemClock.elapsedRealtime() - failedRecord.startTime)
            Analytics.report(failedRecord)
            MainThreadPoster.postOnMain(NetworkErrorToastRunnable(failedRecord))
        }
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}
