/*
 * Sends one blocking GET whose params are always encrypted and parses the response into a Result
 * holding GameStats. It fills in the request's RequestRecord tag the same way as the banner POST
 * and reports it through EventTracker.trackRequest. On a 34567 result code or an HTTP failure it
 * posts ShowGetErrorToastTask, and on a thrown error it posts ShowGetNoNetToastTask. Any throwable
 * becomes Result.Error(-1).
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import okhttp3.Request
import okhttp3.ResponseBody
import recoed.whittaker.derived.MainApplication
import retrofit2.HttpException
import retrofit2.Response

/**
 * flag is stored only as the record's decrypt field; encryption of params happens on every call.
 */
suspend fun callMatchGetCall(flag: Boolean, params: Map<String, Any>): Result<GameStats> {
    // Kept outside the try so the catch block can still read the record tag after a failure.
    var request: Request? = null
    return try {
        val box = Box<RequestRecord?>()
        AloStatic.AlO_PACK += 31
        val apiService = ApiClientFactory.create()
        val newParams = RequestParams.httpParamsEncrypt(params)
        val call = apiService.get(newParams)
        request = call.request()
        //如果请求的call都发送失败（如无网络），可以通过request拿到对应的record手动处理
        box.value = request?.tag(RequestRecord::class.java)
        box.value?.decrypt = flag
        val response: Response<ResponseBody> = call.execute()

        // HTTP failure skips body parsing and returns the status code with the generic
        // network-error string.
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
                val reader = JsonUtils.getGson().newJsonReader(it?.charStream()).apply {
                    beginObject()
                }
                // Without a status object the code stays -1, which makes the call an error with an
                // empty message.
                var resultCode = -1
                var resultMessage = ""
                var resultData: GameStats? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // The status object supplies the code from level and the message from title.
                    // The data field is read with ResultTypeToken, and unknown fields are skipped.
                    if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                        val resultBase = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)
                        if (resultBase != null) {
                            resultCode = resultBase.level
                            resultMessage = resultBase.title
                        }
                    } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                        resultData = JsonUtils.getGson().getAdapter(ResultTypeToken()).read(reader)
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                //根据服务器返回的错误码，返回错误结果
                box.value?.resultCode = resultCode
                // A nonzero status code wins over any data: level 3 gives Error(3, title).
                if (resultCode != 0) {
                    box.value?.errorMessage = resultMessage
                    Result.Error(resultCode, resultMessage)
                } else if (resultData == null) {
                    // A missing data field still counts as success, with a GameStats built
                    // reflectively. If that constructor call throws, the catch below turns it into
                    // code -1.
                    Result.Success(GameStats::class.java.newInstance())
                } else {
                    Result.Success(resultData)
                }
            }
        }
        //标记请求结束
        box.value?.durationMs = SystemClock.elapsedRealtime() - box.value!!.startTime
        //上报统计数据
        EventTracker.trackRequest(box.value)
        //错误接口数据
        if (box.value?.resultCode == 34567 || !response.isSuccessful) {
            MainThreadPoster.postOnMain(ShowGetErrorToastTask(response, box))
        }
        //直接返回接口数据
        t
    } catch (t: Throwable) {
        // Covers execute, JSON and reflection failures alike. The record is only updated and
        // toasted when the request carried a tag.
        AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), t)
        val record = request?.tag(RequestRecord::class.java)
        if (record != null) {
            record.message = t.message
            record.resultCode = -1
            //标记请求结束
            record.durationMs = SystemClock.elapsedRealtime() - record.startTime
            //上报统计数据
            EventTracker.trackRequest(record)
            //无网络Toast提示
            MainThreadPoster.postOnMain(ShowGetNoNetToastTask(record))
        }
        Result.Error(
                -1, MainApplication.getStringById(R.string.ls_net_error_nonet)
        )
    }
}
