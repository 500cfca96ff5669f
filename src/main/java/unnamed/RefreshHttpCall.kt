/*
 * Follows BuyRoomCoverHttpCall's flow with three differences: the params always pass through
 * splitFileParams, the payload is parsed as a ChatMessageList, and toasts go through named
 * Runnables.
 */
package unnamed

import android.os.SystemClock
import com.aloparty.app.R
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException

class RefreshHttpCall(private val flag: Boolean, private val params: Map<String, Any?>) {
    suspend fun execute(): Result<ChatMessageList> {
        var request: Request? = null
        return try {
            val call = ApiClientFactory.apiService().post(params.splitFileParams())
            request = call.request()
            val record = request?.tag(RequestRecord::class.java)
            record?.flag = flag
            val response = call.execute()
            val result = if (!response.isSuccessful) {
                val exception = HttpException(response)
                record?.httpCode = exception.code()
                record?.errorMessage = exception.message()
                Result.Error(exception.code(), Profile24XYPHProfileServiceRouter.s(R.string.a1n))
            } else {
                record?.httpCode = response.code()
                val httpResult = response.body().use { body ->
                    val reactor = GsonProvider.gson(null).newJsonReader(body?.charStream())
                    /**
                     * Defaults to -1, so a reply without the status field returns Error(-1, "")
                     * and not an empty list.
                     */
                    var resultCode = -1
                    var resultMessage = ""
                    var chatList: ChatMessageList? = null
                    reactor.beginObject()
                    while (reactor.hasNext()) {
                        when (reactor.nextName()) {
                            StringCipher.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                val baseResult = GsonProvider.gson(null).getAdapter(BaseResult::class.java).read(reactor)
                                if (baseResult != null) {
                                    resultCode = baseResult.level
                                    resultMessage = baseResult.title
                                }
                            }

                            // RoomCoverTypeToken keeps the generic ChatMessageList type for Gson's
                            // adapter lookup.
                            StringCipher.decode("EQoeXg4CHBU+FhUNTw===") -> chatList = GsonProvider.gson(null).getAdapter(RoomCoverTypeToken()).read(reactor)
                            else -> reactor.skipValue()
                        }
                    }
                    reactor.endObject()
                    record?.resultCode = resultCode
                    if (resultCode != 0) {
                        record?.errorMessage = resultMessage
                        Result.Error(resultCode, resultMessage)
                    } else {
                        // A zero code with no payload field yields an empty ChatMessageList, so
                        // callers never get a null success value.
                        Result.Success(chatList ?: ChatMessageList())
                    }
                }
                httpResult
            }
            record?.elapsedTime = SystemClock.elapsedRealtime() - (record?.startTime ?: 0)
            record.report()
            if (record?.resultCode == 34567 || !response.isSuccessful) {
                /**
                 * The runnable reads the record later on the main thread through the Box, after
                 * this method has returned.
                 */
                MainThreadPoster.postOnMain(ShowResultToastRunnable(response, Box(record)))
            }
            result
        } catch (e: Throwable) {
            // Network, HTTP-body and parse failures all end here; the record is only updated when
            // a request was already built.
            AsyncBuglyLogger.logThrowable(StringCipher.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            request?.tag(RequestRecord::class.java)?.run {
                errorMessage = e.message
                resultCode = -1
                elapsedTime = SystemClock.elapsedRealtime() - startTime
                report()
                MainThreadPoster.postOnMain(ShowNoNetToastRunnable(this))
            }
            Result.Error(-1, Profile24XYPHProfileServiceRouter.s(R.string.abj))
        }
    }
}
