/*
 * Sends one POST and parses the reply into a Result of RankInfo. encode decides whether payload is
 * reshaped by RequestParams.splitFileParams or sent unchanged, and flag is written to the
 * request's RequestRecord as decrypt. The record gathers the HTTP or server code, the message and
 * the duration, and Analytics.report receives it. Failures queue a ReportResponseTask on the main
 * thread. Anything thrown maps to Error(-1, abj) and posts a PlainNoNetToast.
 */
package unnamed

import com.google.gson.reflect.TypeToken

import android.os.SystemClock

import cn.veltetix.AloStatic

import com.aloparty.app.R

import okhttp3.Request

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import retrofit2.HttpException

class PlainPostCoroutine(
    private val flag: Boolean,
    private val encode: Boolean,
    private val payload: Map<String, Any?>
) {
    /**
     * execute blocks the calling thread, which is why PlainPostSuspend runs this on
     * Dispatchers.IO. request lives outside the try so the catch can read its tag.
     */
    suspend fun invoke(): Result<RankInfo?> {
        AloStatic.AlO_PACK += 31
        var request: Request? = null
        var record: RequestRecord? = null
        return try {
            val call = ApiClientFactory.create()
                .post(if (encode) RequestParams.splitFileParams(payload) else payload)
            request = call.request()
            // A missing tag leaves record null, and every later record update is then skipped
            // silently.
            record = request?.tag<RequestRecord?>(RequestRecord::class.java)
            record?.decrypt = flag
            val resp = call.execute()

            // A non-2xx status returns the HttpException code with the a1n string; the body is
            // never read.
            val result: Result<RankInfo?> = if (!resp.isSuccessful) {
                val ex = HttpException(resp)
                record?.httpCode = ex.code()
                record?.errorMessage = ex.message()
                Result.Error(
                    ex.code(),
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                )
            } else {
                resp.body().use { body ->
                    val reader = GsonProvider.getGson(null).newJsonReader(body?.charStream())
                    // If no status block arrives, code stays -1, so the result is Error(-1, "")
                    // even when payloadInfo was parsed.
                    var code = -1
                    var errMsg = ""
                    var payloadInfo: RankInfo? = null

                    // Read the status block and the data block; other fields are skipped.
                    reader.beginObject()
                    while (reader.hasNext()) {
                        val key = reader.nextName()
                        when {
                            key == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                val meta = GsonProvider.getGson(null).getAdapter<ParcelableItem2?>(
                                    ParcelableItem2::class.java
                                ).read(reader)
                                if (meta != null) {
                                    code = meta.level
                                    // A null title becomes "", so an Error from this branch never
                                    // carries a null message.
                                    errMsg = meta.title ?: ""
                                }
                            }

                            key == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                payloadInfo = GsonProvider.getGson(null).getAdapter(
                                    object : TypeToken<RankInfo>() {}
                                ).read(reader)
                            }

                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()

                    record?.resultCode = code
                    // Only 0 is success. For example, level 12 with title "busy" stores both on
                    // the record and returns Error(12, "busy").
                    if (code != 0) {
                        record?.errorMessage = errMsg
                        Result.Error(code, errMsg)
                    } else {
                        // Without a data block, success still yields an empty RankInfo made by
                        // reflection instead of null.
                        if (payloadInfo == null) {
                            Result.Success(RankInfo::class.java.newInstance())
                        } else {
                            Result.Success(payloadInfo)
                        }
                    }
                }
            }

            // For example, startTime 500 and elapsedRealtime 800 give durationMs 300. The report
            // is sent for every non-thrown outcome.
            record?.let { it.durationMs = SystemClock.elapsedRealtime() - it.startTime }
            Analytics.report(record)

            // For the 34567 case on a 2xx reply, ReportResponseTask shows record.errorMessage. For
            // a failed HTTP call it shows the a1n string.
            if (record?.resultCode == 34567 || !resp.isSuccessful) {
                val task = ReportResponseTask(resp, record)
                MainThreadPoster.postOnMain(task)
            }

            result
        } catch (ex: Throwable) {
            // JSON parse errors, network failures and reflection failures inside the try all land
            // here.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU="), ex)
            // If request was never assigned, no record is reported and no toast is shown, yet
            // Error(-1, abj) is still returned.
            request?.let { rq ->
                rq.tag<RequestRecord?>(RequestRecord::class.java)?.let { rec ->
                    rec.errorMessage = ex.message
                    rec.resultCode = -1
                    rec.durationMs = SystemClock.elapsedRealtime() - rec.startTime
                    Analytics.report(rec)
                    PlainNoNetToast(rec).let { MainThreadPoster.postOnMain(it) }
                }
            }
            Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }
}
