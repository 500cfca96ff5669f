/*
 * Sends one blocking POST for the banner list and turns the response into a Result holding a list
 * of SessionRecord. As the call goes on, the RequestRecord tag on the request is filled in with
 * the cache flag, HTTP code, result code, messages and duration. It is then passed to
 * Analytics.track. HTTP failures and result code 34567 also post a toast task to the main thread.
 * Any throwable becomes Result.Error(-1) with the no-network string. execute blocks the thread,
 * and postBannerWrapper runs this on Dispatchers.IO.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import okhttp3.Request
import okhttp3.ResponseBody
import recoed.whittaker.derived.MainApplication
import retrofit2.HttpException
import retrofit2.Response

/**
 * flag only sets the record's useCache; encrypt decides whether params pass through
 * httpParamsEncrypt before posting.
 */
suspend fun postBannerCall(flag: Boolean, encrypt: Boolean, params: Map<String, Any>): Result<List<SessionRecord>> {
    AloStatic.AlO_PACK += 31
    // Declared outside the try so the catch block can still reach the tagged record when execute
    // or parsing throws.
    var request: Request? = null
    return try {
        val box = Box<RequestRecord?>()
        val apiService = ApiClientFactory.getService()
        val newParams = if (encrypt) RequestParams.httpParamsEncrypt(params) else params
        val call = apiService.post(newParams)
        request = call.request()
        //如果请求的call都发送失败（如无网络），可以通过request拿到对应的record手动处理
        box.value = request?.tag(RequestRecord::class.java)
        box.value?.useCache = flag
        val response: Response<ResponseBody> = call.execute()
        // A non-2xx response becomes an error carrying the HTTP status and the generic
        // network-error string; its body is never parsed.
        val t = if (!response.isSuccessful) {
            val httpException = HttpException(response)
            box.value?.httpCode = httpException.code()
            box.value?.message = httpException.message()
            Result.Error(
httpException.code(), MainApplication.getStringById(R.string.ls_net_error)

            )
        } else {
            box.value?.httpCode = response.code()
            //数据处理，成功返回正常数据
            response.body().use {
                //处理返回数据
                val reader = JsonUtils.getGson().newJsonReader(it?.charStream())
                // If the body has no status object, resultCode stays -1, so the result is an error
                // with an empty message.
                var resultCode: Int = -1
                var resultMessage: String = ""
                var resultData: List<SessionRecord>? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // The two decoded keys select the status object and the data list; every other
                    // field is skipped so the reader stays positioned on the next name.
                    if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                        val resultBase = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)
                        if (resultBase != null) {
                            resultCode = resultBase.level
                            resultMessage = resultBase.title
                        }
                    } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                        resultData = JsonUtils.getGson().getAdapter(
                            object : TypeToken<List<SessionRecord>>() {}
                        ).read(reader)
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                //根据服务器返回的错误码，返回错误结果
                box.value?.resultCode = resultCode
                // Example: status level 0 and no data field gives Success(emptyList()); level 5
                // gives Error(5, title) even when data was present.
                if (resultCode != 0) {
                    box.value?.errorMessage = resultMessage
                    Result.Error(resultCode, resultMessage)
                } else if (resultData == null) {
                    Result.Success(emptyList<SessionRecord>())
                } else {
                    Result.Success(resultData)
                }
            }
        }
        //标记请求结束
        box.value?.durationMs = SystemClock.elapsedRealtime() - box.value!!.startTime
        //上报统计数据
        Analytics.track(box.value)
        //错误接口数据
        if (box.value?.resultCode == 34567 || !response.isSuccessful) {
            MainThreadPoster.postOnMain(ShowResultToastTask(response, box))
        }
        //直接返回接口数据
        t
    } catch (t: Throwable) {
        // Network errors from execute and malformed JSON both end here. They are logged, recorded
        // and tracked if a record was tagged, then returned as code -1.
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
        val record = request?.tag(RequestRecord::class.java)
        if (record != null) {
            record.message = t.message
            record.resultCode = -1
            //标记请求结束
            record.durationMs = SystemClock.elapsedRealtime() - record.startTime
            //上报统计数据
            Analytics.track(record)
            //无网络Toast提示
            MainThreadPoster.postOnMain(ShowNoNetToastTask(record))
        }
        Result.Error(-1, MainApplication.getStringById(R.string.ls_net_error_nonet))
    }
}
