/*
 * Fetches a list of SessionRecord items with one blocking HTTP call and turns HTTP failures, body
 * status codes and exceptions into a Result. fetch tags the request's RequestRecord with timing,
 * codes and messages, passes it to EventTracker, and posts a toast task to the main thread on
 * failure. parseBody streams the JSON body and writes the business code back into the shared
 * record box. Because execute blocks, EncryptedFetchListOuterCoroutine runs fetch on
 * Dispatchers.IO.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class EncryptedFetchListCoroutine(
    private val recordEncrypted: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any?>
) {
    suspend fun fetch(): Result<List<SessionRecord>> {
        AloStatic.AlO_PACK += 31
        var request: okhttp3.Request? = null
        val record = Box<RequestRecord?>()

        return try {
            val api = ApiClientFactory.create()
            val encryptedParams = if (encrypt) RequestParams.httpParamsEncrypt(params) else params
            val call = api.fetchList(encryptedParams)

            request = call.request()

            // The record comes from the request's tag and may be null; every later write uses ?.
            // and is skipped in that case.
            record.value = request?.tag(RequestRecord::class.java)?.apply {
                useCache = recordEncrypted
            }

            // 发起网络请求（同步调用，运行在当前挂起线程）
            val response = call.execute()

            // Example: an HTTP 500 gives Error(500, text a1n) without reading the body, and the
            // record's resultCode is left untouched.
            val result: Result<List<SessionRecord>> = if (!response.isSuccessful) {
                val httpError = HttpException(response)
                record.value?.httpCode = httpError.code()
                record.value?.message = httpError.message()
                Result.Error(
                    code = httpError.code(),
                    message = Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                )
            } else {
                record.value?.httpCode = response.code()

                // 解析响应体
                response.body().use { body -> parseBody(body, record) }
            }

            // 记录耗时
            record.value?.durationMs = SystemClock.elapsedRealtime() - (record.value?.startTime ?: 0L)
            EventTracker.trackRequest(record.value)

            // 业务错误码为 34567 或 HTTP 请求失败时提示 Toast
            if (record.value?.resultCode == 34567 || !response.isSuccessful) {
                // parseBody sets resultCode before this check, so a body status of 34567, returned
                // as Error(34567, msg), shows the same toast as an HTTP failure.
                MainThreadPoster.postOnMain(EncryptedErrorToastTask(response, record))
            }

            return result
        } catch (t: Throwable) {
            // 记录异常并提示网络错误
            StringDecoder.decode("MQoZXA4KBgQiHh0cQBU==")
                .let { tag -> AsyncBuglyLogger.logThrowable(tag, t) }

            // The tag is read from request, not from the box, so an exception thrown before
            // call.request() leaves nothing to track or toast, and only the -1 result is returned.
            request?.tag(RequestRecord::class.java)?.apply {
                message = t.message
                resultCode = -1
                durationMs = SystemClock.elapsedRealtime() - startTime
                EventTracker.trackRequest(this)
                MainThreadPoster.postOnMain(EncryptedNoNetToastTask(this))
            }

            return Result.Error(
                code = -1,
                message = Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }

    private fun parseBody(
        body: okhttp3.ResponseBody?,
        record: Box<RequestRecord?>
    ): Result<List<SessionRecord>> {
        // Reads the top-level object one field at a time: two names are used and every other field
        // is skipped. code starts at -1, so a body without the status field yields Error(-1, "").
        val reader = JsonUtils.getGson().newJsonReader(body?.charStream())
        reader.beginObject()

        var code = -1
        var msg = ""
        var list: List<SessionRecord>? = null

        while (reader.hasNext()) {
            val name = reader.nextName()
            when (name) {
                StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                    JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)?.let {
                        code = it.level
                        msg = it.title
                    }
                }
                StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                    list = JsonUtils.getGson().getAdapter(EncryptedListTypeToken()).read(reader)
                }
                else -> {
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        record.value?.resultCode = code

        // Fields may arrive in any order because the result is decided after the loop. Example:
        // level 0 with no list field gives Success(emptyList()), and level 7 with title "busy"
        // gives Error(7, "busy").
        return if (code != 0) {
            record.value?.errorMessage = msg
            Result.Error(code, msg)
        } else {
            Result.Success(list ?: emptyList())
        }
    }
}
