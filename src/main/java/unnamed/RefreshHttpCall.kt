/*
 * Follows the same request flow as BuyRoomCoverHttpCall, with a few differences. Params always go
 * through splitFileParams, and flag sets the record's decrypt field. Gson comes from
 * GsonProvider.gson(null), and the payload is bound to ItemListParcel. Records go to
 * EventTracker.trackRequest. Toasts go through ShowResultToastRunnable and ShowNoNetToastRunnable
 * instead of inline lambdas.
 */
package unnamed

import android.os.SystemClock
import com.aloparty.app.R
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

/**
 * Same flow as BuyRoomCoverHttpCall, but the payload is typed as ItemListParcel.
 */
class RefreshHttpCall(private val flag: Boolean, private val params: Map<String, Any?>) {
    suspend fun execute(): Result<ItemListParcel> {
        // Kept outside the try so the catch can still update this request's record.
        var request: Request? = null
        return try {
            // Unlike the cover call, there is no switch here: every map passes through
            // RequestParams.splitFileParams.
            val call = ApiClientFactory.apiService().post(RequestParams.splitFileParams(params))
            request = call.request()
            val record = request?.tag(RequestRecord::class.java)
            record?.decrypt = flag
            val response = call.execute()
            // For a non-2xx reply, the fixed a1n text is returned, while the HTTP code and message
            // go into the record.
            val result = if (!response.isSuccessful) {
                val exception = HttpException(response)
                record?.httpCode = exception.code()
                record?.errorMessage = exception.message()
                Result.Error(exception.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
            } else {
                record?.httpCode = response.code()
                val httpResult = response.body().use { body ->
                    val reactor = GsonProvider.gson(null).newJsonReader(body?.charStream())
                    /**
                     * Starts at -1, so a reply without the status field is treated as an error.
                     */
                    var resultCode = -1
                    var resultMessage = ""
                    var chatList: ItemListParcel? = null
                    reactor.beginObject()
                    while (reactor.hasNext()) {
                        when (reactor.nextName()) {
                            StringCipher.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                // The status object gives the result code (level) and message
                                // (title).
                                val baseResult = GsonProvider.gson(null).getAdapter(ParcelableItem2::class.java).read(reactor)
                                if (baseResult != null) {
                                    resultCode = baseResult.level
                                    resultMessage = baseResult.title
                                }
                            }

                            // Reads the payload through RoomCoverTypeToken so Gson builds a
                            // ItemListParcel.
                            StringCipher.decode("EQoeXg4CHBU+FhUNTw===") -> chatList = GsonProvider.gson(null).getAdapter(RoomCoverTypeToken()).read(reactor)
                            else -> reactor.skipValue()
                        }
                    }
                    reactor.endObject()
                    record?.resultCode = resultCode
                    /**
                     * Any nonzero code is an error. For example, level 5 with title "busy" gives
                     * Error(5, "busy").
                     */
                    if (resultCode != 0) {
                        record?.errorMessage = resultMessage
                        Result.Error(resultCode, resultMessage)
                    } else {
                        // With code 0 and no payload, Success holds an empty ItemListParcel
                        // instead of null.
                        Result.Success(chatList ?: ItemListParcel())
                    }
                }
                httpResult
            }
            // Elapsed milliseconds since the record's startTime; the write is skipped when there
            // is no record.
            record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0)
            EventTracker.trackRequest(record)
            // The record is handed to the runnable inside a Box, which is read when the toast
            // runs.
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                MainThreadPoster.postOnMain(ShowResultToastRunnable(response, Box<RequestRecord?>().also { it.value = record }))
            }
            result
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringCipher.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            // The record gets code -1, the throwable's message and the elapsed time, then is
            // tracked before the no-network toast is posted.
            request?.tag(RequestRecord::class.java)?.run {
                errorMessage = e.message
                resultCode = -1
                durationMs = SystemClock.elapsedRealtime() - startTime
                EventTracker.trackRequest(this)
                MainThreadPoster.postOnMain(ShowNoNetToastRunnable(this))
            }
            // The caller gets the same abj text that the toast shows.
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }
}
