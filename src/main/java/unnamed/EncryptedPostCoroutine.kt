/*
 * Sends one POST and turns the reply into a Result of RankInfo. The RequestRecord tagged on the
 * built request collects the HTTP or server code, the message and the duration, then goes to
 * EventTracker. An HTTP failure or server code 34567 also queues RankListErrorToastRunnable on the
 * main thread. Anything thrown is logged, recorded and answered with Error(-1, abj) plus an
 * EncryptedNoNetToast.
 */
package unnamed

import android.os.SystemClock

import cn.veltetix.AloStatic

import com.aloparty.app.R

import okhttp3.Request

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import retrofit2.HttpException

/**
 * Posts the payload, always through splitFileParams, and reads a RankInfo. useESuffix is stored on
 * the request's record as decrypt.
 */
class EncryptedPostCoroutine(
    private val useESuffix: Boolean,
    private val payload: Map<String, Any>?
) {
    /**
     * execute is synchronous, so callers such as EncryptedPostSuspend move to Dispatchers.IO
     * first. request is declared outside the try so the catch can still reach its tag.
     */
    suspend fun invoke(): Result<RankInfo?> {
        AloStatic.AlO_PACK += 31
        var request: Request? = null
        var record: RequestRecord? = null
        return try {
            val response = ApiClientFactory.create()
                .post(RequestParams.splitFileParams(payload))
            request = response.request()
            // The record is read from the tag before execute, so decrypt is set before the call
            // runs. With no tag, record stays null and every record update below is skipped.
            record = request?.tag<RequestRecord?>(RequestRecord::class.java)
            record?.decrypt = useESuffix
            val httpResp = response.execute()
            // A status outside 2xx skips body parsing. The HttpException code goes to both the
            // record and the Error, but the user sees the a1n string, not the server text.
            val result: Result<RankInfo?> = if (!httpResp.isSuccessful()) {
                val ex = HttpException(httpResp)
                record?.httpCode = ex.code()
                record?.errorMessage = ex.message()
                Result.Error(
                    ex.code(),
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                )
            } else {
                httpResp.body().use { body ->
                    val reader = JsonUtils.getGson().newJsonReader(body?.charStream())

                    var errMsg = ""
                    // These defaults hold if the status block is missing: code -1 gives Error(-1,
                    // "") even when a data block was read.
                    var code = -1
                    var info: RankInfo? = null

                    // Read the status block and the data block; other fields are skipped.
                    reader.beginObject()
                    while (reader.hasNext()) {
                        val key = reader.nextName()
                        when {
                            key == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                val s = JsonUtils.getGson().getAdapter<ParcelableItem2?>(
                                    ParcelableItem2::class.java
                                ).read(reader)
                                if (s != null) {
                                    code = s.level
                                    errMsg = s.title
                                }
                            }

                            key == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                val adapter = JsonUtils.getGson()
                                    .getAdapter<RankInfo?>(RankListTypeToken())
                                info = adapter.read(reader)
                            }

                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()

                    record?.resultCode = code
                    // Only a status code of exactly 0 is success. For example, level 5 with title
                    // "x" stores both on the record and returns Error(5, "x").
                    if (code != 0) {
                        record?.errorMessage = errMsg
                        Result.Error(code, errMsg)
                    } else {
                        // A success with no data block still returns a non-null RankInfo, built
                        // through its no-arg constructor by reflection.
                        if (info == null) {
                            Result.Success(RankInfo::class.java.newInstance())
                        } else {
                            Result.Success(info)
                        }
                    }
                }
            }

            // For example, startTime 1000 and elapsedRealtime 1250 store durationMs 250. Tracking
            // runs for both Success and Error results.
            record?.let { it.durationMs = SystemClock.elapsedRealtime() - it.startTime }
            EventTracker.trackRequest(record)

            // A non-2xx reply never sets resultCode, so the isSuccessful check is what catches it.
            // The record reaches the runnable wrapped in a Box.
            if (record?.resultCode == 34567 || !httpResp.isSuccessful()) {
                val task = RankListErrorToastRunnable(httpResp, Box<RequestRecord?>().also { it.value = record })
                MainThreadPoster.postOnMain(task)
            }

            result
        } catch (t: Throwable) {
            // Network errors, malformed JSON from beginObject, nextName or the adapters, and a
            // failing reflective constructor all end up here.
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU="), t)
            // The record is read again from the request tag. If the failure came before request
            // was assigned, nothing is tracked and no toast is posted, but the Error is still
            // returned.
            request?.let { req ->
                req.tag<RequestRecord?>(RequestRecord::class.java)?.let { rec ->
                    rec.errorMessage = t.message
                    rec.resultCode = -1
                    rec.durationMs = SystemClock.elapsedRealtime() - rec.startTime
                    EventTracker.trackRequest(rec)
                    EncryptedNoNetToast(rec).let { MainThreadPoster.postOnMain(it) }
                }
            }
            Result.Error(
                -1,
                Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
            )
        }
    }
}
