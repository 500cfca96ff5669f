/*
 * Performs one blocking POST through the API client and turns the reply into a Result, while
 * filling in the RequestRecord carried as the request's tag. The parameters are encrypted before
 * the call, and the record's decrypt flag is taken from isRpc. A non-2xx reply becomes an Error
 * carrying the HTTP code. A 2xx body is streamed through parseBody, which reads the status and
 * data fields. On every path that has a record, the duration is stored and the record goes to
 * EventTracker, and error toasts are posted to the main thread. Any thrown failure becomes
 * Error(-1) with the no-network string.
 */
package unnamed

import android.os.SystemClock
import com.aloparty.app.R
import okhttp3.Request
import okhttp3.ResponseBody
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class DoHttpPostCoroutine(val isRpc: Boolean, val params: Map<String, Object>?) {

    fun asyncPost(): Result<Any?> {
        val holder = Box<RequestRecord?>()
        var request: Request? = null

        try {
            val apiClient = ApiClientFactory.getService()
            val call = apiClient.post(RequestParams.httpParamsEncrypt(params))
            request = call.request()
            // holder is a Box so that parseBody can write resultCode and errorMessage onto this
            // same record; if the request has no such tag, every record update below is skipped
            // through the safe calls.
            holder.value = request?.tag(RequestRecord::class.java)
            holder.value?.decrypt = isRpc

            val rawResp = call.execute()

            val parseData: Result<Any?> = if (!rawResp.isSuccessful) {
                val httpException = HttpException(rawResp)
                holder.value?.httpCode = httpException.code()
                holder.value?.errorMessage = httpException.message()
                Result.Error(
                    httpException.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_request_failed)
                )
            } else {
                holder.value?.httpCode = rawResp.code()
                rawResp.body().use {
                    // 解析服务端返回数据
                    parseBody(it, holder)
                }
            }

            holder.value?.durationMs = SystemClock.elapsedRealtime() - (holder.value?.startTime ?: 0L)
            EventTracker.trackRequest(holder.value)


            // A toast is shown for an HTTP failure or when parseBody stored result code 34567; any
            // other nonzero code is returned as an Error without a toast here.
            if (holder.value?.resultCode == 34567 || (!rawResp.isSuccessful)) {
                //报错去报错逻辑
                MainThreadPoster.postOnMain(ShowErrorToastRunnable(rawResp, holder))
            }
            return parseData

        } catch (throwable: Throwable) {
            AsyncBuglyLogger.logThrowable(
                StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), throwable
            )
            // If the throw happened before call.request() returned, request is null, so nothing is
            // tracked or shown and only the Error below is returned.
            with(request?.tag(RequestRecord::class.java)) {
                if (this != null) {
                    errorMessage = throwable.message
                    // Uses -1, the same code as the returned Error.
                    resultCode = -1
                    durationMs = SystemClock.elapsedRealtime() - startTime
                    EventTracker.trackRequest(this)

                    MainThreadPoster.postOnMain(this.let { ShowNoNetToastRunnable(it) })
                }
            }
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }


    /**
     * Expects a single JSON object and matches its fields by name, skipping unknown ones. errno
     * starts at -1, so a body with no status field yields Error(-1, ""). Example: status with
     * level 0 and no data field gives Success(Any()).
     */
    private fun parseBody(body: ResponseBody?, holder: Box<RequestRecord?>): Result<Any?> {
        val jsonReader = JsonUtils.getGson().newJsonReader(body?.charStream())
        var errno = -1
        var errmsg = ""
        var data: Any? = null

        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                    val status = JsonUtils.getGson().getAdapter(
                        ParcelableItem2::class.java
                    ).read(jsonReader)
                    if (null != status) {
                        errno = status.level
                        errmsg = status.title
                    }
                }

                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                    data = JsonUtils.getGson().getAdapter(
                        HttpDataTypeToken()
                    ).read(jsonReader)
                }

                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        holder.value?.resultCode = errno
        // Any nonzero level, including the default -1, is an error.
        if (errno != 0) {
            holder.value?.errorMessage = errmsg
            return Result.Error(errno, errmsg)
        }
        if (null == data) {
            // Substitutes a placeholder object, so a success never carries null data.
            return Result.Success<Any?>(Any())
        }
        return Result.Success<Any?>(data)
    }
}
