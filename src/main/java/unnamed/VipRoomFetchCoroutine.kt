/*
 * Sends one request through the API service, runs it synchronously and parses the JSON body into a
 * Result of CollectRoomListModel. fetch encrypts the params and builds the call. It then fills the
 * RequestRecord tag on the request with the cache flag, HTTP code, result code, error text and
 * duration, and passes the record to Analytics. parse streams the top-level object field by field
 * and always closes the body. VipRoomSuspendWrapper runs fetch on the IO dispatcher, so toasts are
 * posted through MainThreadPoster.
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

class VipRoomFetchCoroutine(private val cached: Boolean, private val params: Map<String, Any?>) {
    suspend fun fetch(): Result<CollectRoomListModel> {
        AloStatic.AlO_PACK += 31
        // Declared outside the try so the catch block can still reach the request's RequestRecord
        // tag if a later step throws.
        var request: Request? = null
        return try {
            val service = ApiClientProvider.apiService()
            val finalMap = RequestParams.httpParamsEncrypt(params)
            val call: Call<ResponseBody> = service.request(finalMap)
            request = call.request()

            val record = request?.tag(RequestRecord::class.java)
            record?.useCache = cached

            val response: Response<ResponseBody> = call.execute()

            val parsedResult: Result<CollectRoomListModel> = if (!response.isSuccessful) {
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

            // Elapsed time is measured from the record's startTime. With no record nothing is
            // stored, and Analytics.track is called with null.
            record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
            Analytics.track(record)

            // A toast task is posted for HTTP failures and for one specific parsed result code.
            // The parsed Result is still returned either way.
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(ShowVipResultToastTask(response, record))
            }

            parsedResult
        } catch (t: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
            val record = request?.tag(RequestRecord::class.java)
            if (record != null) {
                record.errorMessage = t.message
                record.resultCode = -1
                record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                Analytics.track(record)
                MainThreadPoster.postOnMain(ShowVipNoNetToastTask(record))
            }
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getString(R.string.abj))
        }
    }

    private fun parse(body: ResponseBody?, record: RequestRecord?): Result<CollectRoomListModel> {
        try {
            val reader = GsonProvider.get(null).newJsonReader(body?.charStream())
            reader.beginObject()
            var resultCode = -1
            var resultMsg = ""
            var data: CollectRoomListModel? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                        val re = GsonProvider.get(null).getAdapter(ParcelableItem2::class.java).read(reader)
                        if (re != null) {
                            resultCode = re.level
                            resultMsg = re.title
                        }
                    }

                    StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                        data = GsonProvider.get(null).getAdapter(VipRoomTypeToken()).read(reader)
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // If no status field appeared, resultCode stays -1 and the message stays empty, so the
            // call yields Error(-1, "").
            record?.resultCode = resultCode

            // Any nonzero code is an error. For example, a status with level 5 and title x gives
            // Error(5, x) and sets the record's errorMessage to x.
            if (resultCode != 0) {
                record?.errorMessage = resultMsg
                return Result.Error(resultCode, resultMsg)
            }
            // A missing data field still succeeds, with an empty model built reflectively, which
            // needs a public no-arg constructor.
            return if (data == null) Result.Success(CollectRoomListModel::class.java.newInstance()) else Result.Success(data)
        } finally {
            body?.close()
        }
    }
}
