/*
 * Performs one blocking HTTP call and turns the response into a Result of CpRemindInfo. A
 * RequestRecord attached to the request as a tag collects the flag, HTTP code, server result code,
 * messages and elapsed time, and it is then passed to EventTracker. A successful body is parsed as
 * a stream, and only server code 0 counts as success. HTTP failures and server code 34567 also
 * post a toast on the main thread. Any thrown failure becomes Error(-1) with a no-network toast
 * task.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException

class CpRemindHttpGetCall(
    private val recordFlag: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any>
) : suspend (CoroutineScope) -> Result<CpRemindInfo> {

    override suspend fun invoke(scope: CoroutineScope): Result<CpRemindInfo> {
        AloStatic.AlO_PACK += 31

        // Declared outside the try so the catch can still reach the tag record when execute or
        // parsing throws.
        var request: Request? = null
        try {
            val service = ApiClientFactory.create()
            // Params are encrypted only when encrypt is true. recordFlag is independent and is
            // only written to the record.
            val call = service.request(if (encrypt) RequestParams.httpParamsEncrypt(params) else params)
            request = call.request()
            // status and timing record carried by the request as a tag
            val record = request?.tag(RequestRecord::class.java)
            record?.decrypt = recordFlag
            val response = call.execute()
            val result: Result<CpRemindInfo>
            if (!response.isSuccessful) {
                // For a non-2xx status the body is not parsed. The Error carries the HTTP status
                // and the request_failed text.
                val exception = HttpException(response)
                record?.httpCode = exception.code()
                record?.message = exception.message()
                result = Result.Error(exception.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed))
            } else {
                record?.httpCode = response.code()
                // The body is streamed field by field. One field is read as ParcelableItem2, another as
                // the payload, and any other field is skipped.
                result = response.body().use { body ->
                    val reader = JsonUtils.getGson().newJsonReader(body?.charStream())
                    reader.beginObject()
                    var error = ""
                    var data: CpRemindInfo? = null
                    /**
                     * The code starts at -1. A body without the status field yields Error(-1, "")
                     * and also sets an empty errorMessage on the record.
                     */
                    var code = -1
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        if (name == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                            // If the adapter reads null, code and error keep their defaults.
                            val errorBody = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(reader)
                            if (errorBody != null) {
                                code = errorBody.level
                                error = errorBody.title
                            }
                        } else if (name == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                            data = JsonUtils.getGson().getAdapter(object : TypeToken<CpRemindInfo?>() {}).read(reader)
                        } else {
                            reader.skipValue()
                        }
                    }
                    reader.endObject()
                    record?.resultCode = code
                    /**
                     * Any nonzero server code is an error. Code 0 without a payload field gives a
                     * fresh CpRemindInfo from its no-arg constructor, and if that constructor is
                     * missing the throw lands in the catch below as Error(-1).
                     */
                    if (code != 0) {
                        record?.errorMessage = error
                        Result.Error(code, error)
                    } else if (data == null) {
                        Result.Success(CpRemindInfo::class.java.newInstance())
                    } else {
                        Result.Success(data)
                    }
                }
            }
            if (record != null) {
                // Duration is the elapsedRealtime clock minus the record's startTime. It is set
                // only when a tag exists.
                record.durationMs = SystemClock.elapsedRealtime() - record.startTime
            }
            // The record is passed even when it is null.
            EventTracker.trackRequest(record)
            // server code 34567 is shown to the user like a failed request
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(Runnable {
                    AloStatic.AlO_PACK += 31
                    ToastUtil2.show(
                        Profile24XYPHProfileServiceRouter.getInstance(),
                        if (response.isSuccessful) record?.errorMessage
                        else Profile24XYPHProfileServiceRouter.getStringById(R.string.request_failed)
                    )
                })
            }
            return result
        } catch (e: Throwable) {
            LogUtil.e(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            val record = request?.tag(RequestRecord::class.java)
            // Tracking and the toast task happen only when the request was built and carries a
            // record. Failures before call.request() just log and return.
            if (record != null) {
                record.message = e.message
                record.resultCode = -1
                record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                EventTracker.trackRequest(record)
                MainThreadPoster.postOnMain(EncryptNoNetToastTask(record))
            }
            // The same fallback that CpRemindHttpGet uses, so both layers report a thrown failure
            // identically.
            return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }
}
