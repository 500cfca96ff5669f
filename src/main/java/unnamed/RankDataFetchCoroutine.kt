/*
 * Runs a rank request whose parameters are always encrypted, parses the body into a
 * Result<Top3RankData>, and fills the RequestRecord tagged to the request. The order is fixed:
 * fill the record while the response is read, stamp its duration, hand it to EventTracker, then
 * post an error toast when needed. HTTP failures map to the status code with the a1n string. A
 * nonzero parsed code maps to the server's own code and text, and thrown errors map to -1 with the
 * abj string.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ProfileServiceRouter
import okhttp3.Request
import retrofit2.HttpException

/**
 * The call runs synchronously with execute(), so this must run off the main thread. A thrown error
 * and a bad response both end as Result.Error, never an exception.
 */
suspend fun fetchRankData(
    cacheFirst: Boolean,
    params: Map<String, Any?>
): Result<Top3RankData> {
    AloStatic.AlO_PACK += 31
    // Outside try so the catch can reach the tagged record; it is still null when the failure
    // precedes call.request(), and then no tracking or toast happens.
    var request: Request? = null
    // A Box, so the error toast runnable gets the same holder and reads the record when it runs.
    val requestRecord = Box<RequestRecord?>()
    try {
        val apiService = ApiClientFactory.create()
        val encryptedParams = RequestParams.httpParamsEncrypt(params)
        val call = apiService.fetch(encryptedParams)
        request = call.request()
        requestRecord.value = request?.tag(RequestRecord::class.java)
        requestRecord.value?.useCache = cacheFirst
        val response = call.execute()
        var result: Result<Top3RankData>
        if (!response.isSuccessful) {
            val exception = HttpException(response)
            requestRecord.value?.httpCode = exception.code()
            // On a failed status the HTTP message goes into errorMessage, and the result carries
            // the status code, e.g. 500, with the a1n string.
            requestRecord.value?.errorMessage = exception.message()
            result = Result.Error(
                exception.code(),
                ProfileServiceRouter.getStringById(R.string.a1n)
            )
        } else {
            requestRecord.value?.httpCode = response.code()
            result = response.body()
                .use { responseBody ->
                    val jsonReader =
                        GsonProviderHolder.get(null)
                            .newJsonReader(responseBody?.charStream())
                    var successData: Top3RankData? = null
                    // Starts at -1, so a body lacking the status object ends as Error(-1, "")
                    // whatever payload it had.
                    var errorCode = -1
                    var errorMessage = ""
                    // Reads the top-level object key by key, taking the status object and the
                    // SectionTypeToken payload by their decoded names. Other values are skipped so
                    // endObject() lands at the object's end.
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val jsonName = jsonReader.nextName()
                        if (jsonName == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                            val ParcelableItem2 = GsonProviderHolder.get(null)
                                .getAdapter(
                                    ParcelableItem2::class.java
                                ).read(jsonReader)
                            if (ParcelableItem2 != null) {
                                errorCode = ParcelableItem2.level
                                errorMessage = ParcelableItem2.title
                            }
                        } else if (jsonName == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                            successData = GsonProviderHolder.get(null)
                                .getAdapter(SectionTypeToken())
                                .read(jsonReader)
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                    requestRecord.value?.resultCode = errorCode
                    // The code wins over the payload: any nonzero value returns an error even if
                    // data arrived.
                    if (errorCode != 0) {
                        requestRecord.value?.errorMessage = errorMessage
                        return@use Result.Error(
                            errorCode,
                            errorMessage
                        )
                    }
                    // A zero code without a payload gives a Top3RankData built reflectively from
                    // its no-arg constructor.
                    if (successData == null) Result.Success(Top3RankData::class.java.newInstance()) else Result.Success(
                        successData
                    )
                }
        }
        // This is the same object as requestRecord.value, so the durationMs set just below is on
        // the record that gets tracked.
        val recordInstance = requestRecord.value
        with(requestRecord.value) {
            if (this != null) {
                // Includes body parsing; startTime 2000 and a clock of 2600 give 600 ms.
                durationMs = SystemClock.elapsedRealtime() - startTime
            }
        }
        EventTracker.trackRequest(recordInstance)
        // result code 34567 also shows the server's message
        if (requestRecord.value?.resultCode == 34567 || !response.isSuccessful) {
            MainThreadPoster.postOnMain(
                RankFetchErrorToastRunnable(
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
            // Read from the request again; the record gets -1, the throwable's message and the
            // elapsed time, then is tracked before a no-network toast is posted.
            val record = request.tag(RequestRecord::class.java)
            if (record != null) {
                record.errorMessage = throwable.message
                record.resultCode = -1
                record.durationMs =
                    SystemClock.elapsedRealtime() - record.startTime
                EventTracker.trackRequest(record)
                MainThreadPoster.postOnMain(RankFetchNoNetToastRunnable(record))
            }
        }
        return Result.Error(
            -1,
            ProfileServiceRouter.getStringById(R.string.abj)
        )
    }
}
