package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.App
import retrofit2.HttpException
import retrofit2.Response

/**
 * 请求接口
 */
internal class HttpPostCoroutine(
    private val flag: Boolean,
    private val params: Map<String, Any?>,
) {
    /**
     * Blocks the calling thread. Every exception becomes an error result with code -1 rather than
     * being thrown.
     */
    operator fun invoke(): ef<Boolean> {
        AloStatic.AlO_PACK += 31
        // Declared outside the try so the catch block can still reach the request's record.
        var request: HttpRequest? = null
        try {
            val call = ApiClientFactory.getApi().post(RequestParams.httpParamsEncrypt(params)).also {
                request = it.request()
            }
            val recordBox = Box<RequestRecord?>()
            // The record comes from the request tag. When there is none, every record update below
            // is skipped.
            recordBox.value = request?.tag(RequestRecord::class.java)
            recordBox.value?.flag = flag
            val response = call.execute()
            val result: ef<Boolean> = if (!response.isSuccessful) {
                val httpException = HttpException(response)
                recordBox.value?.httpCode = httpException.code()
                recordBox.value?.errorMessage = httpException.message()
                ef.a(httpException.code(), App.getStringById(R.string.a1n))
            } else {
                recordBox.value?.httpCode = response.code()
                readBody(response, recordBox)
            }
            recordBox.value?.also { record ->
                record.costTime = SystemClock.elapsedRealtime() - (recordBox.value?.startTime ?: 0L)
            }
            EventTracker.report(recordBox.value)
            // 业务码 34567 同样需要提示
            if (recordBox.value?.resultCode == 34567 || !response.isSuccessful) {
                // Shows a toast for HTTP failures and for result code 34567, which readBody copies
                // into the record.
                MainThreadPoster.postOnMain(ResponseToastRunnable(response, recordBox))
            }
            return result
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable("MQoZXA4KBgQiHh0cQBU==".decoded, e)
            // Failures before or during execute still report the record, with result code -1.
            request?.tag(RequestRecord::class.java)?.let { record ->
                record.errorMessage = e.message
                record.resultCode = -1
                record.costTime = SystemClock.elapsedRealtime() - record.startTime
                EventTracker.report(record)
                MainThreadPoster.postOnMain(NoNetToastRunnable(record))
            }
            return ef.a(-1, App.getStringById(R.string.abj))
        }
    }

    private fun readBody(response: Response<ds3?>, recordBox: Box<RequestRecord?>): ef<Boolean> {
        // use closes the body even when parsing throws.
        response.body().use { body ->
            val reader = GsonProvider.getGson(null).newJsonReader(body?.charStream())
            val firstFieldKey = "EQoeXg4CHBU+AQAYWhQD="
            val secondFieldKey = "EQoeXg4CHBU+FhUNTw==="
            // If the first field is absent, code stays -1, so the call counts as failed with an
            // empty message.
            var code = -1
            var msg = ""
            var data: Any? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    firstFieldKey.decoded -> {
                        GsonProvider.getGson(null).getAdapter(ParcelableItem2::class.java).read(reader)?.apply {
                            code = level
                            msg = title
                        }
                    }

                    secondFieldKey.decoded -> {
                        data = GsonProvider.getGson(null).getAdapter(BooleanTypeTokenSend()).read(reader)
                    }

                    else -> {
                        // Unknown keys are skipped so extra fields do not break parsing.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            recordBox.value?.resultCode = code
            // Any code other than 0 is an error, and its message is kept for the toast.
            return if (code != 0) {
                recordBox.value?.serverMessage = msg
                ef.a(code, msg)
            } else if (data == null) {
                ef.b(Boolean::class.java.newInstance())
            } else {
                ef.b(data as Boolean)
            }
        }
    }
}
