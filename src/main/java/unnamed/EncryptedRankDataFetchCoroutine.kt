/*
 * Runs one blocking rank request and turns every outcome into a Result<Top3RankData>, encrypting
 * the parameters first only when encrypt is true. A RequestRecord found on the request's tag
 * collects the cache flag, HTTP code, result code, message and duration. It is handed to
 * EventTracker before any toast is posted to the main thread. A non-2xx status maps to its code
 * with the a1n string, a parsed nonzero code to that code and the server's text, and any thrown
 * error to -1 with the abj string.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

suspend fun fetchEncryptedRankData(
    cacheFirst: Boolean,
    encrypt: Boolean,
    requestParams: Map<String, Any?>
): Result<Top3RankData> {
    AloStatic.AlO_PACK += 31
    // Declared outside try so the catch block can reach the request's record; it stays null if the
    // failure comes before call.request(), and then nothing is tracked or toasted.
    var request: okhttp3.Request? = null
    // Kept in a Box because this same holder is passed to the error toast runnable, which reads
    // the record when it runs.
    val requestRecord = Box<RequestRecord?>()
    try {
        val apiService = ApiClientFactory.create()
        val callParams = if (encrypt) RequestParams.httpParamsEncrypt(requestParams) else requestParams
        val call = apiService.fetch(callParams)
        request = call.request()
        // When the request carries no RequestRecord tag, every ?. update below is skipped and only
        // the Result comes back.
        requestRecord.value = request?.tag(
            RequestRecord::class.java
        )
        requestRecord.value?.useCache = cacheFirst
        val response = call.execute()
        var result: Result<Top3RankData>
        if (!response.isSuccessful) {
            val exception = HttpException(response)
            requestRecord.value?.httpCode = exception.code()
            requestRecord.value?.message = exception.message()
            result = Result.Error(
                exception.code(),
                Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
            )
        } else {
            requestRecord.value?.httpCode = response.code()
            result = response.body()
                .use { responseBody ->
                    val jsonReader =
                        JsonUtils.getGson()
                            .newJsonReader(responseBody?.charStream())
                    // Without a status object errorCode stays -1, so the result is Error(-1, "")
                    // even if a payload was parsed.
                    var successData: Top3RankData? = null
                    var errorCode = -1
                    var errorMessage = ""
                    // Streams the top-level object key by key: one decoded name is read as the
                    // status object, the other as the payload. Every other value is skipped so
                    // endObject() finds the reader at the object's end. A repeated key overwrites
                    // the earlier value.
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val jsonName = jsonReader.nextName()
                        if (jsonName == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                            val ParcelableItem2 = JsonUtils.getGson()
                                .getAdapter(
                                    ParcelableItem2::class.java
                                ).read(jsonReader)
                            if (ParcelableItem2 != null) {
                                errorCode = ParcelableItem2.level
                                errorMessage = ParcelableItem2.title
                            }
                        } else if (jsonName == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                            successData = JsonUtils.getGson()
                                .getAdapter(RankDataTypeToken())
                                .read(jsonReader)
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                    requestRecord.value?.resultCode = errorCode
                    // The code is checked before the payload, so any nonzero code, 34567 included,
                    // yields an error even when data was sent.
                    if (errorCode != 0) {
                        requestRecord.value?.errorMessage = errorMessage
                        return@use Result.Error(
                            errorCode,
                            errorMessage
                        )
                    }
                    // A zero code with no payload still succeeds, with a Top3RankData built
                    // reflectively through its no-arg constructor.
                    if (successData == null) Result.Success(Top3RankData::class.java.newInstance()) else Result.Success(
                        successData
                    )
                }
        }
        with(requestRecord.value) {
            if (this != null) {
                // Taken after the body is parsed, so parsing time counts; startTime 10000 and a
                // clock of 10350 give 350 ms.
                durationMs = SystemClock.elapsedRealtime() - startTime
            }
        }
        EventTracker.trackRequest(requestRecord.value)
        // result code 34567 also shows the server's message
        if (requestRecord.value?.resultCode == 34567 || !response.isSuccessful) {
            // Posted so the toast is shown on the main thread, not on the thread blocked in
            // execute().
            MainThreadPoster.postOnMain(
                RankFetchEncryptedErrorToastRunnable(
                    response,
                    requestRecord
                )
            )
        }
        return result
    } catch (throwable: Throwable) {
        AsyncBuglyLogger.logThrowable(
            StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="),
            throwable
        )
        if (request != null) {
            run {
                // The record is fetched from the request again. It gets code -1, the throwable's
                // message and its elapsed time, then is tracked, and a no-network toast is posted.
                val record = request.tag(RequestRecord::class.java)
                if (record != null) {
                    record.message = throwable.message
                    record.resultCode = -1
                    record.durationMs =
                        SystemClock.elapsedRealtime() - record.startTime
                    EventTracker.trackRequest(record)
                    MainThreadPoster.postOnMain(
                        RankFetchEncryptedNoNetToastRunnable(
                            record
                        )
                    )
                }
            }
        }
        return Result.Error(
            -1,
            Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
