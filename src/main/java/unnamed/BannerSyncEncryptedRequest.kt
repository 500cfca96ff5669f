/*
 * Posts encrypted banner parameters through a synchronous call and turns the JSON reply into a
 * Result holding a SessionRecord list. The RequestRecord attached as a tag to the outgoing okhttp
 * request is filled in along the way with HTTP code, result code, error text and duration, and is
 * then sent to Analytics. A non-success HTTP response or a result code of 34567 also posts a toast
 * runnable to the main thread. Any thrown failure is logged, recorded on the same tag and returned
 * as Result.Error(-1).
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

class BannerSyncEncryptedRequest(
    private val encrypt: Boolean,
    private val params: Map<String, Any>
) {

    suspend fun run(): Result<List<SessionRecord>> {
        AloStatic.AlO_PACK += 31
        // Kept outside try so the catch block can still reach the tag; it stays null if the
        // failure comes before request() is read.
        var request: okhttp3.Request? = null
        try {
            var result: Result<List<SessionRecord>>? = null
            val service = ApiClientFactory.create()
            val call = service.post(RequestParams.httpParamsEncrypt(params))
            val okResponse = call.run {
                request = this.request()
                // The Box lets the branches below and the toast runnable share one record; its
                // decrypt flag is set from encrypt before the call runs.
                val holder = Box<RequestRecord?>().apply {
                    value = request?.tag(RequestRecord::class.java).apply {
                        this?.decrypt = encrypt
                    }
                }
                // Blocks the current thread, which is why BannerSyncEncryptedCoroutine runs this
                // on Dispatchers.IO.
                val okResponse = execute()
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
                    okResponse.body().use { body ->
                        val reader = body?.charStream()
                        val jsonReader = JsonUtils.getGson().newJsonReader(reader)
                        jsonReader.beginObject()
                        // These defaults mean a reply without the status object ends as
                        // Result.Error(-1, "").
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
                                StringCodec.decode("EQoeXg4CHBU+FhUNTw===") -> data = JsonUtils.getGson().getAdapter(BannerListTypeTokenAlt()).read(jsonReader)
                                else -> {
                                    // Unknown fields are skipped so that extra keys in the reply
                                    // don't break the read.
                                    jsonReader.skipValue()
                                }
                            }
                        }
                        jsonReader.endObject()
                        holder.value?.resultCode = code
                        // Any nonzero code is an error; with code 0 and no data field, the result
                        // is an empty list rather than an error.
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
                holder.value?.durationMs = SystemClock.elapsedRealtime() - (holder.value?.startTime ?: 0L)
                Analytics.report(holder.value)
                // 主动提示报错
                if (holder.value?.resultCode == 34567 || !okResponse.isSuccessful) {
                    MainThreadPoster.postOnMain(ResponseToastRunnable(okResponse, holder))
                }
                // Both branches of the if above assign result, so it is non-null here.
                result!!
            }
            return okResponse
        } catch (e: Throwable) {
            Logger2.logThrowable(StringCodec.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            val requestLoggerParams = request?.tag(RequestRecord::class.java)
            requestLoggerParams?.run {
                errorMessage = e.message
                resultCode = -1
                durationMs = SystemClock.elapsedRealtime() - startTime
                Analytics.report(requestLoggerParams)
                MainThreadPoster.postOnMain(NoNetToastRunnable(requestLoggerParams))
            }
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }
}
