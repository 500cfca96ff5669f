/*
 * Performs one blocking POST for the del-pairing action and reduces the JSON reply to a Result
 * holding an integer. Encryption of the form map is optional, chosen by isEncrypt. A RequestRecord
 * tag on the request, if present, records the decrypt flag, HTTP code, result code, error text and
 * duration, and is passed to EventTracker.trackRequest. HTTP failures and result code 34567 post
 * DelPairingAltMessageTask to the main thread. Transport or parse failures post
 * DelPairingAltNoNetTask and return Result.Error(-1). delPairingRequest calls it off the main
 * thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.stream.JsonReader
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * OkHttp 解析
 */
suspend fun delPairingPost(record: Boolean, isEncrypt: Boolean, map: Map<String, Any?>): Result<Int> {
    AloStatic.AlO_PACK += 31
    var request: Request? = null
    return try {
        val api = ApiClientFactory.service()
        // Without isEncrypt the caller's map is posted unchanged; with it, httpParamsEncrypt
        // builds the form map.
        var formMap: Map<String, Any?> = map
        if (isEncrypt) {
            formMap = RequestParams.httpParamsEncrypt(map)
        }
        val call: Call<ResponseBody> = api.post(formMap)
        request = call.request()

        val requestRecord: RequestRecord? = request?.tag(RequestRecord::class.java)
        // The record argument is stored as decrypt here, whereas bannerListPost stores its flag as
        // useCache.
        requestRecord?.decrypt = record

        // Blocking call; delPairingRequest runs this inside withContext(Dispatchers.IO).
        val response: Response<ResponseBody> = call.execute()

        // Non-2xx replies never read the body, e.g. a 404 yields Result.Error(404, R.string.a1n
        // text).
        val result: Result<Int> = if (!response.isSuccessful) {
            val httpException = HttpException(response)
            requestRecord?.httpCode = (httpException.code())
            requestRecord?.errorMessage = (httpException.message())
            Result.Error(httpException.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
        } else {
            requestRecord?.httpCode = (response.code())

            response.body().use { responseBody ->
                val reader: JsonReader = JsonUtils.getGson().newJsonReader(responseBody?.charStream())
                reader.beginObject()
                // Starts at -1, so a reply without a status field ends as Result.Error(-1, "").
                var level = -1
                var title = ""
                var data: Int? = null
                // Walks every name in the object; fields other than the two known ones are skipped
                // so unexpected keys are harmless.
                while (true) {
                    if (!reader.hasNext()) {
                        break
                    }
                    val name: String = reader.nextName()
                    if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                        val status: ParcelableItem2? =
                            JsonUtils.getGson().getAdapter(ParcelableItem2::class.java)
                                .read(reader)
                        if (status != null) {
                            level = status.level
                            title = status.title
                        }
                    } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                        data = JsonUtils.getGson().getAdapter(DelPairingAltIntegerToken())
                            .read(reader)
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                requestRecord?.resultCode = (level)
                // Any level other than 0, e.g. 3, returns Result.Error(3, title) and copies title
                // into the record.
                if (level != 0) {
                    requestRecord?.errorMessage = (title)
                    Result.Error(level, title)
                } else if (data == null) {
                    // A level-0 reply whose data is missing or read as null reports 0 rather than
                    // failing.
                    Result.Success(0)
                } else {
                    Result.Success(data)
                }
            }
        }

        requestRecord?.apply {
            // Measured on the elapsed-realtime clock, which startTime must also use.
            durationMs = SystemClock.elapsedRealtime() - startTime
        }
        EventTracker.trackRequest(requestRecord)
        // 结果码为 34567 或 HTTP 请求失败时，在主线程弹出提示
        if (requestRecord?.resultCode == 34567 || !response.isSuccessful) {
            // The task receives the response and the record wrapped in a Ref.ObjectRef.
            MainThreadPoster.postOnMain(DelPairingAltMessageTask(response, Ref.ObjectRef<RequestRecord?>().apply { element = requestRecord }))
        }
        result
    } catch (e: Throwable) {
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
        // Read again from request because requestRecord is scoped to the try block; request is
        // null if the failure came before call.request().
        val failedRecord = request?.tag(RequestRecord::class.java)
        if (failedRecord != null) {
            failedRecord.errorMessage = (e.message)
            failedRecord.resultCode = (-1)
            failedRecord.durationMs = (SystemClock.elapsedRealtime() - failedRecord.startTime)
            EventTracker.trackRequest(failedRecord)
            MainThreadPoster.postOnMain(DelPairingAltNoNetTask(failedRecord))
        }
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}
