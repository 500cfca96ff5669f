/*
 * Runs a friend-list POST as a blocking call and turns the outcome into a Result. The
 * RequestRecord tag on the request is held in a Box so each stage can write status, timing and
 * errors into it before EventTracker records it. A non-2xx response, a nonzero body code, or any
 * thrown exception becomes Result.Error, and only body code 0 yields Success. Exceptions are
 * caught here, so callers receive Error(-1) rather than a throw.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.stream.JsonReader
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class FriendListRequest(
    private val flag: Boolean,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> Result<List<UserItem>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<UserItem>> {
        AloStatic.AlO_PACK += 31
        // Declared outside the try so the catch block can still reach the tag when the failure
        // comes after the call is built.
        var request: Request? = null
        try {
            val apiService = ApiClientFactory.getApiService()
            val encryptedParams = RequestParams.httpParamsEncrypt(params)
            val call = apiService.postForm(encryptedParams)
            request = call.request()
            val box: Box<RequestRecord?> = Box<RequestRecord?>()
            // The tag may be absent, so every write to the record is null-safe and is skipped when
            // there is none.
            box.value = request?.tag(RequestRecord::class.java)
            box.value?.useCache = flag
            val response = call.execute()
            val result: Result<List<UserItem>>
            if (!response.isSuccessful) {
                val ex = HttpException(response)
                box.value?.httpCode = ex.code()
                box.value?.message = ex.message()
                val string: String = Profile24XYPHProfileServiceRouter.getString(R.string.a1n)
                // The HTTP status becomes the error code; for example, a 500 response yields
                // Error(500, generic message).
                result = Result.Error(ex.code(), string)
            } else {
                box.value?.httpCode = response.code()
                result = response.body().use { responseBody ->
                    val newJsonReader: JsonReader = JsonUtils.getGson().newJsonReader(responseBody?.charStream())
                    newJsonReader.beginObject()
                    var errorMessage: String = ""
                    var friendList: List<UserItem>? = null
                    // Starts at -1, so a body without the status field counts as an error, not as
                    // success.
                    var resultCode = -1
                    while (newJsonReader.hasNext()) {
                        val nextName: String = newJsonReader.nextName()
                        if (nextName == StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")) {
                            val status = JsonUtils.getGson().getAdapter(ParcelableItem2::class.java).read(newJsonReader)
                            if (status != null) {
                                resultCode = status.level
                                errorMessage = status.title ?: ""
                            }
                        } else if (nextName == StringDecoder.decode("EQoeXg4CHBU+FhUNTw===")) {
                            friendList = JsonUtils.getGson().getAdapter(FriendListTypeToken()).read(newJsonReader)
                        } else {
                            // Unmatched keys are skipped so that extra fields do not break
                            // parsing.
                            newJsonReader.skipValue()
                        }
                    }
                    newJsonReader.endObject()
                    box.value?.resultCode = resultCode
                    // For example, level 3 gives Error(3, title), and level 0 with no list field
                    // gives Success(emptyList).
                    if (resultCode != 0) {
                        box.value?.errorMessage = errorMessage
                        Result.Error(resultCode, errorMessage)
                    } else if (friendList == null) {
                        Result.Success(emptyList<UserItem>())
                    } else {
                        Result.Success(friendList)
                    }
                }
            }

            box.value?.durationMs = SystemClock.elapsedRealtime() - (box.value?.startTime ?: 0L)
            EventTracker.trackRequest(box.value)
            // HTTP failures and body code 34567 also post a toast on the main thread.
            if (box.value?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(ResponseErrorToast(response, box))
            }
            return result
        } catch (th: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), th)
            // The request is null if the failure came before the call existed, for example during
            // encryption, and then nothing is tracked.
            if (request != null) {
                val record = request.tag(RequestRecord::class.java)
                if (record != null) {
                    record.message = th.message
                    record.resultCode = -1
                    record.durationMs = SystemClock.elapsedRealtime() - record.startTime
                    EventTracker.trackRequest(record)
                    MainThreadPoster.postOnMain(NetworkErrorToast(record))
                }
            }
            // Network and parsing failures all end in the same Error(-1) with the generic string.
            val string: String = Profile24XYPHProfileServiceRouter.getString(R.string.abj)
            return Result.Error(-1, string)
        }
    }
}
