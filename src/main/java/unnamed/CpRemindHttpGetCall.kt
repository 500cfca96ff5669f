/*
 * Performs one synchronous HTTP call and turns its JSON body into an HttpResult. Along the way it
 * fills a RequestRecord tag on the request with HTTP code, server code, messages and duration,
 * then passes the record to RequestReporter. The body is streamed with a Gson JsonReader that
 * reads two top-level fields, one as ErrorBody and one as CpRemindResponse data, and skips the
 * rest. HTTP failures and server code 34567 post an error toast; thrown exceptions post a
 * no-network toast and return code -1.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class CpRemindHttpGetCall(
    private val recordFlag: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any>
) : suspend (CoroutineScope) -> HttpResult<CpRemindResponse> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<CpRemindResponse> {
        AloStatic.AlO_PACK += 31

        // Declared outside try so the catch block can still reach the request's record when
        // execute or parsing throws.
        var request: Request? = null
        try {
            val service = getApiService()
            // The parameter map goes through httpParamsEncrypt only when encrypt is true;
            // otherwise it is sent as given.
            val call = service.request(if (encrypt) RequestParams.httpParamsEncrypt(params) else params)
            request = call.request()
            // status and timing record carried by the request as a tag
            val record = request?.tag(RequestRecord::class.java)
            record?.flag = recordFlag
            val response = call.execute()
            val result: HttpResult<CpRemindResponse>
            // For a non-2xx status, HttpException supplies the code and message for the record,
            // while the user sees the generic request-failed string.
            if (!response.isSuccessful) {
                val exception = HttpException(response)
                record?.httpCode = exception.code()
                record?.message = exception.message()
                result = HttpResult.Error(exception.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed))
            } else {
                record?.httpCode = response.code()
                // use closes the response body after parsing, also when reading throws.
                result = response.body().use { body ->
                    val reader = JsonUtils.getGson().newJsonReader(body?.charStream())
                    reader.beginObject()
                    /**
                     * These defaults matter: if the error field is absent, code stays -1, so even
                     * an HTTP 200 yields Error(-1, "").
                     */
                    var error = ""
                    var data: CpRemindResponse? = null
                    var code = -1
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        // Only two field names are matched; every other top-level field is
                        // skipped, so extra keys do not break parsing.
                        if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                            val errorBody = JsonUtils.getGson().getAdapter(ErrorBody::class.java).read(reader)
                            // A JSON null for the error field gives a null ErrorBody, leaving code
                            // at -1 and producing an Error result.
                            if (errorBody != null) {
                                code = errorBody.code
                                error = errorBody.error
                            }
                        } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                            data = JsonUtils.getGson().getAdapter(CpRemindResponseTypeToken()).read(reader)
                        } else {
                            reader.skipValue()
                        }
                    }
                    reader.endObject()
                    record?.code = code
                    /**
                     * Only server code 0 counts as success; with code 0 and no data field, a new
                     * instance from the no-arg constructor is returned, so Success never carries
                     * null here.
                     */
                    if (code != 0) {
                        record?.errorMessage = error
                        HttpResult.Error(code, error)
                    } else if (data == null) {
                        HttpResult.Success(CpRemindResponse::class.java.newInstance())
                    } else {
                        HttpResult.Success(data)
                    }
                }
            }
            if (record != null) {
                // Duration is elapsed realtime minus the record's start, e.g. start 1000 and now
                // 1350 gives 350 ms.
                record.durationMs = SystemClock.elapsedRealtime() - record.startTime
            }
            RequestReporter.report(record)
            // server code 34567 is shown to the user like a failed request
            if (record?.code == 34567 || !response.isSuccessful) {
                UiThreadHelper.post(CpRemindErrorToastRunnable(response, record))
            }
            return result
        } catch (e: Throwable) {
            LogUtil.e(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            // The request is still null if the failure came before call.request(), and then
            // nothing is reported or shown.
            val record = request?.tag(RequestRecord::class.java)
            if (record != null) {
                record.message = e.message
                record.code = -1
                record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                RequestReporter.report(record)
                UiThreadHelper.post(CpRemindNoNetToastRunnable(record))
            }
            // Uses the same -1 code and no-network text as the wrapper's own catch, so both
            // failure routes look alike to callers.
            return HttpResult.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }
}
