/*
 * Posts banner parameters, encrypted only when encrypt is true, through a synchronous call and
 * parses the JSON reply into a Result holding a SessionRecord list. The okhttp request's
 * RequestRecord tag takes its decrypt flag from useEncryption. It then receives the HTTP code,
 * result code, error text and duration before being sent to Analytics. A non-success HTTP status
 * or result code 34567 posts a toast runnable to the main thread; thrown failures are logged,
 * recorded and returned as Result.Error(-1).
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class BannerSyncPlainRequest(
    private val useEncryption: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any>
) {

    suspend fun run(): Result<List<SessionRecord>> {
        AloStatic.AlO_PACK += 31
        // Declared outside try so the catch block can look up the RequestRecord tag; it is null if
        // the failure happens before request() runs.
        var request: okhttp3.Request? = null
        try {
            var result: Result<List<SessionRecord>>? = null
            val service = ApiClientFactory.create()
            // encrypt decides only the form of the parameters; the record's decrypt flag comes
            // from the separate useEncryption value.
            val finalParams = if (encrypt) {
                RequestParams.httpParamsEncrypt(params)
            } else {
                params
            }
            val call = service.post(finalParams)
            val okResponse = call.run {
                request = this.request()
                // Wrapping the tag in a Box gives the result branches and ShowResultToastRunnable
                // one shared record.
                val holder = Box<RequestRecord?>().apply {
                    value = request?.tag(RequestRecord::class.java).apply {
                        this?.decrypt = useEncryption
                    }
                }
                val okResponse = execute()
                // Assigned on both branches, which is what makes the result!! below hold.
                result = if (!okResponse.isSuccessful) {
                    // 自定义错误对象
                    val httpException = retrofit2.HttpException(okResponse)
                    // 赋值给当前请求参数
                    holder.value?.httpCode = httpException.code()
                    holder.value?.errorMessage = httpException.message()
                    Result.Error(
                        httpException.code(),
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                    )
                } else {
                    holder.value?.httpCode = okResponse.code()
                    // use closes the response body even when parsing throws, and that exception
                    // then reaches the catch below.
                    okResponse.body().use { body ->
                        val reader = body?.charStream()
                        val jsonReader = JsonUtils.getGson().newJsonReader(reader)
                        jsonReader.beginObject()
                        // With no status object in the reply, these stay -1 and empty, so the
                        // result is Result.Error(-1, "").
                        var code = -1
                        var message = ""
                        var data: List<SessionRecord>? = null
                        while (jsonReader.hasNext()) {
                            when (jsonReader.nextName()) {
                                StringCodec.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                    JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(jsonReader).let {
                                        if (it != null) {
                                            code = it.level
                                            message = it.title
                                        }
                                    }
                                }
                                StringCodec.decode("EQoeXg4CHBU+FhUNTw===") -> data = JsonUtils.getGson().getAdapter(BannerListTypeToken()).read(jsonReader)
                                else -> {
                                    jsonReader.skipValue()
                                }
                            }
                        }
                        jsonReader.endObject()
                        holder.value?.resultCode = code
                        // Zero is the only success code; an absent data field then yields an empty
                        // list.
                        if (code != 0) {
                            holder.value?.errorMessage = message
                            Result.Error(code, message)
                        } else {
                            if (data == null) {
                                Result.Success(listOf())
                            } else {
                                Result.Success(data!!)
                            }
                        }

                    }
                }
                // Elapsed time since the record's startTime; nothing is written when the request
                // carried no record.
                holder.value?.durationMs = SystemClock.elapsedRealtime() - (holder.value?.startTime ?: 0L)
                Analytics.report(holder.value)
                // 主动提示报错
                if (holder.value?.resultCode == 34567 || !okResponse.isSuccessful) {
                    MainThreadPoster.postOnMain(ShowResultToastRunnable(okResponse, holder))
                }
                result!!
            }
            return okResponse
        } catch (e: Throwable) {
            Logger2.logThrowable(StringCodec.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            val requestLoggerParams = request?.tag(RequestRecord::class.java)
            requestLoggerParams?.run {
                errorMessage = e.message
                resultCode = -1
                // Measured from the same startTime, so failed requests report a duration too.
                durationMs = SystemClock.elapsedRealtime() - startTime
                Analytics.report(requestLoggerParams)
                MainThreadPoster.postOnMain(ShowNoNetToastRunnable(requestLoggerParams))
            }
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }
}
