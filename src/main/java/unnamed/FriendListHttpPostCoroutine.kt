/*
 * Posts the given parameters through the shared API client, encrypting them when the flag asks for
 * it, and parses the JSON reply into a list of UserItem wrapped in a Result. A RequestRecord taken
 * from the outgoing request's tag is filled in along the way with the cache flag, HTTP code,
 * result code, error message and duration, and is then handed to Analytics. The same record box
 * goes to a toast runnable posted to the main thread. Any throwable becomes error -1 with the
 * no-network message, and the record is reported with resultCode -1 if the request was built.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class FriendListHttpPostCoroutine
    constructor(private val cache: Boolean, private val encrypt: Boolean, private val params: Map<String, Any?>) {
    suspend fun run(): Result<List<UserItem>> {
        AloStatic.AlO_PACK += 31
        // Declared outside the try so the catch block can still reach the request's RequestRecord
        // tag. It stays null if the failure happens before call.request(), and then nothing is
        // reported.
        var httpRequestHolder: Request? = null
        return try {
            val apiService = ApiClientProvider.get()

            val postParams = if (encrypt) {
                RequestParams.httpParamsEncrypt(params)
            } else {
                params
            }

            val call = apiService.post(postParams)
            httpRequestHolder = call.request()
            // The box lets the posted toast runnable read the record later, after errorMessage has
            // been set below.
            val recordBox = Box<RequestRecord?>()
            recordBox.value = httpRequestHolder?.tag(RequestRecord::class.java)
            recordBox.value?.useCache = cache
            // This is a blocking execute, so FriendListHttpCoroutine runs this method on
            // Dispatchers.IO.
            val response = call.execute()

            // A non-2xx reply, for example 500, yields Error(500, http_error text) without reading
            // the body.
            val retResult: Result<List<UserItem>> = if (!response.isSuccessful) {
                val exception = HttpException(response)
                recordBox.value?.httpCode = exception.code()
                recordBox.value?.errorMessage = exception.message()
                Result.Error(exception.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.http_error))
            } else {
                recordBox.value?.httpCode = response.code()
                response.body().use { body ->
                    var resultCode = -1
                    var message: String
                    message = ""
                    var data: List<UserItem>? = null
                    val gson = GsonHolder.provider.getGson(null)
                    val jsonReader = gson.newJsonReader(body?.charStream())
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        when (jsonReader.nextName()) {
                            // Fields are matched by decoded name, and unknown fields are skipped
                            // so extra keys do not break parsing.
                            StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                val error = GsonHolder.provider.getGson(null)
                                    .getAdapter(ParcelableItem2::class.java).read(jsonReader)
                                if (error != null) {
                                    resultCode = error.level
                                    message = error.title
                                }
                            }
                            StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> data =
                                GsonHolder.provider.getGson(null)
                                    .getAdapter(RetryFriendListTypeToken()).read(jsonReader) as List<UserItem>?
                            else -> jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                    recordBox.value?.resultCode = resultCode
                    // Only code 0 counts as success. A missing data field then becomes an empty
                    // list, so Success never holds null.
                    if (resultCode != 0) {
                        Result.Error(resultCode, message).also {
                            recordBox.value?.errorMessage = message
                        }
                    } else {
                        if (data == null) {
                            data = emptyList()
                        }
                        Result.Success(data)
                    }
                }
            }

            recordBox.value?.let {
                // For example, a startTime of 1000 and a current time of 1250 give a durationMs of
                // 250.
                it.durationMs = SystemClock.elapsedRealtime() - it.startTime
            }
            Analytics.report(recordBox.value)
            // Result code 34567 or a failed HTTP response is reported to the user
            if (recordBox.value?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(RetryResponseToast(response, recordBox))
            }
            retResult
        } catch (e: Throwable) {
            Logger2.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            val record = httpRequestHolder?.tag(RequestRecord::class.java)
            record?.let {
                it.errorMessage = e.message
                it.resultCode = -1
                it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                Analytics.report(it)
                MainThreadPoster.postOnMain(RetryNetworkErrorToast(it))
            }
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.alo_no_net))
        }
    }


}
