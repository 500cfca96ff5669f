/*
 * Sends the edited text as a post for the current room and turns the server's reply into a Result.
 * When encryption is enabled the payload goes to HttpPostDefaultCoroutine; otherwise the request
 * is built and executed on the IO dispatcher. A RequestRecord tag on the OkHttp request collects
 * the HTTP code, result code, error message and duration, which are reported to Analytics. Failed
 * replies or thrown errors post toast runnables to the main thread.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CancellationException
import android.os.SystemClock
import android.text.Editable
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as AppUtils
import retrofit2.HttpException

class UserSendClickTask(private val text: Editable?) {

    suspend fun run() {
        // Bumps the shared static counter by 31; the same bump repeats at scope entry and inside
        // the IO block, so one plain-path call adds 93.
        AloStatic.AlO_PACK += 31
        val roomId = RoomManager.getInstance().roomId
        // A null Editable still yields the text "null" here, because Kotlin's toString on a
        // nullable receiver returns that.
        val payload = PayloadFactory2.buildPayload(roomId, text.toString())
        if (AppUtils.isEncryptEnabled()) {
            coroutineScope { HttpPostDefaultCoroutine(true, payload)() }
        } else {
            // Default params are added only on the plain path and change the payload before it is
            // posted.
            RequestParams.addDefaultParams(payload)
            // With flag and encrypt both fixed to false, the payload is posted unchanged and the
            // record's decrypt marker is false.
            val flag = false
            val encrypt = false
            coroutineScope {
                AloStatic.AlO_PACK += 31
                try {
                    withContext<Result<Boolean>>(Dispatchers.IO) {
                        AloStatic.AlO_PACK += 31
                        var request: Request? = null
                        try {
                            val service = ApiClientFactory.getService()
                            val call = service.post(if (encrypt) RequestParams.httpParamsEncrypt(payload) else payload)
                            request = call.request()
                            // Shared with the toast runnable posted below
                            val trace = Box<RequestRecord?>()
                            trace.value = request?.tag(RequestRecord::class.java)
                            trace.value?.decrypt = flag

                            // The blocking execute is why this block runs on Dispatchers.IO.
                            val response = call.execute()

                            // A non-2xx reply records its HTTP code and message on the trace, then
                            // maps to an Error carrying a localized string rather than the server
                            // text.
                            val result: Result<Boolean> = if (!response.isSuccessful) {
                                val httpException = HttpException(response)
                                trace.value?.apply {
                                    httpCode = httpException.code()
                                    errorMessage = httpException.message()
                                }
                                Result.Error(
                                    httpException.code(),
                                    AppUtils.getStringById(R.string.a1n)
                                )
                            } else {
                                trace.value?.httpCode = response.code()
                                // use closes the body even if parsing throws.
                                response.body().use { body ->
                                    val reader = GsonProvider.getGson(null).newJsonReader(body?.charStream())
                                    reader.beginObject()
                                    var message = ""
                                    var data: Boolean? = null
                                    // These defaults mean a reply without the status field ends as
                                    // Error(-1, "").
                                    var code = -1

                                    while (reader.hasNext()) {
                                        when (reader.nextName()) {
                                            // The status object's level becomes the result code
                                            // and its title becomes the message.
                                            StringCipher.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                                                val st = GsonProvider.getGson(null)
                                                    .getAdapter(ParcelableItem2::class.java)
                                                    .read(reader)
                                                if (st != null) {
                                                    code = st.level
                                                    message = st.title ?: ""
                                                }
                                            }

                                            StringCipher.decode("EQoeXg4CHBU+FhUNTw===") -> {
                                                data = GsonProvider.getGson(null)
                                                    .getAdapter(object : TypeToken<Boolean>() {})
                                                    .read(reader)
                                            }

                                            else -> reader.skipValue()
                                        }
                                    }
                                    reader.endObject()

                                    trace.value?.resultCode = code

                                    // Only code 0 counts as success; a missing data field then
                                    // gives Success(false).
                                    if (code != 0) {
                                        trace.value?.errorMessage = message
                                        Result.Error(code, message)
                                    } else if (data == null) {
                                        Result.Success(false)
                                    } else {
                                        Result.Success(data)
                                    }
                                }
                            }

                            trace.value?.let {
                                val now = SystemClock.elapsedRealtime()
                                // elapsedRealtime is monotonic, so the duration is unaffected by
                                // wall-clock changes; a missing start time counts from 0.
                                it.durationMs = now - (trace.value?.startTime ?: 0L)
                            }

                            Analytics.report(trace.value)

                            // The toast runs when the recorded result code equals 34567 or the
                            // HTTP status failed; it gets the Box itself, so it reads the record
                            // as filled in above.
                            if (trace.value?.resultCode == 34567 || !response.isSuccessful) {
                                MainThreadPoster.postOnMain(RetryResponseToastRunnable(response, trace))
                            }

                            result
                        } catch (e: Throwable) {
                            // Cancellation is rethrown so coroutine cancellation still propagates
                            // instead of becoming an Error.
                            if (e is CancellationException) throw e
                            AsyncBuglyLogger.logThrowable(StringCipher.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                            // request stays null if getting the service or building the call
                            // threw, in which case nothing is reported and no toast is shown.
                            request?.tag(RequestRecord::class.java)?.let {
                                it.errorMessage = e.message
                                it.resultCode = -1
                                val now = SystemClock.elapsedRealtime()
                                it.durationMs = now - it.startTime
                                Analytics.report(it)
                                MainThreadPoster.postOnMain(RetryNoNetToastRunnable(it))
                            }
                            Result.Error(-1, AppUtils.getStringById(R.string.abj))
                        }
                    }
                } catch (e: Throwable) {
                    // This outer catch covers failures escaping withContext itself and handles
                    // them the same way: logged, then Error(-1).
                    if (e is CancellationException) throw e
                    AsyncBuglyLogger.logThrowable(StringCipher.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                    Result.Error(-1, AppUtils.getStringById(R.string.abj))
                }
            }
        }
    }
}
