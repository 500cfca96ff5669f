/*
 * Fetches one AskAroundItemState over HTTP, encrypting the parameters only when asked, and turns
 * every outcome into a Result. execute switches to the IO dispatcher and hands off to
 * OptionalEncryptedHttpGetCall.call. That call runs a blocking Retrofit request, fills the
 * RequestRecord tagged on the OkHttp request, reports it to EventTracker and posts a toast
 * Runnable to the main thread on some failures. parseBody streams the JSON envelope, taking a
 * status object and a data object. Errors carry the HTTP code, the server status code, or -1 with
 * the R.string.abj text.
 */
package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException
import retrofit2.Response

class HttpGetOptionalCoroutine(
    private val shortcut: Boolean,
    private val encrypt: Boolean,
    private val params: Map<String, Any?>
) {
    /**
     * Any Throwable from the IO switch or the call other than cancellation is logged and mapped to
     * Failure(-1) with the R.string.abj text.
     */
    suspend fun execute(): Result<AskAroundItemState> {
        AloStatic.AlO_PACK += 31
        return try {
            withContext(Dispatchers.IO) {
                OptionalEncryptedHttpGetCall(shortcut, encrypt, params).call()
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation before the Throwable branch lets the calling coroutine still
            // be cancelled instead of receiving an error Result.
            throw e
        } catch (e: Throwable) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
            Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
        }
    }

    /**
     * Its call uses Retrofit's synchronous execute, so it blocks and must stay on the IO
     * dispatcher that execute provides.
     */
    class OptionalEncryptedHttpGetCall(
        private val shortcut: Boolean,
        private val encrypt: Boolean,
        private val params: Map<String, Any?>
    ) {
        suspend fun call(): Result<AskAroundItemState> {
            AloStatic.AlO_PACK += 31
            // Kept outside the try so the catch block can find the RequestRecord; if the failure
            // precedes the call object, it stays null and no tracking or toast happens.
            var req: okhttp3.Request? = null
            return try {
                val api = ApiClientFactory.create()
                // With encrypt false the caller's map goes to fetch as given; with true it is
                // passed through RequestParams.httpParamsEncrypt first.
                var realParams = params
                if (encrypt) {
                    realParams = RequestParams.httpParamsEncrypt(realParams)
                }
                val body = api.fetch(realParams)
                req = body.request()
                // Without a RequestRecord tag every record?. write below does nothing and
                // trackRequest gets null.
                val record = req?.tag(RequestRecord::class.java)
                record?.useCache = shortcut

                // A network failure throws here and goes to the catch block.
                val response = body.execute()
                val result = response.let {
                    // A non-2xx response is not parsed; a 500, for instance, stores 500 and its
                    // message in the record and returns Error(500) with the R.string.a1n text.
                    if (!it.isSuccessful) {
                        val httpException = HttpException(it)
                        record?.httpCode = httpException.code()
                        record?.errorMessage = httpException.message()
                        Result.Error(httpException.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
                    } else {
                        record?.httpCode = it.code()
                        // 将body传递给parseBody()方法
                        parseBody(it.body(), record)
                    }
                }
                // Subtracting from elapsedRealtime only gives a real duration if startTime came
                // from that same clock.
                record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0)
                EventTracker.trackRequest(record)
                // Only a failed HTTP status or a stored server code of 34567 posts a toast; other
                // non-zero server codes return silently as errors.
                if (record?.resultCode == 34567 || !response.isSuccessful) {
                    // vip信息获取失败
                    MainThreadPoster.postOnMain(ShowResponseToastRunnable(response, record))
                }
                return result
            } catch (e: Throwable) {
                // Any throw, parse and reflection failures in parseBody included, sets resultCode
                // -1, the exception message and the duration on the record, tracks it, and posts
                // the fixed toast.
                AsyncBuglyLogger.logThrowable(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), e)
                req?.tag(RequestRecord::class.java)?.let {
                    it.errorMessage = e.message
                    it.resultCode = -1
                    it.durationMs = SystemClock.elapsedRealtime() - it.startTime
                    EventTracker.trackRequest(it)
                    MainThreadPoster.postOnMain(ShowNoNetToastRunnable(it))
                }
                Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
            }
        }

        /**
         * Streams the body once as a JSON object and closes it in finally on every path.
         * resultCode begins at -1, so a missing status key ends in Error(-1) with an empty
         * message.
         */
        private fun parseBody(
            body: okhttp3.ResponseBody?,
            record: RequestRecord?
        ): Result<AskAroundItemState> {
            try {
                val reader = JsonUtils.getGson().newJsonReader(
                    body?.charStream()
                )
                var resultCode = -1
                var msg = ""
                var data: AskAroundItemState? = null

                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        // The status object supplies the code from level and the message from
                        // title, with a null title read as empty.
                        StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") -> {
                            JsonUtils.getGson()
                                .getAdapter(ParcelableItem2::class.java).read(reader)
                                ?.let {
                                    resultCode = it.level
                                    msg = it.title ?: ""
                                }
                        }

                        StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") -> {
                            data =
                                JsonUtils.getGson()
                                    .getAdapter(VipInfoTypeToken())
                                    .read(reader)
                        }

                        else -> {
                            // Keys other than the two handled are skipped, so added fields do not
                            // break the read.
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                record?.resultCode = resultCode

                // Only level 0 succeeds; level 3 with title "y" records "y" and returns Error(3,
                // "y").
                return if (resultCode != 0) {
                    record?.errorMessage = msg
                    Result.Error(resultCode, msg)
                } else {
                    if (data == null) {
                        // A missing data key still gives a non-null value built by the reflective
                        // no-arg constructor; if construction throws, call() maps it to Error(-1).
                        Result.Success(AskAroundItemState::class.java.newInstance())
                    } else {
                        Result.Success(data)
                    }
                }
            } finally {
                // 单独关闭body流
                body?.close()
            }
        }

        /**
         * Carries the generic type that Gson's getAdapter needs to read the data field.
         */
        class VipInfoTypeToken : TypeToken<AskAroundItemState>()

        /**
         * For a successful HTTP response it shows the server message that parseBody stored in
         * record.errorMessage, otherwise the fixed R.string.a1n text.
         */
        class ShowResponseToastRunnable(
            private val response: Response<okhttp3.ResponseBody>,
            private val record: RequestRecord?
        ) :
            Runnable {
            override fun run() {
                AloStatic.AlO_PACK += 31
                ToastUtil2.showToast(
                    Profile24XYPHProfileServiceRouter.instance(),
                    if (response.isSuccessful) {
                        this.record?.errorMessage
                    } else {
                        Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                    }
                )
            }
        }

        /**
         * Shows the fixed R.string.abj text.
         */
        class ShowNoNetToastRunnable(record: RequestRecord) : Runnable {
            override fun run() {
                AloStatic.AlO_PACK += 31
                ToastUtil2.showToast(
                    Profile24XYPHProfileServiceRouter.instance(),
                    Profile24XYPHProfileServiceRouter.getStringById(R.string.abj)
                )
            }

        }
    }

}
